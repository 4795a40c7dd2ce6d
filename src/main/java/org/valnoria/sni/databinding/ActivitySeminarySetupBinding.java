/*
 * Gives typed access to the seminary setup layout: a drawer with the included toolbar binding, an
 * empty state indicator, a loading spinner with its text and group, two guidelines and the
 * navigation view. It declares no bindable variables. The inflate and bind overloads only resolve
 * a binding for activity_seminary_setup, using the default component unless one is given, and the
 * subclass fills the view fields.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.sni.R;

public abstract class ActivitySeminarySetupBinding extends ViewDataBinding {
  /**
   * Nested binding of the included toolbar layout, with its own pending bindings and lifecycle
   * owner.
   */
  @NonNull
  public final ToolbarActionbarBinding appbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group loadingStateGroup;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final NavigationView navView;

  /**
   * Each reference is final and set once; the subclass passes 1 as _localFieldCount for the
   * observed appbar binding.
   */
  protected ActivitySeminarySetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarActionbarBinding appbar, DrawerLayout drawerLayout,
      EmptyStateIndicator emptyStateIndicator, Guideline guideline2, Guideline guideline3,
      ProgressBar loadingProgressBar, Group loadingStateGroup, TextView loadingTextView,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.emptyStateIndicator = emptyStateIndicator;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.loadingProgressBar = loadingProgressBar;
    this.loadingStateGroup = loadingStateGroup;
    this.loadingTextView = loadingTextView;
    this.navView = navView;
  }

  @NonNull
  public static ActivitySeminarySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeminarySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<ActivitySeminarySetupBinding>inflateInternal(inflater, R.layout.activity_seminary_setup, null, false, component);
  }

  @NonNull
  public static ActivitySeminarySetupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeminarySetupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySeminarySetupBinding>inflateInternal(inflater, R.layout.activity_seminary_setup, root, attachToRoot, component);
  }

  public static ActivitySeminarySetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeminarySetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_seminary_setup.
    return (ActivitySeminarySetupBinding)bind(component, view, R.layout.activity_seminary_setup);
  }
}
