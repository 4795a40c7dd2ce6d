/*
 * Exposes four views of the list_item_event layout: two text views, a LineItem and a LinearLayout.
 * Instances come from inflating that layout or binding an existing view of it. Each component-free
 * overload fetches DataBindingUtil's default component and forwards to the overload taking one.
 * That overload calls ViewDataBinding with R.layout.list_item_event.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.LineItem;
import org.valnoria.sni.R;

public abstract class ListItemEventBinding extends ViewDataBinding {
  public final TextView dateTextView;

  /**
   * A LineItem from the shared widget package, exposed so callers can set its content directly.
   */
  public final LineItem eventContentLineItem;

  /**
   * Typed as LinearLayout, so callers can add or remove child views through it.
   */
  public final LinearLayout stickyContentLinearLayout;

  public final TextView weekdayTextView;

  /**
   * dateTextView and weekdayTextView share the TextView type and are positional, so swapping them
   * in a subclass's super call compiles but crosses the two fields.
   */
  protected ListItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTextView, LineItem eventContentLineItem,
      LinearLayout stickyContentLinearLayout, TextView weekdayTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.eventContentLineItem = eventContentLineItem;
    this.stickyContentLinearLayout = stickyContentLinearLayout;
    this.weekdayTextView = weekdayTextView;
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, gives the inflated view its layout params; it is attached only if
    // attachToRoot is true.
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the returned root detached for the caller to add.
    return ViewDataBinding.<ListItemEventBinding>inflateInternal(inflater, R.layout.list_item_event, null, false, component);
  }

  @NonNull
  public static ListItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view of this layout by the layout id and casts it to this type.
    return (ListItemEventBinding)bind(component, view, R.layout.list_item_event);
  }
}
