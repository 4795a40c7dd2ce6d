/*
 * Declares the binding for the header row: one TextView, headerTextView, and a bindable
 * AttendanceItem that a subclass sets. The inflate and bind overloads all resolve to the
 * list_item_teacher_student_header layout, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

public abstract class ListItemTeacherStudentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTextView;

  /**
   * Set only through setAttendanceItem in the implementation, and null until then.
   */
  @Bindable
  protected AttendanceItem mAttendanceItem;

  protected ListItemTeacherStudentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
  }

  public abstract void setAttendanceItem(@Nullable AttendanceItem attendanceItem);

  @Nullable
  public AttendanceItem getAttendanceItem() {
    return mAttendanceItem;
  }

  @NonNull
  public static ListItemTeacherStudentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the view to a non-null root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeacherStudentHeaderBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTeacherStudentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ListItemTeacherStudentHeaderBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_header, null, false, component);
  }

  public static ListItemTeacherStudentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeacherStudentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this header layout.
    return (ListItemTeacherStudentHeaderBinding)bind(component, view, R.layout.list_item_teacher_student_header);
  }
}
