/*
 * Abstract binding for R.layout.agreement_toggle_view. It holds the action and icon images and the
 * title text view found by id, and has no bindable variables. The static inflate and bind
 * overloads take an optional component; those without one use DataBindingUtil's default component.
 * They then call ViewDataBinding's internal inflate or bind with this layout id, which yields the
 * concrete binding for the view.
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
 * Binding for R.layout.agreement_toggle_view: its views with ids.
 */
public abstract class AgreementToggleViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView actionImageView;

  @NonNull
  public final android.widget.ImageView iconImageView;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * Called by the concrete subclass with views already cast from its slot array. The local field
   * count goes to ViewDataBinding unchanged.
   */
  protected AgreementToggleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView actionImageView,
      android.widget.ImageView iconImageView,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImageView = actionImageView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static AgreementToggleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementToggleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgreementToggleViewBinding>inflateInternal(inflater, R.layout.agreement_toggle_view, root, attachToRoot, component);
  }

  @NonNull
  public static AgreementToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementToggleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root keeps only the layout parameters it declares.
    return ViewDataBinding.<AgreementToggleViewBinding>inflateInternal(inflater, R.layout.agreement_toggle_view, null, false, component);
  }

  @NonNull
  public static AgreementToggleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementToggleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this layout. The cast assumes the binding the mapper
    // returns is of this type.
    return (AgreementToggleViewBinding)bind(component, view, R.layout.agreement_toggle_view);
  }
}
