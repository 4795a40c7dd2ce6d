/*
 * Abstract binding for a row whose single exposed view is a ProgramLocationLineItem, with no
 * bindable variables. The factories inflate or bind through ViewDataBinding using the
 * list_item_student_location layout id. When no component is given, DataBindingUtil's default
 * component is passed.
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
import org.valnoria.sni.core.ui.widget.ProgramLocationLineItem;

public abstract class ListItemStudentLocationBinding extends ViewDataBinding {
  @NonNull
  public final ProgramLocationLineItem locationMultiTwoLineItem;

  /**
   * locationMultiTwoLineItem must already have been resolved from the layout, and _localFieldCount
   * is passed to ViewDataBinding unchanged.
   */
  protected ListItemStudentLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgramLocationLineItem locationMultiTwoLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationMultiTwoLineItem = locationMultiTwoLineItem;
  }

  @NonNull
  public static ListItemStudentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root immediately. A non-null root also provides
    // the layout params.
    return ViewDataBinding.<ListItemStudentLocationBinding>inflateInternal(inflater, R.layout.list_item_student_location, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemStudentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row gets its container layout params only when a caller adds it
    // somewhere.
    return ViewDataBinding.<ListItemStudentLocationBinding>inflateInternal(inflater, R.layout.list_item_student_location, null, false, component);
  }

  @NonNull
  public static ListItemStudentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemStudentLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view came from list_item_student_location, since the layout id
    // decides which concrete binding is built.
    return (ListItemStudentLocationBinding)bind(component, view, R.layout.list_item_student_location);
  }
}
