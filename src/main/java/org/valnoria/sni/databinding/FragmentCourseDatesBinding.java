package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.uikit.widget.list.SectionHeader;
import org.valnoria.sni.R;

/**
 * Holds each view with an id in fragment_course_dates. Every field is final and assigned exactly
 * once by the constructor.
 */
public abstract class FragmentCourseDatesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseImageView;

  @NonNull
  public final TextView courseTitleTextView;

  @NonNull
  public final RecyclerView coursesAvailableRecyclerView;

  @NonNull
  public final View divider1;

  @NonNull
  public final SectionHeader filteredSectionHeader;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout mainCourseInfoLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments are positional, and the two Guideline parameters share a type. A caller that swaps
   * guidelineEnd and guidelineStart still compiles but binds the wrong views.
   */
  protected FragmentCourseDatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseImageView, TextView courseTitleTextView,
      RecyclerView coursesAvailableRecyclerView, View divider1, SectionHeader filteredSectionHeader,
      Guideline guidelineEnd, Guideline guidelineStart, ConstraintLayout mainCourseInfoLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseImageView = courseImageView;
    this.courseTitleTextView = courseTitleTextView;
    this.coursesAvailableRecyclerView = coursesAvailableRecyclerView;
    this.divider1 = divider1;
    this.filteredSectionHeader = filteredSectionHeader;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainCourseInfoLayout = mainCourseInfoLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentCourseDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided by the databinding framework (annotation processor) to inflate this
   * layout obtaining a binding instance.
   * @param inflater The LayoutInflator used to inflate the views.
   * @param root The root view the binding should use.
   * @param attachToRoot Whether to attach the {@code root} view to the {@code inflater}.
   * @param component Instance of the DataBindingComponent used to bind the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the inflated view stays
    // unattached.
    return ViewDataBinding.<FragmentCourseDatesBinding>inflateInternal(inflater, R.layout.fragment_course_dates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided by the databinding framework (annotation processor) to inflate this
   * layout obtaining a binding instance.
   * @param inflater The LayoutInflator used to inflate the views.
   * @param component Instance of the DataBindingComponent used to bind the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and without layout params resolved
    // against a parent.
    return ViewDataBinding.<FragmentCourseDatesBinding>inflateInternal(inflater, R.layout.fragment_course_dates, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_course_dates, using the default component.
   */
  public static FragmentCourseDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided by the databinding framework (annotation processor) to bind this
   * layout obtaining a binding instance.
   * @param view Root view.
   * @param component Instance of the DataBindingComponent used to bind the layout.
   */
  @Deprecated
  public static FragmentCourseDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_course_dates.
    return (FragmentCourseDatesBinding)bind(component, view, R.layout.fragment_course_dates);
  }
}
