/*
 * Holds typed references to the views of the activity_courses_offered layout, including a
 * DrawerLayout root, an AppBarLayout, two RecyclerViews and a SwipeRefreshLayout. Instances come
 * only from the static inflate and bind methods. Their short overloads fill in DataBindingUtil's
 * default component and call the deprecated longer ones, which hand the layout id to
 * ViewDataBinding. The constructor just stores each view, and ActivityCoursesOfferedBindingImpl
 * chooses which view fills which field.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand;
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpandLayout;
import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.CourseFilterView;

/**
 * Every field is final and assigned once; the views come from ActivityCoursesOfferedBindingImpl.
 */
public abstract class ActivityCoursesOfferedBinding extends ViewDataBinding {
  @NonNull
  public final Button addLocationButton;

  /**
   * A binding of the included toolbar_actionbar layout, not a view; the subclass registers it so
   * its pending bindings run with this one.
   */
  @NonNull
  public final ToolbarActionbarBinding appbar;

  @NonNull
  public final CourseFilterView courseFilterWidget;

  @NonNull
  public final AppBarLayout courseSearchAppBarLayout;

  /**
   * The layout's root view, taken from slot 0 in the subclass.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView editProfileAction;

  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  @NonNull
  public final EditText filterEditText;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Despite its name this is not the root; the root is drawerLayout.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  /**
   * navigationTrail and recyclerView are separate RecyclerViews, and each needs its own adapter
   * and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView navigationTrail;

  @NonNull
  public final LinearLayout noLocationIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarExpand toolbarContent;

  @NonNull
  public final ToolbarExpandLayout toolbarLayout;

  @NonNull
  public final LinearLayout updateProfileLayout;

  /**
   * Parameters follow the alphabetical order of the fields. Several share a type (TextViews,
   * Guidelines, LinearLayouts, RecyclerViews), so a reordered argument compiles but swaps views.
   */
  protected ActivityCoursesOfferedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addLocationButton, ToolbarActionbarBinding appbar, CourseFilterView courseFilterWidget,
      AppBarLayout courseSearchAppBarLayout, DrawerLayout drawerLayout, TextView editProfileAction,
      EmptyStateIndicator emptyStateIndicator, EditText filterEditText, TextView filterTextView,
      Guideline guidelineEnd, Guideline guidelineStart, CoordinatorLayout mainView,
      RecyclerView navigationTrail, LinearLayout noLocationIndicator, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarExpand toolbarContent,
      ToolbarExpandLayout toolbarLayout, LinearLayout updateProfileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocationButton = addLocationButton;
    this.appbar = appbar;
    this.courseFilterWidget = courseFilterWidget;
    this.courseSearchAppBarLayout = courseSearchAppBarLayout;
    this.drawerLayout = drawerLayout;
    this.editProfileAction = editProfileAction;
    this.emptyStateIndicator = emptyStateIndicator;
    this.filterEditText = filterEditText;
    this.filterTextView = filterTextView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainView = mainView;
    this.navigationTrail = navigationTrail;
    this.noLocationIndicator = noLocationIndicator;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarContent = toolbarContent;
    this.toolbarLayout = toolbarLayout;
    this.updateProfileLayout = updateProfileLayout;
  }

  @NonNull
  public static ActivityCoursesOfferedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursesOfferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursesOfferedBinding>inflateInternal(inflater, R.layout.activity_courses_offered, null, false, component);
  }

  /**
   * attachToRoot true adds the root view to root immediately; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityCoursesOfferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursesOfferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursesOfferedBinding>inflateInternal(inflater, R.layout.activity_courses_offered, root, attachToRoot, component);
  }

  /**
   * view must be the root of a tree already inflated from activity_courses_offered.
   */
  @NonNull
  public static ActivityCoursesOfferedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursesOfferedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoursesOfferedBinding)bind(component, view, R.layout.activity_courses_offered);
  }
}
