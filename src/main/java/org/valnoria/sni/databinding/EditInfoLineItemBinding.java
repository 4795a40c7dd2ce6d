/*
 * Declares an abstract holder for the edit_info_line_item layout, exposing a title TextView and an
 * EditText. The static inflate and bind methods forward to ViewDataBinding with that layout ID,
 * defaulting the component from DataBindingUtil, and a concrete subclass passes in the two views
 * it finds.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class EditInfoLineItemBinding extends ViewDataBinding {

    @NonNull
    public final EditText primaryEditText;

    @NonNull
    public final TextView titleTextView;

    /**
     * Only subclasses call this; both views are stored as passed, and _localFieldCount goes to
     * ViewDataBinding.
     */
    protected EditInfoLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText primaryEditText, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryEditText = primaryEditText;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static EditInfoLineItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditInfoLineItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root; otherwise root only lends layout
        // parameters, as a list adapter usually needs.
        return (EditInfoLineItemBinding)ViewDataBinding.<EditInfoLineItemBinding>inflateInternal(inflater, R.layout.edit_info_line_item, root, attachToRoot, component);
    }

    @NonNull
    public static EditInfoLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditInfoLineItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the row has no container layout parameters until it is added
        // somewhere.
        return (EditInfoLineItemBinding)ViewDataBinding.<EditInfoLineItemBinding>inflateInternal(inflater, R.layout.edit_info_line_item, null, false, component);
    }

    @NonNull
    public static EditInfoLineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditInfoLineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing row view; the layout ID picks the concrete binding class.
        return (EditInfoLineItemBinding)bind(component, view, R.layout.edit_info_line_item);
    }
}
