/*
 * Gives callers typed access to the header row's TextView and its ReadingItem, and ways to create
 * the binding. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component on to a deprecated overload, and those inflate or bind
 * list_item_teacher_student_reading_header. Storing the item and refreshing the text is left to
 * the subclass's setReadingItem.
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
 * Base class for a header row. It holds one TextView and the bindable ReadingItem that supplies
 * its text.
 */
public abstract class ListItemTeacherStudentReadingHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found in the layout.
   */
  @NonNull
  public final TextView headerTextView;

  /**
   * Null until setReadingItem runs; getReadingItem returns it unchanged.
   */
  @Bindable
  protected ReadingItem mReadingItem;

  protected ListItemTeacherStudentReadingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
  }

  /**
   * The Impl subclass stores the item, sets a dirty bit and requests a rebind, so the text changes
   * on the next binding pass; a null item clears it.
   */
  public abstract void setReadingItem(@Nullable ReadingItem readingItem);

  @Nullable
  public ReadingItem getReadingItem() {
    return mReadingItem;
  }

  @NonNull
  public static ListItemTeacherStudentReadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; with attachToRoot false, root only lends
    // layout params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentReadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding comes back, so the unchecked cast holds only for this
    // layout.
    return ViewDataBinding.<ListItemTeacherStudentReadingHeaderBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_reading_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTeacherStudentReadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeacherStudentReadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ListItemTeacherStudentReadingHeaderBinding>inflateInternal(inflater, R.layout.list_item_teacher_student_reading_header, null, false, component);
  }

  public static ListItemTeacherStudentReadingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTeacherStudentReadingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of list_item_teacher_student_reading_header for the cast to hold.
    return (ListItemTeacherStudentReadingHeaderBinding)bind(component, view, R.layout.list_item_teacher_student_reading_header);
  }
}
