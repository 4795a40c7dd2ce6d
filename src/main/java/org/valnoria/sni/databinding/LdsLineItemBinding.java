/*
 * Holds typed references to the basic line item's views: container, icon, title, subtitle and one
 * action icon. The static inflate and bind methods produce an instance from
 * R.layout.lds_line_item. The overloads without a component forward with DataBindingUtil's default
 * one, and ViewDataBinding decides which concrete class is returned. Fields are assigned once in
 * the protected constructor.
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

public abstract class LdsLineItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIconView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameters follow the fields in name order, so a subclass must pass each view at its
   * matching position: the action icon first and the title last.
   */
  protected LdsLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIconView, ConstraintLayout containerConstraintLayout, ImageView iconView,
      TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIconView = actionIconView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.iconView = iconView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static LdsLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LdsLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LdsLineItemBinding>inflateInternal(inflater, R.layout.lds_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static LdsLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LdsLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached row. The top element's layout_
    // attributes are dropped because there is no parent to build layout parameters from.
    return ViewDataBinding.<LdsLineItemBinding>inflateInternal(inflater, R.layout.lds_line_item, null, false, component);
  }

  @NonNull
  public static LdsLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LdsLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LdsLineItemBinding)bind(component, view, R.layout.lds_line_item);
  }
}
