/*
 * Holds the item view of the list_item_assignment layout, a DualActionLineItem, together with the
 * reading-progress entry and the credit-history view model bound to it. Static inflate and bind
 * entry points create or attach a binding for that layout through ViewDataBinding. The concrete
 * setters live in ListItemAssignmentBindingImpl, which marks changes dirty and applies them on the
 * next rebind, while the getters here return whatever was last set.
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

import org.valnoria.mobile.uikit.widget.list.DualActionLineItem;
import org.valnoria.sni.R;
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingCreditHistoryViewModel;

public abstract class ListItemAssignmentBinding extends ViewDataBinding {
  /**
   * The single view of the layout, supplied by the subclass from the mapped bindings; it receives
   * the click listener and the progress data.
   */
  @NonNull
  public final DualActionLineItem lineItem;

  /**
   * Last entry passed to setBookReading, and null until then.
   */
  @Bindable
  protected EnrollmentReadingProgressInfo mBookReading;

  @Bindable
  protected SeminaryReadingCreditHistoryViewModel mViewModel;

  protected ListItemAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DualActionLineItem lineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineItem = lineItem;
  }

  public abstract void setBookReading(@Nullable EnrollmentReadingProgressInfo bookReading);

  @Nullable
  public EnrollmentReadingProgressInfo getBookReading() {
    return mBookReading;
  }

  public abstract void setViewModel(@Nullable SeminaryReadingCreditHistoryViewModel viewModel);

  @Nullable
  public SeminaryReadingCreditHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; root supplies layout parameters and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static ListItemAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAssignmentBinding>inflateInternal(inflater, R.layout.list_item_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAssignmentBinding>inflateInternal(inflater, R.layout.list_item_assignment, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_assignment, using the default component.
   */
  @NonNull
  public static ListItemAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAssignmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemAssignmentBinding)bind(component, view, R.layout.list_item_assignment);
  }
}
