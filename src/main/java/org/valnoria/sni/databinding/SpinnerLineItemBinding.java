/*
 * Gives typed access to the spinner_line_item layout: a ConstraintLayout holding an icon ImageView
 * and a Spinner. Instances come only from the static inflate and bind factories. Those route
 * through ViewDataBinding, which picks the concrete subclass and fills the three final fields
 * through the protected constructor. The non-deprecated overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class SpinnerLineItemBinding extends ViewDataBinding {
  /**
   * The layout's root container; the matching binding maps it from slot 0.
   */
  @NonNull
  public final ConstraintLayout containerConstrainLayout;

  @NonNull
  public final ImageView iconView;

  /**
   * Only exposed here: adapters and selection listeners are set by whoever holds the binding.
   */
  @NonNull
  public final Spinner spinner;

  /**
   * Subclasses must pass views in this order, since all three fields are final and set only here.
   */
  protected SpinnerLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerConstrainLayout, ImageView iconView, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerConstrainLayout = containerConstrainLayout;
    this.iconView = iconView;
    this.spinner = spinner;
  }

  @NonNull
  public static SpinnerLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters, and attachToRoot decides whether the inflated row is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SpinnerLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the inflated tree.
    return ViewDataBinding.<SpinnerLineItemBinding>inflateInternal(inflater, R.layout.spinner_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SpinnerLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no parent layout parameters; the caller attaches the returned root.
    return ViewDataBinding.<SpinnerLineItemBinding>inflateInternal(inflater, R.layout.spinner_line_item, null, false, component);
  }

  public static SpinnerLineItemBinding bind(@NonNull View view) {
    // For a row view already inflated from spinner_line_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static SpinnerLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by this layout id, and the cast narrows it to this type.
    return (SpinnerLineItemBinding)bind(component, view, R.layout.spinner_line_item);
  }
}
