/*
 * Exposes the CheckableLineItem of the list_item_course_filter_element layout as a typed field,
 * obtained either by inflating that layout or by binding a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one, so every path ends in a ViewDataBinding call keyed by
 * R.layout.list_item_course_filter_element.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.CheckableLineItem;
import org.valnoria.sni.R;

public abstract class ListItemCourseFilterElementBinding extends ViewDataBinding {
  /**
   * Public and final so callers reach the item directly; it is assigned once, from whatever view
   * the subclass passes to the constructor.
   */
  public final CheckableLineItem filterCheckableLineItem;

  protected ListItemCourseFilterElementBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CheckableLineItem filterCheckableLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCheckableLineItem = filterCheckableLineItem;
  }

  @NonNull
  public static ListItemCourseFilterElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseFilterElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ListItemCourseFilterElementBinding>inflateInternal(inflater, R.layout.list_item_course_filter_element, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCourseFilterElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseFilterElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ListItemCourseFilterElementBinding>inflateInternal(inflater, R.layout.list_item_course_filter_element, null, false, component);
  }

  @NonNull
  public static ListItemCourseFilterElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseFilterElementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding of a view already inflated from this layout by its layout id, then
    // casts the result to this type.
    return (ListItemCourseFilterElementBinding)bind(component, view, R.layout.list_item_course_filter_element);
  }
}
