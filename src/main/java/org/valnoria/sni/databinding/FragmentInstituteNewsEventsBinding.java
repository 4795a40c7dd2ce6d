/*
 * Defines the typed view holder for the fragment_institute_news_events layout together with the
 * static entry points that produce it. A caller either inflates the layout, getting a new instance
 * whose fields point at the freshly created views, or wraps a view tree that already exists with
 * bind. The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one, so each path ends in inflateInternal or the
 * base bind with this layout's resource id. A concrete subclass finds the views and passes them in
 * through the protected constructor.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

import org.valnoria.sni.R;

/**
 * Holds each view with an id in fragment_institute_news_events. Every field is final and set once by the constructor.
 */
public abstract class FragmentInstituteNewsEventsBinding extends ViewDataBinding {
  @NonNull
  public final Button addLocationButton;

  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  @NonNull
  public final RecyclerView eventsRecyclerView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final LinearLayout noLocationIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes views that the subclass has already located; the base constructor gets the binding
   * component, the root and the number of observed local fields.
   */
  protected FragmentInstituteNewsEventsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addLocationButton, EmptyStateIndicator emptyStateIndicator, RecyclerView eventsRecyclerView, ConstraintLayout mainView, LinearLayout noLocationIndicator, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocationButton = addLocationButton;
    this.emptyStateIndicator = emptyStateIndicator;
    this.eventsRecyclerView = eventsRecyclerView;
    this.mainView = mainView;
    this.noLocationIndicator = noLocationIndicator;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentInstituteNewsEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last registered with DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstituteNewsEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstituteNewsEventsBinding>inflateInternal(inflater, R.layout.fragment_institute_news_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstituteNewsEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstituteNewsEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and any
    // layout parameters on it that need a parent are not applied.
    return ViewDataBinding.<FragmentInstituteNewsEventsBinding>inflateInternal(inflater, R.layout.fragment_institute_news_events, null, false, component);
  }

  public static FragmentInstituteNewsEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstituteNewsEventsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstituteNewsEventsBinding)bind(component, view, R.layout.fragment_institute_news_events);
  }
}
