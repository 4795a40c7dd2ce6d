/*
 * Declares the typed binding for the seminary reading activity layout, exposing its included
 * toolbar binding, constraint and drawer layouts, navigation trail list and expandable toolbar
 * views as final fields. The constructor stores the views a subclass hands it, and every static
 * inflate or bind factory resolves to ViewDataBinding with R.layout.seminary_reading_activity,
 * using DataBindingUtil's default component unless one is passed.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand;
import org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpandLayout;
import org.valnoria.sni.R;

public abstract class SeminaryReadingActivityBinding extends ViewDataBinding {
  /**
   * appbar is a binding for an included toolbar layout, not a view, so the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarActionbarBinding appbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView navigationTrail;

  @NonNull
  public final ToolbarExpand toolbarContent;

  @NonNull
  public final ToolbarExpandLayout toolbarLayout;

  /**
   * Subclasses pass the views found in the inflated layout; because the fields are final, they
   * stay fixed for the life of the binding.
   */
  protected SeminaryReadingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarActionbarBinding appbar, ConstraintLayout constraintLayout, DrawerLayout drawerLayout,
      RecyclerView navigationTrail, ToolbarExpand toolbarContent,
      ToolbarExpandLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.constraintLayout = constraintLayout;
    this.drawerLayout = drawerLayout;
    this.navigationTrail = navigationTrail;
    this.toolbarContent = toolbarContent;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static SeminaryReadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeminaryReadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SeminaryReadingActivityBinding>inflateInternal(inflater, R.layout.seminary_reading_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SeminaryReadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeminaryReadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view, for
    // example through setContentView.
    return ViewDataBinding.<SeminaryReadingActivityBinding>inflateInternal(inflater, R.layout.seminary_reading_activity, null, false, component);
  }

  @NonNull
  public static SeminaryReadingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeminaryReadingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id lets the library pick the
    // matching binding before the cast.
    return (SeminaryReadingActivityBinding)bind(component, view, R.layout.seminary_reading_activity);
  }
}
