/*
 * Declares typed fields for the activity_select_session layout (a RelativeLayout parent, a session
 * RecyclerView and a toolbar) plus a SelectSessionViewModel variable exposed through getViewModel.
 * Setting the view model is left to a subclass. The static inflate and bind methods obtain that
 * subclass from the data binding library by layout id. The plain overloads pass DataBindingUtil's
 * default component to the deprecated ones that take it explicitly.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.valnoria.sni.R;
import org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionViewModel;

public abstract class ActivitySelectSessionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel and null until then; the subclass reads it on
   * each rebind to find the session list.
   */
  @Bindable
  protected SelectSessionViewModel mViewModel;

  protected ActivitySelectSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout parentView, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SelectSessionViewModel viewModel);

  @Nullable
  public SelectSessionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true; when root is null the view
    // comes back detached.
    return ViewDataBinding.<ActivitySelectSessionBinding>inflateInternal(inflater, R.layout.activity_select_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned view has no parent and gets no layout parameters from
    // one.
    return ViewDataBinding.<ActivitySelectSessionBinding>inflateInternal(inflater, R.layout.activity_select_session, null, false, component);
  }

  @NonNull
  public static ActivitySelectSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_select_session; the cast
    // narrows the base type.
    return (ActivitySelectSessionBinding)bind(component, view, R.layout.activity_select_session);
  }
}
