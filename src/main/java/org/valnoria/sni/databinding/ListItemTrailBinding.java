/*
 * Base binding for list_item_trail. Its only exposed view is a MultiLineItem and it declares no
 * bindable variables, so callers set content on trailMultiLineItem directly. The static inflate
 * overloads create the view tree, optionally under a parent, and bind attaches to a view already
 * inflated from this layout. Each overload without a component argument forwards DataBindingUtil's
 * default component.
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
 * Binding for R.layout.list_item_trail: its views with ids.
 */
public abstract class ListItemTrailBinding extends ViewDataBinding {
  /**
   * In the generated subclass this is the layout root itself, not a child of it.
   */
  @NonNull
  public final org.valnoria.sni.core.ui.widget.MultiLineItem trailMultiLineItem;

  protected ListItemTrailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.valnoria.sni.core.ui.widget.MultiLineItem trailMultiLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trailMultiLineItem = trailMultiLineItem;
  }

  @NonNull
  public static ListItemTrailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<ListItemTrailBinding>inflateInternal(inflater, R.layout.list_item_trail, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTrailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemTrailBinding>inflateInternal(inflater, R.layout.list_item_trail, null, false, component);
  }

  @NonNull
  public static ListItemTrailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_item_trail.
    return (ListItemTrailBinding)bind(component, view, R.layout.list_item_trail);
  }
}
