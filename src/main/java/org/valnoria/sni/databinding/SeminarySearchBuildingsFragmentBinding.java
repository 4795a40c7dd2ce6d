/*
 * Exposes the views of the seminary_search_buildings_fragment layout as public final fields: an
 * app bar with a search view, an options image, a distance label and a RecyclerView, all under a
 * LinearLayout. Instances come only from the static inflate and bind factories. These route
 * through ViewDataBinding, which picks the concrete subclass and fills the fields through the
 * protected constructor. Each non-deprecated overload just adds DataBindingUtil's default
 * component and calls its deprecated twin, so behaviour lives in the twin.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.valnoria.sni.R;

public abstract class SeminarySearchBuildingsFragmentBinding extends ViewDataBinding {
  /**
   * Content container inside appBarLayout, holding the search view and its neighbours.
   */
  @NonNull
  public final ConstraintLayout appBarContent;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView distanceLabel;

  /**
   * List of results; the binding only exposes it, and adapters and layout managers are set by
   * callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's outer LinearLayout, the view slot 0 of the binding map resolves to. It is
   * unrelated to the ViewGroup parameter named root in inflate, which is a parent.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView searchOptions;

  @NonNull
  public final SearchView searchView;

  /**
   * Field order here differs from the order views are found. Subclasses must pass each view into
   * its matching parameter, since all seven are typed and final.
   */
  protected SeminarySearchBuildingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appBarContent, AppBarLayout appBarLayout,
      TextView distanceLabel, RecyclerView recyclerView, LinearLayout root, ImageView searchOptions,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContent = appBarContent;
    this.appBarLayout = appBarLayout;
    this.distanceLabel = distanceLabel;
    this.recyclerView = recyclerView;
    this.root = root;
    this.searchOptions = searchOptions;
    this.searchView = searchView;
  }

  @NonNull
  public static SeminarySearchBuildingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root gives layout parameters, and attachToRoot
    // controls whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SeminarySearchBuildingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step: the layout id selects the binding, and the views
    // are read out of the new tree.
    return ViewDataBinding.<SeminarySearchBuildingsFragmentBinding>inflateInternal(inflater, R.layout.seminary_search_buildings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeminarySearchBuildingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SeminarySearchBuildingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root LinearLayout gets no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<SeminarySearchBuildingsFragmentBinding>inflateInternal(inflater, R.layout.seminary_search_buildings_fragment, null, false, component);
  }

  public static SeminarySearchBuildingsFragmentBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, for example one a fragment received
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static SeminarySearchBuildingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id, and the cast narrows it to
    // this type.
    return (SeminarySearchBuildingsFragmentBinding)bind(component, view, R.layout.seminary_search_buildings_fragment);
  }
}
