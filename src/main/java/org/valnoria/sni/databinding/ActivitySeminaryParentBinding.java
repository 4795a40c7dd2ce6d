/*
 * Gives typed access to the parent seminary screen: a drawer, the included toolbar binding, an
 * empty state indicator, a refreshable student list and the navigation view, plus one bindable
 * ParentViewModel. The inflate and bind overloads resolve the binding for activity_seminary_parent
 * with the default or a given component. The subclass supplies the views and implements
 * setViewModel, which stores the model that getViewModel returns.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.sni.R;
import org.valnoria.sni.seminary.ux.parent.ParentViewModel;

public abstract class ActivitySeminaryParentBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout rather than a plain view, so it has its own
   * pending bindings and lifecycle owner.
   */
  @NonNull
  public final ToolbarActionbarBinding appbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView studentsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set only through setViewModel; it stays null until then, and getViewModel returns it as is.
   */
  @Bindable
  protected ParentViewModel mViewModel;

  /**
   * Fields are assigned once from views the subclass found; _localFieldCount counts observed
   * children such as the included appbar binding.
   */
  protected ActivitySeminaryParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarActionbarBinding appbar, DrawerLayout drawerLayout,
      EmptyStateIndicator emptyStateIndicator, Guideline guidelineEnd, Guideline guidelineStart,
      CoordinatorLayout mainView, NavigationView navView, RecyclerView studentsRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.emptyStateIndicator = emptyStateIndicator;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainView = mainView;
    this.navView = navView;
    this.studentsRecyclerView = studentsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ParentViewModel viewModel);

  @Nullable
  public ParentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySeminaryParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeminaryParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivitySeminaryParentBinding>inflateInternal(inflater, R.layout.activity_seminary_parent, null, false, component);
  }

  @NonNull
  public static ActivitySeminaryParentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeminaryParentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ActivitySeminaryParentBinding>inflateInternal(inflater, R.layout.activity_seminary_parent, root, attachToRoot, component);
  }

  public static ActivitySeminaryParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeminaryParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_seminary_parent.
    return (ActivitySeminaryParentBinding)bind(component, view, R.layout.activity_seminary_parent);
  }
}
