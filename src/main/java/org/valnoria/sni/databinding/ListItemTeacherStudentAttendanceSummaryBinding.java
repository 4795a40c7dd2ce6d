/*
 * Declares the binding for the attendance summary row, with two TextViews, fraction and
 * percentage, and a bindable AttendanceItem whose setter a subclass implements. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * list_item_teacher_student_attendance_summary layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem;

public abstract class ListItemTeacherStudentAttendanceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView fraction;

  @NonNull
  public final TextView percentage;

  /**
   * Protected so the implementation can assign it in setAttendanceItem; getAttendanceItem returns
   * the last value set, or null before any is set.
   */
  @Bindable
  protected AttendanceItem mAttendanceItem;

  protected ListItemTeacherStudentAttendanceSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fraction, TextView percentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraction = fraction;
    this.percentage = percentage;
  }

  public abstract void setAttendanceItem(@Nullable AttendanceItem attendanceItem);

  @Nullable
  public AttendanceItem getAttendanceItem() {
    return mAttendanceItem;
  }

  @NonNull
  public static ListItemTeacherStudentAttendanceSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true with a non-null root adds the new view to root,
    // and false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentAttendanceSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTeacherStudentAttendanceSummaryBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_attendance_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTeacherStudentAttendanceSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentAttendanceSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListItemTeacherStudentAttendanceSummaryBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_attendance_summary, null, false, component);
  }

  public static ListItemTeacherStudentAttendanceSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeacherStudentAttendanceSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this same layout.
    return (ListItemTeacherStudentAttendanceSummaryBinding)bind(component, view, R.layout.list_item_teacher_student_attendance_summary);
  }
}
