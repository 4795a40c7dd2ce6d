/*
 * Declares the typed handle for the activity_attendance_note layout. It exposes the toolbar and
 * the student-name line item and holds the AttendanceNoteViewModel, while
 * ActivityAttendanceNoteBindingImpl supplies the behavior behind setViewModel. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with that layout id. The
 * shorter overloads fill in DataBindingUtil's default component.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.DualActionLineItem;
import org.valnoria.sni.R;
import org.valnoria.sni.teacher.ux.attendancenote.AttendanceNoteViewModel;

public abstract class ActivityAttendanceNoteBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final DualActionLineItem studentNameDualActionLineItem;

  @Bindable
  protected AttendanceNoteViewModel mViewModel;

  protected ActivityAttendanceNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mainToolbar, DualActionLineItem studentNameDualActionLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.studentNameDualActionLineItem = studentNameDualActionLineItem;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model makes the bound views
   * receive null values on the next pass.
   */
  public abstract void setViewModel(@Nullable AttendanceNoteViewModel viewModel);

  @Nullable
  public AttendanceNoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAttendanceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a new view tree and returns its binding. With attachToRoot true, LayoutInflater
    // adds the new view to root.
    return ViewDataBinding.<ActivityAttendanceNoteBinding>inflateInternal(inflater, R.layout.activity_attendance_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityAttendanceNoteBinding>inflateInternal(inflater, R.layout.activity_attendance_note, null, false, component);
  }

  @NonNull
  public static ActivityAttendanceNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityAttendanceNoteBinding)bind(component, view, R.layout.activity_attendance_note);
  }
}
