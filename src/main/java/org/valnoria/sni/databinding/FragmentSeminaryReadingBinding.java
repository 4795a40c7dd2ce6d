/*
 * Declares the typed view holder for fragment_seminary_reading, which exposes the root
 * ConstraintLayout, a TabLayout and a ViewPager as public final fields. All inflate overloads end
 * in inflateInternal with this layout's id and both bind overloads end in the base bind, the
 * component-free ones first substituting DataBindingUtil's default component.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

/**
 * Instances are created only through the static methods below or a subclass constructor, since the
 * constructor is protected and the class abstract.
 */
public abstract class FragmentSeminaryReadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The three views arrive already cast by the subclass; only the assignments happen here.
   */
  protected FragmentSeminaryReadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainView, TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentSeminaryReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true with a null root has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeminaryReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeminaryReadingBinding>inflateInternal(inflater, R.layout.fragment_seminary_reading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeminaryReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeminaryReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, returning a detached tree.
    return ViewDataBinding.<FragmentSeminaryReadingBinding>inflateInternal(inflater, R.layout.fragment_seminary_reading, null, false, component);
  }

  @NonNull
  public static FragmentSeminaryReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeminaryReadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeminaryReadingBinding)bind(component, view, R.layout.fragment_seminary_reading);
  }
}
