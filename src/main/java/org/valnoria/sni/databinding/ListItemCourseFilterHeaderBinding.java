/*
 * Gives typed access to the SectionHeader of the list_item_course_filter_header layout, built by
 * inflating that layout or by binding an existing view of it. The overloads without a component
 * look up DataBindingUtil's default component and pass it on. The overloads that take a component
 * call ViewDataBinding with this layout's resource id.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.SectionHeader;
import org.valnoria.sni.R;

public abstract class ListItemCourseFilterHeaderBinding extends ViewDataBinding {
  /**
   * The header view. It is public and final, and is assigned only in the constructor from the view
   * the subclass supplies.
   */
  public final SectionHeader filterSectionHeader;

  protected ListItemCourseFilterHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionHeader filterSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSectionHeader = filterSectionHeader;
  }

  @NonNull
  public static ListItemCourseFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated view takes root's layout params, and it is added to root
    // only if attachToRoot is true.
    return ViewDataBinding.<ListItemCourseFilterHeaderBinding>inflateInternal(inflater, R.layout.list_item_course_filter_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCourseFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not applied as layout params, and the
    // caller must attach the returned view itself.
    return ViewDataBinding.<ListItemCourseFilterHeaderBinding>inflateInternal(inflater, R.layout.list_item_course_filter_header, null, false, component);
  }

  @NonNull
  public static ListItemCourseFilterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseFilterHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (ListItemCourseFilterHeaderBinding)bind(component, view, R.layout.list_item_course_filter_header);
  }
}
