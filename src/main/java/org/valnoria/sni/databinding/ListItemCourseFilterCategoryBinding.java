/*
 * Exposes the LineItem of the list_item_course_filter_category layout as filterCategoryLineItem,
 * with no bindable variables, so any content is set on the item directly. The static inflate and
 * bind overloads funnel into ViewDataBinding.inflateInternal or bind with that layout id. They use
 * DataBindingUtil's default component when none is passed.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.LineItem;
import org.valnoria.sni.R;

public abstract class ListItemCourseFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LineItem filterCategoryLineItem;

  /**
   * The local field count comes from the subclass; ListItemCourseFilterCategoryBindingImpl passes
   * 0 because nothing is observed.
   */
  protected ListItemCourseFilterCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineItem filterCategoryLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCategoryLineItem = filterCategoryLineItem;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ListItemCourseFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCourseFilterCategoryBinding>inflateInternal(inflater, R.layout.list_item_course_filter_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item stays unattached.
   */
  @NonNull
  public static ListItemCourseFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCourseFilterCategoryBinding>inflateInternal(inflater, R.layout.list_item_course_filter_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static ListItemCourseFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseFilterCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCourseFilterCategoryBinding)bind(component, view, R.layout.list_item_course_filter_category);
  }
}
