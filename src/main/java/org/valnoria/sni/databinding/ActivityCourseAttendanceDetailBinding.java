/*
 * Declares the typed handle for the activity_course_attendance_detail layout. It exposes the
 * included toolbar binding, two guidelines, the coordinator root and five text views as final
 * fields set once by the constructor. It has no model variable.
 * ActivityCourseAttendanceDetailBindingImpl maps views into these fields and extends lifecycle and
 * rebind work to the appbar binding. The static inflate and bind overloads all load or wrap that
 * layout id, the shorter ones passing DataBindingUtil's default component.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class ActivityCourseAttendanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarActionbarExtendedBinding appbar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final TextView makeupTitleTextView;

  @NonNull
  public final TextView makeupWorkTextView;

  @NonNull
  public final TextView notesTextView;

  @NonNull
  public final TextView notesTitleTextView;

  @NonNull
  public final TextView sendMakeupTextView;

  /**
   * _localFieldCount is the number of observable slots this binding can register. The subclass
   * passes 1, for the appbar.
   */
  protected ActivityCourseAttendanceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarActionbarExtendedBinding appbar, Guideline guidelineEnd,
      Guideline guidelineStart, CoordinatorLayout mainView, TextView makeupTitleTextView,
      TextView makeupWorkTextView, TextView notesTextView, TextView notesTitleTextView,
      TextView sendMakeupTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainView = mainView;
    this.makeupTitleTextView = makeupTitleTextView;
    this.makeupWorkTextView = makeupWorkTextView;
    this.notesTextView = notesTextView;
    this.notesTitleTextView = notesTitleTextView;
    this.sendMakeupTextView = sendMakeupTextView;
  }

  @NonNull
  public static ActivityCourseAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a new view tree and returns this type. With attachToRoot true, the view is added to
    // root.
    return ViewDataBinding.<ActivityCourseAttendanceDetailBinding>inflateInternal(inflater, R.layout.activity_course_attendance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityCourseAttendanceDetailBinding>inflateInternal(inflater, R.layout.activity_course_attendance_detail, null, false, component);
  }

  @NonNull
  public static ActivityCourseAttendanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseAttendanceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityCourseAttendanceDetailBinding)bind(component, view, R.layout.activity_course_attendance_detail);
  }
}
