/*
 * Gives typed, final references to eight views of the fragment_seminary_profile_contact layout,
 * among them three SeminaryContactView instances and the root CoordinatorLayout. An instance comes
 * from a static inflate method, which inflates the layout through ViewDataBinding.inflateInternal,
 * or from bind, which wraps an inflated view. The concrete subclass sets every field once through
 * the protected constructor. Overloads without a component forward DataBindingUtil's default
 * component. Unlike the other profile binding, this one exposes the root view itself as a field.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.sni.R;
import org.valnoria.sni.seminary.ui.widget.SeminaryContactView;

/**
 * Abstract, so only a concrete subclass reached through inflate or bind is ever created.
 */
public abstract class FragmentSeminaryProfileContactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  @NonNull
  public final SeminaryContactView primarySeminaryContactView;

  /**
   * Holds the layout's root view, the same view the binding reports as its root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SeminaryContactView secondarySeminaryContactView;

  @NonNull
  public final FloatingActionButton seminaryAddContactFloatingButton;

  @NonNull
  public final SeminaryContactView studentSeminaryContactView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores each view after the parent constructor runs. The three SeminaryContactView parameters
   * share a type, so passing them in the wrong order would still compile and would swap student,
   * primary and secondary.
   */
  protected FragmentSeminaryProfileContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, EmptyStateIndicator emptyStateIndicator,
      SeminaryContactView primarySeminaryContactView, CoordinatorLayout rootView,
      SeminaryContactView secondarySeminaryContactView,
      FloatingActionButton seminaryAddContactFloatingButton,
      SeminaryContactView studentSeminaryContactView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emptyStateIndicator = emptyStateIndicator;
    this.primarySeminaryContactView = primarySeminaryContactView;
    this.rootView = rootView;
    this.secondarySeminaryContactView = secondarySeminaryContactView;
    this.seminaryAddContactFloatingButton = seminaryAddContactFloatingButton;
    this.studentSeminaryContactView = studentSeminaryContactView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Uses the default component. root supplies layout params, and attachToRoot decides whether the
   * inflated root is added to root.
   */
  @NonNull
  public static FragmentSeminaryProfileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves R.layout.fragment_seminary_profile_contact through inflateInternal and casts the
   * binding to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSeminaryProfileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeminaryProfileContactBinding>inflateInternal(inflater, R.layout.fragment_seminary_profile_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentSeminaryProfileContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeminaryProfileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeminaryProfileContactBinding>inflateInternal(inflater, R.layout.fragment_seminary_profile_contact, null, false, component);
  }

  /**
   * Wraps an existing view that came from fragment_seminary_profile_contact, using the default
   * component.
   */
  public static FragmentSeminaryProfileContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeminaryProfileContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSeminaryProfileContactBinding)bind(component, view, R.layout.fragment_seminary_profile_contact);
  }
}
