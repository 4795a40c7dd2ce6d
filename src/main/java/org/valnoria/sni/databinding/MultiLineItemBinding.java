/*
 * Gives typed access to the three id-bearing views of the multi_line_item layout, either by
 * inflating that layout or by binding a view already inflated from it. Every factory ends in one
 * of two base-class calls, inflateInternal or bind, and each passes R.layout.multi_line_item. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The view fields
 * are final and are set once, in the constructor that MultiLineItemBindingImpl calls with the
 * views it mapped.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.valnoria.sni.R;

/**
 * Binding for R.layout.multi_line_item: its views with ids.
 */
public abstract class MultiLineItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView actionIconView;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.TextView titleTextView;

  protected MultiLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView actionIconView,
      android.widget.ImageView iconView,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIconView = actionIconView;
    this.iconView = iconView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static MultiLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout under root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<MultiLineItemBinding>inflateInternal(inflater, R.layout.multi_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static MultiLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the returned root has no parent yet, and LayoutInflater
    // does not turn its layout_ attributes into layout params.
    return ViewDataBinding.<MultiLineItemBinding>inflateInternal(inflater, R.layout.multi_line_item, null, false, component);
  }

  @NonNull
  public static MultiLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from multi_line_item, whose layout id is passed
    // alongside it.
    return (MultiLineItemBinding)bind(component, view, R.layout.multi_line_item);
  }
}
