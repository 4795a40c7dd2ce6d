/*
 * Gives typed access to the five views of the list_item_teacher_student_attendance layout and
 * holds three bindable variables: an attendance item, a TeacherStudentViewModel and a clicked
 * view. The inflate and bind methods obtain an instance through ViewDataBinding using that layout
 * id. The concrete subclass returned implements the abstract setters, and the getters return the
 * last value set.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel;
import org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem;

public abstract class ListItemTeacherStudentAttendanceBinding extends ViewDataBinding {
  /**
   * Each view reference is final and non-null, assigned once by the constructor from the views the
   * subclass finds in the layout.
   */
  @NonNull
  public final ConstraintLayout attendanceContainer;

  @NonNull
  public final ImageView attendanceIcon;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final ImageView noteIcon;

  /**
   * Protected so the subclass setters can store the values; each stays null until it is set.
   */
  @Bindable
  protected AttendanceItem mAttendanceItem;

  @Bindable
  protected TeacherStudentViewModel mViewModel;

  @Bindable
  protected View mClickedView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks for
   * change notifications.
   */
  protected ListItemTeacherStudentAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout attendanceContainer, ImageView attendanceIcon,
      TextView dayOfMonth, TextView dayOfWeek, ImageView noteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceContainer = attendanceContainer;
    this.attendanceIcon = attendanceIcon;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
    this.noteIcon = noteIcon;
  }

  public abstract void setAttendanceItem(@Nullable AttendanceItem attendanceItem);

  @Nullable
  public AttendanceItem getAttendanceItem() {
    return mAttendanceItem;
  }

  public abstract void setViewModel(@Nullable TeacherStudentViewModel viewModel);

  @Nullable
  public TeacherStudentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickedView(@Nullable View clickedView);

  @Nullable
  public View getClickedView() {
    return mClickedView;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ListItemTeacherStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads let a caller supply its own binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ListItemTeacherStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeacherStudentAttendanceBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_attendance, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated row is returned unattached.
   */
  @NonNull
  public static ListItemTeacherStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTeacherStudentAttendanceBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_attendance, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast assumes the view matches
   * list_item_teacher_student_attendance.
   */
  public static ListItemTeacherStudentAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeacherStudentAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemTeacherStudentAttendanceBinding)bind(component, view, R.layout.list_item_teacher_student_attendance);
  }
}
