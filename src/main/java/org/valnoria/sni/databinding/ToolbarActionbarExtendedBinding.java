/*
 * Abstract data binding for R.layout.toolbar_actionbar_extended that exposes the layout's toolbar
 * and extended title text view as final fields. Callers get an instance in one of two ways. The
 * inflate overloads inflate the layout and build the binding in one step, and bind wraps a view
 * that is already inflated. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the fuller forms. A concrete subclass finds the views and
 * passes them to the protected constructor.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class ToolbarActionbarExtendedBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView titleExtendedTextView;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to, and it goes
   * straight to ViewDataBinding.
   */
  protected ToolbarActionbarExtendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar mainToolbar, TextView titleExtendedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.titleExtendedTextView = titleExtendedTextView;
  }

  @NonNull
  public static ToolbarActionbarExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarActionbarExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding built for it. With attachToRoot
    // true, the new view is added to root.
    return ViewDataBinding.<ToolbarActionbarExtendedBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_extended, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarActionbarExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarActionbarExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and the caller must place it in
    // a container.
    return ViewDataBinding.<ToolbarActionbarExtendedBinding>inflateInternal(inflater, R.layout.toolbar_actionbar_extended, null, false, component);
  }

  public static ToolbarActionbarExtendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarActionbarExtendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, so the view must
    // have come from this layout.
    return (ToolbarActionbarExtendedBinding)bind(component, view, R.layout.toolbar_actionbar_extended);
  }
}
