/*
 * Holds typed references to the views of the activity_seminary_student layout and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.activity_seminary_student. That call returns a concrete subclass, which fills the final
 * fields once through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the two-argument and three-argument forms give the
 * same result as the component forms called with that default.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.android.material.navigation.NavigationView;

import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand;
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpandLayout;
import org.valnoria.sni.R;

/**
 * Abstract because the view lookup and rebind logic live in a subclass. appbar is a nested binding
 * rather than a view, so callers reach the included toolbar's views through that binding's own
 * fields.
 */
public abstract class ActivitySeminaryStudentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarActionbarBinding appbar;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentPos1;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView navigationTrail;

  @NonNull
  public final ToolbarExpand toolbarContent;

  @NonNull
  public final ToolbarExpandLayout toolbarLayout;

  /**
   * The view arguments are stored as given, with no null checks, and each is matched to its field
   * only by parameter position, so a subclass must pass them in exactly this order.
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks.
   */
  protected ActivitySeminaryStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarActionbarBinding appbar, BottomNavigationBar bottomNavigation,
      DrawerLayout drawerLayout, FrameLayout fragmentPos1, ConstraintLayout mainView,
      NavigationView navView, RecyclerView navigationTrail, ToolbarExpand toolbarContent,
      ToolbarExpandLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.fragmentPos1 = fragmentPos1;
    this.mainView = mainView;
    this.navView = navView;
    this.navigationTrail = navigationTrail;
    this.toolbarContent = toolbarContent;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivitySeminaryStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root also supplies layout params to the inflated tree, and attachToRoot decides whether that
    // tree is added to root or only sized for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeminaryStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeminaryStudentBinding>inflateInternal(inflater, R.layout.activity_seminary_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeminaryStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeminaryStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and no container
    // layout params; the caller must add it somewhere itself.
    return ViewDataBinding.<ActivitySeminaryStudentBinding>inflateInternal(inflater, R.layout.activity_seminary_student, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_seminary_student layout, because the lookup
   * is keyed by that layout id.
   */
  public static ActivitySeminaryStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeminaryStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic result of bind; it only holds if the layout id resolves to this
    // binding type.
    return (ActivitySeminaryStudentBinding)bind(component, view, R.layout.activity_seminary_student);
  }
}
