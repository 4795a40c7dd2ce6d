/*
 * Declares the binding for a reading row: one CheckableMultiLineItem and two bindable variables, a
 * ReadingItem and a TeacherStudentViewModel, whose setters a subclass implements. The inflate and
 * bind overloads all resolve to the list_item_teacher_student_reading layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.CheckableMultiLineItem;
import org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel;
import org.valnoria.sni.teacher.ux.student.reading.ReadingItem;

public abstract class ListItemTeacherStudentReadingBinding extends ViewDataBinding {
  @NonNull
  public final CheckableMultiLineItem readingMultiLineItem;

  /**
   * Null until setReadingItem runs; getReadingItem returns the last value stored.
   */
  @Bindable
  protected ReadingItem mReadingItem;

  /**
   * Assigned by the implementation's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected TeacherStudentViewModel mViewModel;

  protected ListItemTeacherStudentReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckableMultiLineItem readingMultiLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readingMultiLineItem = readingMultiLineItem;
  }

  public abstract void setReadingItem(@Nullable ReadingItem readingItem);

  public abstract void setViewModel(@Nullable TeacherStudentViewModel viewModel);

  @Nullable
  public ReadingItem getReadingItem() {
    return mReadingItem;
  }

  @Nullable
  public TeacherStudentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemTeacherStudentReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the view to a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeacherStudentReadingBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTeacherStudentReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller must add the root view.
    return ViewDataBinding.<ListItemTeacherStudentReadingBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_reading, null, false, component);
  }

  public static ListItemTeacherStudentReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeacherStudentReadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of the reading layout.
    return (ListItemTeacherStudentReadingBinding)bind(component, view, R.layout.list_item_teacher_student_reading);
  }
}
