/*
 * Declares the typed holder for the seminary_recommended_buildings_fragment layout, which exposes
 * a single RecyclerView and no bindable variables. Instances come from the inflate overloads,
 * which build the view tree from the layout, or from bind, which wraps an already inflated view;
 * the overloads without a component argument forward to those that take DataBindingUtil's default
 * component.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.valnoria.sni.R;

public abstract class SeminaryRecommendedBuildingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies the local field count, which sizes the base class's observable listener
   * slots; the RecyclerView reference is fixed once here.
   */
  protected SeminaryRecommendedBuildingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SeminaryRecommendedBuildingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeminaryRecommendedBuildingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.<SeminaryRecommendedBuildingsFragmentBinding>inflateInternal(inflater, R.layout.seminary_recommended_buildings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeminaryRecommendedBuildingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeminaryRecommendedBuildingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout
    // parameters.
    return ViewDataBinding.<SeminaryRecommendedBuildingsFragmentBinding>inflateInternal(inflater, R.layout.seminary_recommended_buildings_fragment, null, false, component);
  }

  public static SeminaryRecommendedBuildingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeminaryRecommendedBuildingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the view, so the cast holds only
    // for a view inflated from this layout.
    return (SeminaryRecommendedBuildingsFragmentBinding)bind(component, view, R.layout.seminary_recommended_buildings_fragment);
  }
}
