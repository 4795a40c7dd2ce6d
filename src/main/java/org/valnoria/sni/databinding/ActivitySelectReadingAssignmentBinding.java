/*
 * Declares the data-binding surface of activity_select_reading_assignment: its toolbar, its
 * assignment RecyclerView and a SelectReadingAssignmentViewModel variable. Storing the view model
 * is left to a subclass that implements setViewModel. The static inflate and bind methods ask the
 * data binding library for the binding that belongs to this layout id. Each non-deprecated entry
 * point forwards to a deprecated overload, passing DataBindingUtil's default component.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.valnoria.sni.R;
import org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentViewModel;

public abstract class ActivitySelectReadingAssignmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assignmentsRecyclerview;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Holds whatever setViewModel last received and is returned by getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected SelectReadingAssignmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may register
   * listeners on.
   */
  protected ActivitySelectReadingAssignmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView assignmentsRecyclerview, Toolbar mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentsRecyclerview = assignmentsRecyclerview;
    this.mainToolbar = mainToolbar;
  }

  public abstract void setViewModel(@Nullable SelectReadingAssignmentViewModel viewModel);

  @Nullable
  public SelectReadingAssignmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectReadingAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectReadingAssignmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it, typed by the explicit generic argument.
    return ViewDataBinding.<ActivitySelectReadingAssignmentBinding>inflateInternal(inflater, R.layout.activity_select_reading_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectReadingAssignmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectReadingAssignmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectReadingAssignmentBinding>inflateInternal(inflater, R.layout.activity_select_reading_assignment, null, false, component);
  }

  @NonNull
  public static ActivitySelectReadingAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectReadingAssignmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id and view; the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivitySelectReadingAssignmentBinding)bind(component, view, R.layout.activity_select_reading_assignment);
  }
}
