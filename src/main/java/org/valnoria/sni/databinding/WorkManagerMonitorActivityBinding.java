/*
 * Abstract data binding for R.layout.work_manager_monitor_activity: a LinearLayout parent holding
 * an included toolbar app bar and a FragmentContainerView. The inflate overloads inflate the
 * layout and return its binding, and bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component to the fuller forms.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.valnoria.sni.R;

public abstract class WorkManagerMonitorActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, so the toolbar's own views are reached through this
   * field.
   */
  @NonNull
  public final ToolbarActionbarBinding appbar;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final LinearLayout parentView;

  /**
   * The subclass passes the views in this order. _localFieldCount is the number of observables it
   * watches.
   */
  protected WorkManagerMonitorActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarActionbarBinding appbar,
      FragmentContainerView fragmentContainerView, LinearLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragmentContainerView = fragmentContainerView;
    this.parentView = parentView;
  }

  @NonNull
  public static WorkManagerMonitorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkManagerMonitorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. With attachToRoot true, the
    // view is added to root.
    return ViewDataBinding.<WorkManagerMonitorActivityBinding>inflateInternal(inflater, R.layout.work_manager_monitor_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WorkManagerMonitorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkManagerMonitorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root is not in any container until the caller adds
    // it.
    return ViewDataBinding.<WorkManagerMonitorActivityBinding>inflateInternal(inflater, R.layout.work_manager_monitor_activity, null, false, component);
  }

  public static WorkManagerMonitorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkManagerMonitorActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for a view inflated from work_manager_monitor_activity, so
    // other views do not fit this cast.
    return (WorkManagerMonitorActivityBinding)bind(component, view, R.layout.work_manager_monitor_activity);
  }
}
