/*
 * Exposes the id-bearing views of the course_filter_widget layout as final fields and offers
 * static factories that produce a binding for them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component first fetch
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances come from a
 * subclass that finds the views and passes them in.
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
 * Binding for R.layout.course_filter_widget: its views with ids.
 */
public abstract class CourseFilterWidgetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterContentRecycler;

  @NonNull
  public final androidx.appcompat.widget.Toolbar filterToolbar;

  @NonNull
  public final android.widget.TextView resetTextView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the three views are stored exactly as
   * given. A subclass must therefore pass them already cast to the declared types and in this
   * parameter order.
   */
  protected CourseFilterWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView filterContentRecycler,
      androidx.appcompat.widget.Toolbar filterToolbar,
      android.widget.TextView resetTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContentRecycler = filterContentRecycler;
    this.filterToolbar = filterToolbar;
    this.resetTextView = resetTextView;
  }

  @NonNull
  public static CourseFilterWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the process-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFilterWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<CourseFilterWidgetBinding>inflateInternal(inflater, R.layout.course_filter_widget, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFilterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument overload, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFilterWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated tree is returned unattached.
    return ViewDataBinding.<CourseFilterWidgetBinding>inflateInternal(inflater, R.layout.course_filter_widget, null, false, component);
  }

  @NonNull
  public static CourseFilterWidgetBinding bind(@NonNull View view) {
    // The view must be the root of an inflated course_filter_widget layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFilterWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is narrowed by a cast, so it must be a CourseFilterWidgetBinding.
    return (CourseFilterWidgetBinding)bind(component, view, R.layout.course_filter_widget);
  }
}
