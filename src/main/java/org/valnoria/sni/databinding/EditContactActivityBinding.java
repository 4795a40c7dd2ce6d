/*
 * Declares an abstract typed holder for the edit_contact_activity layout that exposes only its
 * Toolbar. The static inflate and bind methods forward to ViewDataBinding with that layout ID,
 * taking the component from DataBindingUtil when none is given, and a concrete subclass supplies
 * the toolbar found in the view tree.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class EditContactActivityBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only subclasses call this; the toolbar is stored as passed and _localFieldCount goes to
     * ViewDataBinding.
     */
    protected EditContactActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static EditContactActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditContactActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view itself.
        return (EditContactActivityBinding)ViewDataBinding.<EditContactActivityBinding>inflateInternal(inflater, R.layout.edit_contact_activity, root, attachToRoot, component);
    }

    @NonNull
    public static EditContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditContactActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must place the root view, for example as an
        // activity's content.
        return (EditContactActivityBinding)ViewDataBinding.<EditContactActivityBinding>inflateInternal(inflater, R.layout.edit_contact_activity, null, false, component);
    }

    @NonNull
    public static EditContactActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditContactActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the layout ID selects the concrete binding built for it.
        return (EditContactActivityBinding)bind(component, view, R.layout.edit_contact_activity);
    }
}
