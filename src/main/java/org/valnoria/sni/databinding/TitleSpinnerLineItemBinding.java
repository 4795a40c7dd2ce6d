/*
 * Exposes the title_spinner_line_item layout as typed fields: a divider view, a label TextView and
 * a Spinner. Instances are made only through the static inflate and bind factories. These hand off
 * to ViewDataBinding, which builds a concrete subclass and fills the fields via the protected
 * constructor. Each non-deprecated overload adds DataBindingUtil's default component and calls its
 * deprecated twin.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class TitleSpinnerLineItemBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only plain View methods apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelTextView;

  /**
   * Items and listeners are set by the caller; the binding only locates the Spinner.
   */
  @NonNull
  public final Spinner spinner;

  /**
   * Subclasses pass the divider, label and spinner in this order; every field is final and set
   * only here.
   */
  protected TitleSpinnerLineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView labelTextView, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.labelTextView = labelTextView;
    this.spinner = spinner;
  }

  @NonNull
  public static TitleSpinnerLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot chooses whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TitleSpinnerLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding picks the binding from this layout id and reads the views from the new tree.
    return ViewDataBinding.<TitleSpinnerLineItemBinding>inflateInternal(inflater, R.layout.title_spinner_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static TitleSpinnerLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TitleSpinnerLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row is returned detached for the caller to add.
    return ViewDataBinding.<TitleSpinnerLineItemBinding>inflateInternal(inflater, R.layout.title_spinner_line_item, null, false, component);
  }

  public static TitleSpinnerLineItemBinding bind(@NonNull View view) {
    // Wraps a row already inflated from title_spinner_line_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static TitleSpinnerLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast narrows it.
    return (TitleSpinnerLineItemBinding)bind(component, view, R.layout.title_spinner_line_item);
  }
}
