/*
 * Holds typed references to the views of the activity_drawer layout, plus static factories that
 * either inflate that layout or attach to a hierarchy that already exists, both through the data
 * binding library. The constructor only stores the seven references. A concrete subclass pulls
 * them out of the view tree and passes them in. The overloads without a component argument pass
 * DataBindingUtil's default component to their component-taking twins. Those twins name the layout
 * id that the library inflates or matches.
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

public abstract class ActivityDrawerBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, appbar is a binding for an included toolbar layout rather than a
   * view; its root sits inside this hierarchy.
   */
  public final ToolbarActionbarBinding appbar;

  public final DrawerLayout drawerLayout;

  public final FrameLayout fragmentPos1;

  public final NavigationView navView;

  public final RecyclerView navigationTrail;

  public final ToolbarExpand toolbarContent;

  public final ToolbarExpandLayout toolbarLayout;

  protected ActivityDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static ActivityDrawerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, root, attachToRoot, component);
  }

  public static ActivityDrawerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root's layout_ attributes have no parent to resolve against, so the
    // caller must add the view and set its params.
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, null, false, component);
  }


  public static ActivityDrawerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerBinding bind(View view, Object component) {
    // The lookup is keyed by R.layout.activity_drawer, so view must be the root of a hierarchy
    // inflated from that layout.
    return (ActivityDrawerBinding)bind(component, view, R.layout.activity_drawer);
  }

}
