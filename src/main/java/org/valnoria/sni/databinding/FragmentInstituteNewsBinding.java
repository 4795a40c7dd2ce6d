/*
 * Gives typed, final access to the id-bearing views of fragment_institute_news: a ViewPager, a
 * ConstraintLayout and a TabLayout. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads into
 * ViewDataBinding.bind. The short overloads add DataBindingUtil.getDefaultComponent(). A subclass
 * finds the views and passes them to the protected constructor.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import org.valnoria.sni.R;

/**
 * Holds each view with an id in fragment_institute_news. Every field is final and set once by the constructor.
 */
public abstract class FragmentInstituteNewsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager eventsViewPager;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TabLayout tabs;

  /**
   * Views are assigned by parameter position. All three parameter types are distinct, so a
   * misordered call from a subclass will not compile.
   */
  protected FragmentInstituteNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager eventsViewPager, ConstraintLayout mainView, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsViewPager = eventsViewPager;
    this.mainView = mainView;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentInstituteNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstituteNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<FragmentInstituteNewsBinding>inflateInternal(inflater, R.layout.fragment_institute_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstituteNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstituteNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false return the tree detached.
    return ViewDataBinding.<FragmentInstituteNewsBinding>inflateInternal(inflater, R.layout.fragment_institute_news, null, false, component);
  }

  public static FragmentInstituteNewsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_institute_news layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstituteNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic bind result to this type; a different binding class throws
    // ClassCastException.
    return (FragmentInstituteNewsBinding)bind(component, view, R.layout.fragment_institute_news);
  }
}
