/*
 * Gives typed, final access to the graduation screen's views: an empty-state indicator, a
 * RecyclerView, two guidelines, the root ConstraintLayout and a SwipeRefreshLayout. The static
 * inflate methods build the view tree from fragment_graduation, and bind wraps a tree that already
 * exists. Each routes through the ViewDataBinding base and casts the result. A subclass supplies
 * the view references through the protected constructor, and the class holds no state beyond these
 * six fields.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.sni.R;

public abstract class FragmentGraduationBinding extends ViewDataBinding {
    public final EmptyStateIndicator emptyStateIndicator;
    public final RecyclerView graduationRecycler;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final ConstraintLayout mainView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The parameters follow alphabetical order of the field names. A subclass passing them by
     * position must keep that order, since the two Guideline parameters sit side by side and a
     * swap would still compile.
     */
    protected FragmentGraduationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyStateIndicator emptyStateIndicator, RecyclerView graduationRecycler,
        Guideline guidelineEnd, Guideline guidelineStart, ConstraintLayout mainView,
        SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateIndicator = emptyStateIndicator;
        this.graduationRecycler = graduationRecycler;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.mainView = mainView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static FragmentGraduationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGraduationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true.
        return (FragmentGraduationBinding)inflateInternal(inflater, R.layout.fragment_graduation, root, attachToRoot, component);
    }
    public static FragmentGraduationBinding inflate(LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGraduationBinding inflate(LayoutInflater inflater,
            Object component) {
        // Null parent and false: the views come back detached, with no parent layout params.
        return (FragmentGraduationBinding)inflateInternal(inflater, R.layout.fragment_graduation, null, false, component);
    }
    public static FragmentGraduationBinding bind(View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGraduationBinding bind(View view, Object component) {
        // The view must be the root of fragment_graduation, or the returned binding is not this
        // type.
        return (FragmentGraduationBinding)bind(component, view, R.layout.fragment_graduation);
    }
}
