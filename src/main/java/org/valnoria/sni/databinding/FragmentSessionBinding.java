/*
 * Provides the typed holder for fragment_session's CoordinatorLayout, ViewPager and TabLayout, and
 * the static methods that create or attach it. Every non-deprecated factory fills in
 * DataBindingUtil's default component and forwards to a deprecated overload, which reaches
 * inflateInternal or the base bind with this layout's resource id.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import org.valnoria.sni.R;

/**
 * Holds each view with an id in fragment_session. Every field is final and set once by the constructor.
 */
public abstract class FragmentSessionBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final ViewPager sessionViewPager;

  @NonNull
  public final TabLayout tabs;

  /**
   * rootCoordinator is not the layout's root: FragmentSessionBindingImpl passes bindings[1] here
   * and keeps bindings[0] separately.
   */
  protected FragmentSessionBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootCoordinator, ViewPager sessionViewPager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCoordinator = rootCoordinator;
    this.sessionViewPager = sessionViewPager;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the new tree's layout parameters are taken from root, and it is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSessionBinding>inflateInternal(inflater, R.layout.fragment_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the tree is returned detached.
    return ViewDataBinding.<FragmentSessionBinding>inflateInternal(inflater, R.layout.fragment_session, null, false, component);
  }

  public static FragmentSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id.
    return (FragmentSessionBinding)bind(component, view, R.layout.fragment_session);
  }
}
