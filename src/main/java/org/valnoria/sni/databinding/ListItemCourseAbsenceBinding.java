/*
 * Exposes the LineItem of the list_item_course_absence layout as absenceLineItem. The binding
 * declares no variables, so callers fill the item directly. Static inflate and bind methods create
 * a binding for that layout through ViewDataBinding, and the shorter forms pass DataBindingUtil's
 * default component.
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

public abstract class ListItemCourseAbsenceBinding extends ViewDataBinding {
  /**
   * The only mapped view, taken from the first entry of the bindings array.
   */
  @NonNull
  public final LineItem absenceLineItem;

  protected ListItemCourseAbsenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineItem absenceLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absenceLineItem = absenceLineItem;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ListItemCourseAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCourseAbsenceBinding>inflateInternal(inflater, R.layout.list_item_course_absence, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCourseAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the given component.
   */
  @Deprecated
  @NonNull
  public static ListItemCourseAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCourseAbsenceBinding>inflateInternal(inflater, R.layout.list_item_course_absence, null, false, component);
  }

  @NonNull
  public static ListItemCourseAbsenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  @Deprecated
  @NonNull
  public static ListItemCourseAbsenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCourseAbsenceBinding)bind(component, view, R.layout.list_item_course_absence);
  }
}
