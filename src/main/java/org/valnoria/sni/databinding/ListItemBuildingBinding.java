/*
 * Holds the LineItem of the list_item_building layout along with a building record and an isOther
 * flag that together decide the row's title. Static inflate and bind methods create or attach the
 * binding through ViewDataBinding, using the default component unless one is given.
 * ListItemBuildingBindingImpl supplies the setters, and the getters return the values last set.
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

import org.valnoria.mobile.uikit.widget.list.LineItem;
import org.valnoria.sni.R;
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding;

public abstract class ListItemBuildingBinding extends ViewDataBinding {
  @NonNull
  public final LineItem buildingLineItem;

  @Bindable
  protected SeminaryBuilding mBuilding;

  /**
   * Defaults to false until setIsOther is called; when true, the title ignores mBuilding.
   */
  @Bindable
  protected boolean mIsOther;

  protected ListItemBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineItem buildingLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingLineItem = buildingLineItem;
  }

  public abstract void setBuilding(@Nullable SeminaryBuilding building);

  @Nullable
  public SeminaryBuilding getBuilding() {
    return mBuilding;
  }

  public abstract void setIsOther(boolean isOther);

  public boolean getIsOther() {
    return mIsOther;
  }

  /**
   * Inflates list_item_building with the default component; root gives layout parameters and
   * attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ListItemBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBuildingBinding>inflateInternal(inflater, R.layout.list_item_building, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item is not attached anywhere.
   */
  @NonNull
  public static ListItemBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBuildingBinding>inflateInternal(inflater, R.layout.list_item_building, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from list_item_building.
   */
  @NonNull
  public static ListItemBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBuildingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemBuildingBinding)bind(component, view, R.layout.list_item_building);
  }
}
