/*
 * Holds typed references to the views of activity_drawer_teacher: the same seven fields, with the
 * same types, as ActivityDrawerBinding, but read from a different layout. The constructor only
 * stores the references, and a concrete subclass supplies them from the view tree. The factory
 * overloads without a component pass DataBindingUtil's default component on. The component-taking
 * overloads hand R.layout.activity_drawer_teacher to the library, for inflating or for matching an
 * existing root.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand;
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpandLayout;
import org.valnoria.sni.R;

public abstract class ActivityDrawerTeacherBinding extends ViewDataBinding {
  /**
   * appbar is the binding of an included toolbar layout, not a view; its own views are reached
   * through it.
   */
  public final ToolbarActionbarBinding appbar;

  public final DrawerLayout drawerLayout;

  public final FrameLayout fragmentPos1;

  public final NavigationView navView;

  public final RecyclerView navigationTrail;

  public final ToolbarExpand toolbarContent;

  public final ToolbarExpandLayout toolbarLayout;

  protected ActivityDrawerTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarActionbarBinding appbar, DrawerLayout drawerLayout, FrameLayout fragmentPos1,
      NavigationView navView, RecyclerView navigationTrail, ToolbarExpand toolbarContent,
      ToolbarExpandLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.fragmentPos1 = fragmentPos1;
    this.navView = navView;
    this.navigationTrail = navigationTrail;
    this.toolbarContent = toolbarContent;
    this.toolbarLayout = toolbarLayout;
  }

  public static ActivityDrawerTeacherBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new hierarchy to root. With false, root only lends layout
    // parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerTeacherBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id passed here decides which layout is inflated and which concrete binding class
    // the library builds for it.
    return ViewDataBinding.<ActivityDrawerTeacherBinding>inflateInternal(inflater, R.layout.activity_drawer_teacher, root, attachToRoot, component);
  }

  public static ActivityDrawerTeacherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerTeacherBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent the root's layout_ attributes are not applied, so the caller must add the
    // view with suitable params.
    return ViewDataBinding.<ActivityDrawerTeacherBinding>inflateInternal(inflater, R.layout.activity_drawer_teacher, null, false, component);
  }


  public static ActivityDrawerTeacherBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerTeacherBinding bind(View view, Object component) {
    // The lookup uses R.layout.activity_drawer_teacher, so view must be the root of a hierarchy
    // inflated from that layout, not from activity_drawer.
    return (ActivityDrawerTeacherBinding)bind(component, view, R.layout.activity_drawer_teacher);
  }

}
