/*
 * Gives typed access to the views of the activity_general layout, and builds that binding either
 * by inflating the layout or by attaching to a view already inflated from it. Each public inflate
 * or bind overload passes DataBindingUtil's default component to a deprecated overload that takes
 * an explicit component. That overload then calls the ViewDataBinding inflate or bind helper with
 * R.layout.activity_general, and a concrete subclass fills the three final view fields through the
 * protected constructor.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

@SuppressWarnings("unused")
public abstract class ActivityGeneralBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included toolbar layout, not a plain view, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final ToolbarActionbarBinding appbar;

  @NonNull
  public final FrameLayout fragmentPos1;

  @NonNull
  public final RelativeLayout parentView;

  protected ActivityGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarActionbarBinding appbar, FrameLayout fragmentPos1, RelativeLayout parentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragmentPos1 = fragmentPos1;
    this.parentView = parentView;
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params, and with attachToRoot true the inflated view
    // is also added to it as a child.
    return ViewDataBinding.<ActivityGeneralBinding>inflateInternal(inflater, R.layout.activity_general, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, so the returned root view has no parent and gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityGeneralBinding>inflateInternal(inflater, R.layout.activity_general, null, false, component);
  }

  @NonNull
  public static ActivityGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_general, since the binding class
    // is chosen by that layout id.
    return (ActivityGeneralBinding)bind(component, view, R.layout.activity_general);
  }
}
