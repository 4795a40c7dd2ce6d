/*
 * Binds one header row of the list_item_reading_assignment_header layout. It holds a single text
 * view plus two bindable variables: a reading assignment item and a selection view model.
 * Instances come from an inflate overload, which creates the views, or from bind, which wraps
 * existing ones. Overloads without a component pass DataBindingUtil's default component on, and
 * the component-taking forms give the layout id to ViewDataBinding. The setters are abstract and
 * the getters return the stored fields.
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
import org.valnoria.sni.teacher.ux.session.reading.ReadingAssignmentItem;
import org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentViewModel;

public abstract class ListItemReadingAssignmentHeaderBinding extends ViewDataBinding {
  /**
   * Held for the binding's lifetime; the concrete subclass writes the item's text into it.
   */
  @NonNull
  public final TextView readingAssignmentHeaderTextView;

  /**
   * Null until a setter stores a value; the subclass writes it directly.
   */
  @Bindable
  protected ReadingAssignmentItem mReadingAssignment;

  @Bindable
  protected SelectReadingAssignmentViewModel mViewModel;

  protected ListItemReadingAssignmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView readingAssignmentHeaderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readingAssignmentHeaderTextView = readingAssignmentHeaderTextView;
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
   * With attachToRoot false, root only lends layout parameters and the caller adds the row.
   */
  @NonNull
  public static ListItemReadingAssignmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadingAssignmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReadingAssignmentHeaderBinding>inflateInternal(inflater, R.layout.list_item_reading_assignment_header, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the row is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ListItemReadingAssignmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadingAssignmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReadingAssignmentHeaderBinding>inflateInternal(inflater, R.layout.list_item_reading_assignment_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating views.
   */
  @NonNull
  public static ListItemReadingAssignmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadingAssignmentHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemReadingAssignmentHeaderBinding)bind(component, view, R.layout.list_item_reading_assignment_header);
  }
}
