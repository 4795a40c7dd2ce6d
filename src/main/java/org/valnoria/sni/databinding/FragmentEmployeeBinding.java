/*
 * Gives typed, final access to the employee screen's views: a bio text view, a loading progress
 * bar, two guidelines and the root ConstraintLayout. The static inflate methods create the view
 * tree from fragment_employee, and bind attaches to a tree that already exists. Both pass through
 * the ViewDataBinding base and cast its result to this type. A subclass provides the view
 * references through the protected constructor, and this class keeps no other state.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class FragmentEmployeeBinding extends ViewDataBinding {
    public final TextView employeeBioTextView;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final ProgressBar loadingProgressBar;
    public final ConstraintLayout mainCourseInfoLayout;
    /**
     * Stores each view exactly as passed. _localFieldCount is handed to the base class for its
     * tracking of observed fields.
     */
    protected FragmentEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView employeeBioTextView, Guideline guidelineEnd, Guideline guidelineStart,
        ProgressBar loadingProgressBar, ConstraintLayout mainCourseInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.employeeBioTextView = employeeBioTextView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.loadingProgressBar = loadingProgressBar;
        this.mainCourseInfoLayout = mainCourseInfoLayout;
    }

    public static FragmentEmployeeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmployeeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Adds the inflated views to root only when attachToRoot is true.
        return (FragmentEmployeeBinding)inflateInternal(inflater, R.layout.fragment_employee, root, attachToRoot, component);
    }
    public static FragmentEmployeeBinding inflate(LayoutInflater inflater) {
        // Forwards with the default component to the detached overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmployeeBinding inflate(LayoutInflater inflater,
            Object component) {
        // Null parent and false: the tree is returned unattached, with no parent layout params
        // applied.
        return (FragmentEmployeeBinding)inflateInternal(inflater, R.layout.fragment_employee, null, false, component);
    }
    public static FragmentEmployeeBinding bind(View view) {
        // Wraps an existing view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmployeeBinding bind(View view, Object component) {
        // The view must come from fragment_employee for the cast to succeed.
        return (FragmentEmployeeBinding)bind(component, view, R.layout.fragment_employee);
    }
}
