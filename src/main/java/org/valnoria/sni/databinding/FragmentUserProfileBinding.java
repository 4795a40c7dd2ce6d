/*
 * Declares the abstract data binding for fragment_user_profile, which holds seven views as final
 * fields: two guidelines, the name text, the bar background, the profile image, the view pager and
 * the tabs. A concrete subclass finds those views and passes them to the protected constructor.
 * The static inflate and bind overloads all reach ViewDataBinding, either with DataBindingUtil's
 * default component or with an explicit component in the overloads marked @Deprecated.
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

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final View profileBarBackground;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final ViewPager profileViewPager;

  @NonNull
  public final TabLayout tabs;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the concrete
   * subclass passes 0.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, TextView nameTextView,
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

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then goes to the component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is created without a parent and is not attached.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is looked up by the layout id, and its result is cast to this type.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
