package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.sni.R;

/**
 * Holds each view with an id in fragment_course_attendance. Every field is final and set once by
 * the constructor.
 */
public abstract class FragmentCourseAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attendanceRecyclerView;

  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View headerDividerView;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments are matched by position, and two of them share the type Guideline. Swapping
   * guidelineEnd and guidelineStart in a caller would still compile but bind the wrong views.
   */
  protected FragmentCourseAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attendanceRecyclerView, EmptyStateIndicator emptyStateIndicator,
      Guideline guidelineEnd, Guideline guidelineStart, View headerDividerView, Group headerGroup,
      TextView headerTextView, ConstraintLayout mainView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceRecyclerView = attendanceRecyclerView;
    this.emptyStateIndicator = emptyStateIndicator;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerDividerView = headerDividerView;
    this.headerGroup = headerGroup;
    this.headerTextView = headerTextView;
    this.mainView = mainView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Same as the four-argument overload using the default component.
   */
  @NonNull
  public static FragmentCourseAttendanceBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentCourseAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentCourseAttendanceBinding>inflateInternal(inflater, R.layout.fragment_course_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload using the default component.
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
  public static FragmentCourseAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and its XML layout params are not resolved
    // against a parent.
    return ViewDataBinding.<FragmentCourseAttendanceBinding>inflateInternal(inflater, R.layout.fragment_course_attendance, null, false, component);
  }

  /**
   * For a view already inflated from fragment_course_attendance. Uses the default component.
   */
  public static FragmentCourseAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided by the databinding framework (annotation processor) to bind this
   * layout obtaining a binding instance.
   * @param view Root view.
   * @param component Instance of the DataBindingComponent used to bind the layout.
   */
  @Deprecated
  public static FragmentCourseAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_course_attendance.
    return (FragmentCourseAttendanceBinding)bind(component, view, R.layout.fragment_course_attendance);
  }
}
