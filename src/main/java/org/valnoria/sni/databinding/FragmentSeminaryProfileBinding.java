/*
 * Gives typed, final references to seven views of the fragment_seminary_profile layout, including
 * a TabLayout and a ViewPager. An instance comes from a static inflate method, which inflates the
 * layout, or from bind, which wraps an inflated view. The protected constructor sets each field
 * once from views that the concrete subclass supplies. Overloads without a component forward
 * DataBindingUtil's default component to their component-taking versions.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.valnoria.sni.R;

/**
 * Abstract, so an instance can come only from a concrete subclass made through inflate or bind.
 */
public abstract class FragmentSeminaryProfileBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView nameTextView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View profileBarBackground;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final ViewPager profileViewPager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Stores each view after the parent constructor runs. guidelineEnd and guidelineStart share a
   * type and sit next to each other, so swapping them would still compile.
   */
  protected FragmentSeminaryProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, TextView nameTextView,
      View profileBarBackground, ImageView profileImageView, ViewPager profileViewPager,
      TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nameTextView = nameTextView;
    this.profileBarBackground = profileBarBackground;
    this.profileImageView = profileImageView;
    this.profileViewPager = profileViewPager;
    this.tabs = tabs;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentSeminaryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves R.layout.fragment_seminary_profile through inflateInternal and casts the result to
   * this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSeminaryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeminaryProfileBinding>inflateInternal(inflater, R.layout.fragment_seminary_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static FragmentSeminaryProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeminaryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeminaryProfileBinding>inflateInternal(inflater, R.layout.fragment_seminary_profile, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from fragment_seminary_profile, using the default
   * component.
   */
  public static FragmentSeminaryProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeminaryProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeminaryProfileBinding)bind(component, view, R.layout.fragment_seminary_profile);
  }
}
