/*
 * Exposes the three views of the seminary_building_selection_fragment layout (a ConstraintLayout,
 * a TabLayout and a ViewPager) and declares no bindable variables. Instances come only from the
 * static inflate and bind factories, which pass the layout id to ViewDataBinding and return the
 * concrete subclass the library creates. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.valnoria.sni.R;

public abstract class SeminaryBuildingSelectionFragmentBinding extends ViewDataBinding {
  /**
   * Top ConstraintLayout of the layout, taken from slot 0 of the bindings array; it is a separate
   * argument from the _root View passed to the base class.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected SeminaryBuildingSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SeminaryBuildingSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this form matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SeminaryBuildingSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.seminary_building_selection_fragment into root, attaching only when
    // attachToRoot is true, and returns the library's binding for it.
    return ViewDataBinding.<SeminaryBuildingSelectionFragmentBinding>inflateInternal(inflater, R.layout.seminary_building_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeminaryBuildingSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SeminaryBuildingSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the tree comes back detached and the caller must add getRoot() to a
    // view hierarchy.
    return ViewDataBinding.<SeminaryBuildingSelectionFragmentBinding>inflateInternal(inflater, R.layout.seminary_building_selection_fragment, null, false, component);
  }

  public static SeminaryBuildingSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SeminaryBuildingSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on the library returning the
    // binding registered for this layout id.
    return (SeminaryBuildingSelectionFragmentBinding)bind(component, view, R.layout.seminary_building_selection_fragment);
  }
}
