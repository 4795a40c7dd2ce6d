/*
 * Gives typed access to the five views of the list_item_teacher_student_assignment layout and
 * holds three bindable variables: an attendance item, a TeacherStudentViewModel and a clicked
 * view. The static inflate and bind methods obtain an instance through ViewDataBinding with that
 * layout id. The concrete subclass returned implements the abstract setters, and callers then set
 * the variables so the views are rebound from them.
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

public abstract class ListItemTeacherStudentAssignmentBinding extends ViewDataBinding {
  /**
   * Every view reference is final and non-null, assigned once by the constructor from the views
   * found in the layout; the implementation passes the layout's root view as attendanceContainer.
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
   * Protected so the subclass setters can store the values; the getters below return whatever was
   * last set, or null before any set.
   */
  @Bindable
  protected AttendanceItem mAttendanceItem;

  @Bindable
  protected TeacherStudentViewModel mViewModel;

  @Bindable
  protected View mClickedView;

  protected ListItemTeacherStudentAssignmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout attendanceContainer, ImageView attendanceIcon,
      TextView dayOfMonth, TextView dayOfWeek, ImageView noteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceContainer = attendanceContainer;
    this.attendanceIcon = attendanceIcon;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
    this.noteIcon = noteIcon;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit and request a rebind whenever the
   * value changes.
   */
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
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ListItemTeacherStudentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeacherStudentAssignmentBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_assignment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row comes back detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ListItemTeacherStudentAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTeacherStudentAssignmentBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_assignment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast
   * assumes the view came from list_item_teacher_student_assignment.
   */
  public static ListItemTeacherStudentAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeacherStudentAssignmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemTeacherStudentAssignmentBinding)bind(component, view, R.layout.list_item_teacher_student_assignment);
  }
}
