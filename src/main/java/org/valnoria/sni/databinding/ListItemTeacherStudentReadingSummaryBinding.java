/*
 * Creates bindings for the reading summary row and exposes its two TextViews and the bound
 * ReadingItem. Every inflate and bind overload without a component argument passes
 * DataBindingUtil's default component on to a deprecated overload, and those inflate or bind
 * list_item_teacher_student_reading_summary. Storing the item and refreshing both texts belongs to
 * the subclass's setReadingItem; this class only holds the item.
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
import org.valnoria.sni.teacher.ux.student.reading.ReadingItem;

/**
 * Binding for the list_item_teacher_student_reading_summary layout. It shows an
 * ReadingItem's fraction and percentage in two text views.
 */
public abstract class ListItemTeacherStudentReadingSummaryBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass passes the view at bindings index 2 here.
   */
  @NonNull
  public final TextView fraction;

  /**
   * Assigned once in the constructor from the view at bindings index 1.
   */
  @NonNull
  public final TextView percentage;

  /**
   * Null until setReadingItem runs; getReadingItem returns it unchanged.
   */
  @Bindable
  protected ReadingItem mReadingItem;

  protected ListItemTeacherStudentReadingSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fraction, TextView percentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fraction = fraction;
    this.percentage = percentage;
  }

  /**
   * The Impl subclass stores the item, sets a dirty bit and requests a rebind, so both texts
   * change on the next binding pass.
   */
  public abstract void setReadingItem(@Nullable ReadingItem readingItem);

  @Nullable
  public ReadingItem getReadingItem() {
    return mReadingItem;
  }

  @NonNull
  public static ListItemTeacherStudentReadingSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; with attachToRoot false, root only lends
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentReadingSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The unchecked cast holds because the layout id decides which binding type is created.
    return ViewDataBinding.<ListItemTeacherStudentReadingSummaryBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_reading_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTeacherStudentReadingSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params and must be
    // attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentReadingSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root null and attachToRoot false: the root view is returned detached.
    return ViewDataBinding.<ListItemTeacherStudentReadingSummaryBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_reading_summary, null, false, component);
  }

  public static ListItemTeacherStudentReadingSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeacherStudentReadingSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a list_item_teacher_student_reading_summary layout, since
    // the result is cast to this type.
    return (ListItemTeacherStudentReadingSummaryBinding)bind(component, view, R.layout.list_item_teacher_student_reading_summary);
  }
}
