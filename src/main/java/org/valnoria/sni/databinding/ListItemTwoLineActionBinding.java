/*
 * Base binding for list_item_two_line_action that exposes its action, subtitle and title TextViews
 * as final fields. It has no bindable variables, so callers set the text on those views directly.
 * The static inflate overloads build the view tree from the layout, and bind wraps a view already
 * inflated from it. The overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated ones.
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
 * Binding for R.layout.list_item_two_line_action: its views with ids.
 */
public abstract class ListItemTwoLineActionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionTextView;

  @NonNull
  public final android.widget.TextView subtitleTextView;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * The parameter order is action, subtitle, title, and the subclass passes slots 1, 2 and 3 in
   * that order, so changing one side without the other swaps the views.
   */
  protected ListItemTwoLineActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView actionTextView,
      android.widget.TextView subtitleTextView,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextView = actionTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ListItemTwoLineActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) sizes the row against parent without adding it
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTwoLineActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTwoLineActionBinding>inflateInternal(inflater, R.layout.list_item_two_line_action, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTwoLineActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTwoLineActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing here adds the returned root to a container; that is left to the caller.
    return ViewDataBinding.<ListItemTwoLineActionBinding>inflateInternal(inflater, R.layout.list_item_two_line_action, null, false, component);
  }

  @NonNull
  public static ListItemTwoLineActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTwoLineActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_item_two_line_action.
    return (ListItemTwoLineActionBinding)bind(component, view, R.layout.list_item_two_line_action);
  }
}
