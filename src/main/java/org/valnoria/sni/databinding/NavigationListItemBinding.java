/*
 * Declares the data-binding contract for one navigation list row: a single text view plus two
 * bindable variables, a Navigation item and a NavigationViewModel. Callers get an instance from
 * the static inflate or bind methods, and each of them reaches the ViewDataBinding base with the
 * navigation_list_item layout id. The concrete subclass supplies the setters that store a value,
 * mark it dirty and schedule a rebind. The getters return the last value set, which is null until
 * a setter runs.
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
import org.valnoria.sni.teacher.datasource.database.navigation.Navigation;
import org.valnoria.sni.teacher.ux.navigation.NavigationViewModel;

public abstract class NavigationListItemBinding extends ViewDataBinding {
  /**
   * The row's only view. The subclass writes the item title into it and sends its clicks to the
   * view model.
   */
  @NonNull
  public final TextView trailMultiLineItem;

  /**
   * Subclass setters assign this field before they flag a rebind, so getNavigationItem reflects
   * the latest call.
   */
  @Bindable
  protected Navigation mNavigationItem;

  @Bindable
  protected NavigationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The row
   * subclass passes zero.
   */
  protected NavigationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView trailMultiLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trailMultiLineItem = trailMultiLineItem;
  }

  /**
   * Implementations must store the value and request a rebind, or the row keeps showing the old
   * title.
   */
  public abstract void setNavigationItem(@Nullable Navigation navigationItem);

  @Nullable
  public Navigation getNavigationItem() {
    return mNavigationItem;
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @Nullable
  public NavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavigationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationListItemBinding>inflateInternal(inflater, R.layout.navigation_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationListItemBinding>inflateInternal(inflater, R.layout.navigation_list_item, null, false, component);
  }

  @NonNull
  public static NavigationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast assumes the view came from
    // navigation_list_item.
    return (NavigationListItemBinding)bind(component, view, R.layout.navigation_list_item);
  }
}
