/*
 * Abstract binding for the fragment_teacher_student layout, holding final public references to its
 * views for callers to use directly. The static inflate and bind overloads differ only in whether
 * they use the default binding component, and each one casts the result of
 * ViewDataBinding.inflateInternal or bind, called with this layout id. The concrete subclass
 * supplies the views through the protected constructor.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.valnoria.sni.R;

public abstract class FragmentTeacherStudentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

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
   * Each view reference is assigned once here, so the subclass must pass every view in the
   * matching parameter position. Swapping two views of the same type would still compile but would
   * bind the wrong view.
   */
  protected FragmentTeacherStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ContentLoadingProgressBar loadingProgressBar,
      TextView nameTextView, View profileBarBackground, ImageView profileImageView,
      ViewPager profileViewPager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loadingProgressBar = loadingProgressBar;
    this.nameTextView = nameTextView;
    this.profileBarBackground = profileBarBackground;
    this.profileImageView = profileImageView;
    this.profileViewPager = profileViewPager;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentTeacherStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), which makes
    // them equivalent to the deprecated ones called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns its binding. The cast assumes the layout maps to this binding type.
    return (FragmentTeacherStudentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_student, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTeacherStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attach is false, so the inflated view has no parent until the caller
    // adds it.
    return (FragmentTeacherStudentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_student, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTeacherStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherStudentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This binds a view that is already inflated instead of inflating a new one; the view is
    // expected to come from fragment_teacher_student.
    return (FragmentTeacherStudentBinding)bind(bindingComponent, view, R.layout.fragment_teacher_student);
  }
}
