/*
 * Holds typed references to the id-bearing views of fragment_institute: a bottom navigation bar, a
 * floating action button and a FrameLayout slot. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the located views through the
 * protected constructor.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.valnoria.sni.R;

/**
 * Holds each view with an id in fragment_institute. Every field is final and set once by the constructor.
 */
public abstract class FragmentInstituteBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final FloatingActionButton btnNewCommand;

  @NonNull
  public final FrameLayout fragmentPos1;

  /**
   * Each view is stored as passed. All three parameter types differ, so any misordering by a
   * subclass fails to compile.
   */
  protected FragmentInstituteBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationBar bottomNavigation, FloatingActionButton btnNewCommand, FrameLayout fragmentPos1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.btnNewCommand = btnNewCommand;
    this.fragmentPos1 = fragmentPos1;
  }

  @NonNull
  public static FragmentInstituteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstituteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters.
    return ViewDataBinding.<FragmentInstituteBinding>inflateInternal(inflater, R.layout.fragment_institute, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstituteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstituteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false keep the result unattached.
    return ViewDataBinding.<FragmentInstituteBinding>inflateInternal(inflater, R.layout.fragment_institute, null, false, component);
  }

  public static FragmentInstituteBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_institute layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstituteBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of a different class at this cast throws ClassCastException.
    return (FragmentInstituteBinding)bind(component, view, R.layout.fragment_institute);
  }
}
