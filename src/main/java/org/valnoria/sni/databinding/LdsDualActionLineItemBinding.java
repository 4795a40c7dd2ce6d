/*
 * Declares the abstract data binding for the lds_dual_action_line_item layout and exposes its
 * seven views as final fields: the container, a leading icon, primary and secondary action icons,
 * a spacer, and subtitle and title texts. A concrete subclass finds these views and hands them to
 * the protected constructor. The inflate overloads create the layout and the bind overloads wrap a
 * view that already exists. Both kinds go through ViewDataBinding, with DataBindingUtil's default
 * component unless a component is passed to an overload marked @Deprecated.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class LdsDualActionLineItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView primaryActionIconView;

  @NonNull
  public final ImageView secondaryActionIconView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the view
   * arguments are stored unchanged.
   */
  protected LdsDualActionLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerConstraintLayout, ImageView iconView,
      ImageView primaryActionIconView, ImageView secondaryActionIconView, Space spacer,
      TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerConstraintLayout = containerConstraintLayout;
    this.iconView = iconView;
    this.primaryActionIconView = primaryActionIconView;
    this.secondaryActionIconView = secondaryActionIconView;
    this.spacer = spacer;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static LdsDualActionLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component and goes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LdsDualActionLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LdsDualActionLineItemBinding>inflateInternal(inflater, R.layout.lds_dual_action_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static LdsDualActionLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Needs no parent: the default component is passed to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LdsDualActionLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the view is created with no parent and is not attached.
    return ViewDataBinding.<LdsDualActionLineItemBinding>inflateInternal(inflater, R.layout.lds_dual_action_line_item, null, false, component);
  }

  public static LdsDualActionLineItemBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LdsDualActionLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is looked up by this layout's id, and the result is cast to this type.
    return (LdsDualActionLineItemBinding)bind(component, view, R.layout.lds_dual_action_line_item);
  }
}
