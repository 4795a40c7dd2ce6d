/*
 * Gives typed access to four views of the fragment_student_locations layout: an empty-state
 * indicator, a RecyclerView, the root CoordinatorLayout and a SwipeRefreshLayout, with no bindable
 * variables. Static inflate overloads create the layout, and bind overloads wrap a view already
 * inflated from it. Each overload without a component passes DataBindingUtil's default component
 * to the one that takes it, and that overload hands the layout id to ViewDataBinding, which builds
 * the concrete binding.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.sni.R;

public abstract class FragmentStudentLocationsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots; the four
   * views are stored in final fields, so each must be the matching view of this layout.
   */
  protected FragmentStudentLocationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyStateIndicator emptyStateIndicator,
      RecyclerView locationRecyclerView, CoordinatorLayout mainView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateIndicator = emptyStateIndicator;
    this.locationRecyclerView = locationRecyclerView;
    this.mainView = mainView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentStudentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentStudentLocationsBinding>inflateInternal(inflater, R.layout.fragment_student_locations, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentStudentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root provides layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentStudentLocationsBinding>inflateInternal(inflater, R.layout.fragment_student_locations, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStudentLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudentLocationsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a view inflated from fragment_student_locations for the cast to
    // this type to succeed.
    return (FragmentStudentLocationsBinding)bind(bindingComponent, view, R.layout.fragment_student_locations);
  }
}
