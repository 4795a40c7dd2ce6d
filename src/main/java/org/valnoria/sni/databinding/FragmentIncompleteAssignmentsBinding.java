/*
 * Provides a typed view holder for fragment_incomplete_assignments, obtained through its static
 * factories or a subclass. The inflate overloads converge on ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads converge on ViewDataBinding.bind. The overloads without a
 * component argument first look up DataBindingUtil.getDefaultComponent(). A subclass locates the
 * views and passes them to the protected constructor in its parameter order.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

import org.valnoria.sni.R;

/**
 * Holds each view with an id in fragment_incomplete_assignments. Every field is final and set once by the constructor.
 */
public abstract class FragmentIncompleteAssignmentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assignmentRecyclerView;

  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  /**
   * Typed as a plain View, so any view class at this id fits, but callers get only View methods.
   */
  @NonNull
  public final View headerDividerView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assignment follows parameter position. A subclass passing two same-typed views in the wrong
   * order would compile and silently swap them; the parameter types here are distinct, so a swap
   * of any two would fail to compile instead.
   */
  protected FragmentIncompleteAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView assignmentRecyclerView, EmptyStateIndicator emptyStateIndicator, View headerDividerView, TextView headerTextView, ConstraintLayout mainView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentRecyclerView = assignmentRecyclerView;
    this.emptyStateIndicator = emptyStateIndicator;
    this.headerDividerView = headerDividerView;
    this.headerTextView = headerTextView;
    this.mainView = mainView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentIncompleteAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncompleteAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays unattached.
    return ViewDataBinding.<FragmentIncompleteAssignmentsBinding>inflateInternal(inflater, R.layout.fragment_incomplete_assignments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncompleteAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncompleteAssignmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns a detached tree.
    return ViewDataBinding.<FragmentIncompleteAssignmentsBinding>inflateInternal(inflater, R.layout.fragment_incomplete_assignments, null, false, component);
  }

  public static FragmentIncompleteAssignmentsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_incomplete_assignments layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncompleteAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast, so a binding of any other layout's class would throw
    // ClassCastException here.
    return (FragmentIncompleteAssignmentsBinding)bind(component, view, R.layout.fragment_incomplete_assignments);
  }
}
