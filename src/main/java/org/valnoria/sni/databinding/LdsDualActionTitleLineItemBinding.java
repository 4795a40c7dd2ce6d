/*
 * Exposes the views of the dual-action title row as final fields and offers static ways to get an
 * instance, either by inflating R.layout.lds_dual_action_title_line_item or by binding a view
 * already inflated from it. Every three- or one-argument inflate and the one-argument bind fill in
 * DataBindingUtil's default component and forward to the overload that takes one, which calls into
 * ViewDataBinding. A concrete subclass supplies the found views through the protected constructor.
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

public abstract class LdsDualActionTitleLineItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView primaryActionIconView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final ImageView secondaryActionIconView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and cast, and are stored once because the fields are final.
   */
  protected LdsDualActionTitleLineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerConstraintLayout, ImageView iconView,
      ImageView primaryActionIconView, TextView primaryTextView, ImageView secondaryActionIconView,
      Space spacer, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerConstraintLayout = containerConstraintLayout;
    this.iconView = iconView;
    this.primaryActionIconView = primaryActionIconView;
    this.primaryTextView = primaryTextView;
    this.secondaryActionIconView = secondaryActionIconView;
    this.spacer = spacer;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static LdsDualActionTitleLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LdsDualActionTitleLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters for the row's top view.
    return ViewDataBinding.<LdsDualActionTitleLineItemBinding>inflateInternal(inflater, R.layout.lds_dual_action_title_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static LdsDualActionTitleLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LdsDualActionTitleLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_ attributes on the row's top element are dropped, since there
    // is no parent to build layout parameters from.
    return ViewDataBinding.<LdsDualActionTitleLineItemBinding>inflateInternal(inflater, R.layout.lds_dual_action_title_line_item, null, false, component);
  }

  @NonNull
  public static LdsDualActionTitleLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LdsDualActionTitleLineItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, so the binding found for it
    // is of this type.
    return (LdsDualActionTitleLineItemBinding)bind(component, view, R.layout.lds_dual_action_title_line_item);
  }
}
