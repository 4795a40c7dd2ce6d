/*
 * Gives typed, final access to the views of the create-event form: two text line items, a date
 * range item, a spinner item, a prompt text view and two guidelines. Callers get an instance from
 * the static inflate or bind methods, which pass the fragment_create_event layout resource to the
 * ViewDataBinding base and cast the result. A subclass supplies the view references through the
 * protected constructor. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.DateRangeLineItem;
import org.valnoria.sni.core.ui.widget.EditTextLineItem;
import org.valnoria.sni.core.ui.widget.SpinnerLineItem;

public abstract class FragmentCreateEventBinding extends ViewDataBinding {
    public final DateRangeLineItem dateRangeLineItem;
    public final EditTextLineItem descriptionEditTextLineItem;
    public final TextView eventPromptTextView;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final SpinnerLineItem spinnerLineItem;
    public final EditTextLineItem titleEditTextLineItem;
    /**
     * Only subclasses call this. Each view argument is stored as given, and _localFieldCount goes
     * to the base class, which sizes its tracking of observed fields with it.
     */
    protected FragmentCreateEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DateRangeLineItem dateRangeLineItem, EditTextLineItem descriptionEditTextLineItem,
        TextView eventPromptTextView, Guideline guidelineEnd, Guideline guidelineStart,
        SpinnerLineItem spinnerLineItem, EditTextLineItem titleEditTextLineItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateRangeLineItem = dateRangeLineItem;
        this.descriptionEditTextLineItem = descriptionEditTextLineItem;
        this.eventPromptTextView = eventPromptTextView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.spinnerLineItem = spinnerLineItem;
        this.titleEditTextLineItem = titleEditTextLineItem;
    }

    public static FragmentCreateEventBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreateEventBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // With attachToRoot true the inflated tree is added to root. The cast holds only because
        // the layout resource maps to this binding type.
        return (FragmentCreateEventBinding)inflateInternal(inflater, R.layout.fragment_create_event, root, attachToRoot, component);
    }
    public static FragmentCreateEventBinding inflate(LayoutInflater inflater) {
        // Forwards to the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreateEventBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes a null parent and false, so the returned views are not attached anywhere and no
        // parent layout params apply.
        return (FragmentCreateEventBinding)inflateInternal(inflater, R.layout.fragment_create_event, null, false, component);
    }
    public static FragmentCreateEventBinding bind(View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreateEventBinding bind(View view, Object component) {
        // The view must come from fragment_create_event, or the base lookup will not yield this
        // binding type.
        return (FragmentCreateEventBinding)bind(component, view, R.layout.fragment_create_event);
    }
}
