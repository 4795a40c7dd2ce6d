/*
 * Declares an abstract typed holder for the views of the customizable_line_item layout: a leading
 * icon, title and subtitle text, and two action icons inside a ConstraintLayout. The static
 * inflate and bind methods pass that layout ID through ViewDataBinding, and the concrete subclass
 * fills the final fields from the mapped view tree. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class CustomizableLineItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionIconView;

    @NonNull
    public final ConstraintLayout containerConstrainLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView secondaryActionIconView;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Only subclasses call this; each view argument is stored as is in its final field, and
     * _localFieldCount is the number of observed fields handed to ViewDataBinding.
     */
    protected CustomizableLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView actionIconView, ConstraintLayout containerConstrainLayout, ImageView iconView,
        ImageView secondaryActionIconView, TextView subtitleTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIconView = actionIconView;
        this.containerConstrainLayout = containerConstrainLayout;
        this.iconView = iconView;
        this.secondaryActionIconView = secondaryActionIconView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static CustomizableLineItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the app-wide default component from DataBindingUtil, which may be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomizableLineItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself; with true, the view is added to root.
        return (CustomizableLineItemBinding)ViewDataBinding.<CustomizableLineItemBinding>inflateInternal(inflater, R.layout.customizable_line_item, root, attachToRoot, component);
    }

    @NonNull
    public static CustomizableLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomizableLineItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the inflated view has no parent and no container layout
        // parameters until the caller adds it somewhere.
        return (CustomizableLineItemBinding)ViewDataBinding.<CustomizableLineItemBinding>inflateInternal(inflater, R.layout.customizable_line_item, null, false, component);
    }

    @NonNull
    public static CustomizableLineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomizableLineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the layout ID tells the library which concrete
        // binding to build for it.
        return (CustomizableLineItemBinding)bind(component, view, R.layout.customizable_line_item);
    }
}
