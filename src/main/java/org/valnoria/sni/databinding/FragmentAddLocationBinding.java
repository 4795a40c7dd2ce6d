/*
 * Gives code typed, non-null access to the views of the fragment_add_location layout. These form a
 * location list inside a scroll view, with section headers, an empty-state label, a two-line item
 * and a swipe-refresh container. It also provides the inflate and bind entry points that create
 * the binding. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The others pass R.layout.fragment_add_location to
 * ViewDataBinding, which builds the binding class registered for that layout.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.uikit.widget.list.SectionHeader;
import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.MultiTwoLineItem;

@SuppressWarnings("unchecked")
public abstract class FragmentAddLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyStateIndicator;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final MultiTwoLineItem otherMultiTwoLineItem;

  @NonNull
  public final SectionHeader otherSectionHeader;

  @NonNull
  public final SectionHeader relatedSectionHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The concrete subclass passes the views it located in the inflated tree, and _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected FragmentAddLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyStateIndicator, Guideline guidelineEnd, Guideline guidelineStart,
      RecyclerView locationRecyclerView, NestedScrollView mainView,
      MultiTwoLineItem otherMultiTwoLineItem, SectionHeader otherSectionHeader,
      SectionHeader relatedSectionHeader, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateIndicator = emptyStateIndicator;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.locationRecyclerView = locationRecyclerView;
    this.mainView = mainView;
    this.otherMultiTwoLineItem = otherMultiTwoLineItem;
    this.otherSectionHeader = otherSectionHeader;
    this.relatedSectionHeader = relatedSectionHeader;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, becomes
    // its parent.
    return ViewDataBinding.<FragmentAddLocationBinding>inflateInternal(inflater, R.layout.fragment_add_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means the root view gets no layout params from a parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentAddLocationBinding>inflateInternal(inflater, R.layout.fragment_add_location, null, false, component);
  }

  public static FragmentAddLocationBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_add_location hierarchy, since the layout
    // id decides which binding class is built.
    return (FragmentAddLocationBinding)bind(component, view, R.layout.fragment_add_location);
  }
}
