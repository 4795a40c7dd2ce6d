/*
 * Binds a row of the list_item_registration layout that exposes no views and no variables, so the
 * binding is only a handle on the inflated root. Callers get it from an inflate overload, which
 * creates the views, or from bind, which wraps existing ones. Overloads without a component pass
 * DataBindingUtil's default component to the component-taking forms, which hand the layout id to
 * ViewDataBinding.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class ListItemRegistrationBinding extends ViewDataBinding {
  /**
   * Passes the local field count through; this class adds no fields of its own.
   */
  protected ListItemRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the row.
   */
  @NonNull
  public static ListItemRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRegistrationBinding>inflateInternal(inflater, R.layout.list_item_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemRegistrationBinding>inflateInternal(inflater, R.layout.list_item_registration, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static ListItemRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemRegistrationBinding)bind(component, view, R.layout.list_item_registration);
  }
}
