/*
 * Gives typed access to the fraction and percentage text views of the
 * list_item_teacher_student_assignments_summary layout and holds one bindable attendance item. The
 * static inflate and bind methods obtain an instance through ViewDataBinding with that layout id.
 * The concrete subclass implements setAttendanceItem so that the item's values end up in both text
 * views.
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

public abstract class ListItemTeacherStudentAssignmentsSummaryBinding extends ViewDataBinding {
  /**
   * Both view references are final and non-null; the layout's root view is not exposed by this
   * class.
   */
  @NonNull
  public final TextView fraction;

  @NonNull
  public final TextView percentage;

  /**
   * Stays null until setAttendanceItem stores a value; getAttendanceItem returns it as stored.
   */
  @Bindable
  protected AttendanceItem mAttendanceItem;

  protected ListItemTeacherStudentAssignmentsSummaryBinding(Object _bindingComponent, View _root,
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

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the row stays unattached.
   */
  @NonNull
  public static ListItemTeacherStudentAssignmentsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentAssignmentsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTeacherStudentAssignmentsSummaryBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_assignments_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is returned detached.
   */
  @NonNull
  public static ListItemTeacherStudentAssignmentsSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentAssignmentsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeacherStudentAssignmentsSummaryBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_assignments_summary, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating one; the cast expects a view inflated from the
   * summary layout.
   */
  public static ListItemTeacherStudentAssignmentsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeacherStudentAssignmentsSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemTeacherStudentAssignmentsSummaryBinding)bind(component, view, R.layout.list_item_teacher_student_assignments_summary);
  }
}
