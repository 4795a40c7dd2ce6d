/*
 * Binds one row of the list_item_reading_assignment layout. It holds the row's radio button and
 * text view, plus two bindable variables: a reading assignment item and a selection view model.
 * Instances come from an inflate overload, which creates the views, or from bind, which wraps
 * views that already exist. The overloads without a component argument pass DataBindingUtil's
 * default component to the ones that take it, and those hand the layout id to ViewDataBinding. The
 * setters are abstract, so the concrete subclass decides how a new value schedules a view update;
 * the getters just return the stored fields.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.teacher.ux.session.reading.ReadingAssignmentItem;
import org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentViewModel;

public abstract class ListItemReadingAssignmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers may keep the reference across
   * rebinds.
   */
  @NonNull
  public final RadioButton selectedAssignmentRadioButton;

  @NonNull
  public final TextView textView2;

  /**
   * Stays null until a setter runs; subclasses write it directly, so the getter reflects the last
   * value set.
   */
  @Bindable
  protected ReadingAssignmentItem mReadingAssignment;

  @Bindable
  protected SelectReadingAssignmentViewModel mViewModel;

  protected ListItemReadingAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton selectedAssignmentRadioButton, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedAssignmentRadioButton = selectedAssignmentRadioButton;
    this.textView2 = textView2;
  }

  public abstract void setReadingAssignment(@Nullable ReadingAssignmentItem readingAssignment);

  @Nullable
  public ReadingAssignmentItem getReadingAssignment() {
    return mReadingAssignment;
  }

  public abstract void setViewModel(@Nullable SelectReadingAssignmentViewModel viewModel);

  @Nullable
  public SelectReadingAssignmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * row itself.
   */
  @NonNull
  public static ListItemReadingAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadingAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReadingAssignmentBinding>inflateInternal(inflater, R.layout.list_item_reading_assignment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the row gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static ListItemReadingAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadingAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReadingAssignmentBinding>inflateInternal(inflater, R.layout.list_item_reading_assignment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  @NonNull
  public static ListItemReadingAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadingAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemReadingAssignmentBinding)bind(component, view, R.layout.list_item_reading_assignment);
  }
}
