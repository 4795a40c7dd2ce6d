/*
 * Abstract binding for a session section header with one text view and one bindable SessionItem.
 * setSessionItem is left to the subclass, which must store the item in mSessionItem for
 * getSessionItem to return it. The factories delegate to ViewDataBinding with the
 * list_item_session_header layout id, and use DataBindingUtil's default component when none is
 * supplied.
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
import org.valnoria.sni.teacher.ux.session.selectsession.SessionItem;

public abstract class ListItemSessionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTextView;

  /**
   * Written only through setSessionItem, so it is null until an item is set.
   */
  @Bindable
  protected SessionItem mSessionItem;

  /**
   * headerTextView must already have been resolved from the inflated layout, and _localFieldCount
   * is passed on to ViewDataBinding unchanged.
   */
  protected ListItemSessionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
  }

  public abstract void setSessionItem(@Nullable SessionItem sessionItem);

  @Nullable
  public SessionItem getSessionItem() {
    return mSessionItem;
  }

  @NonNull
  public static ListItemSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root at once. A non-null root also supplies
    // the layout params.
    return ViewDataBinding.<ListItemSessionHeaderBinding>inflateInternal(inflater, R.layout.list_item_session_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSessionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSessionHeaderBinding>inflateInternal(inflater, R.layout.list_item_session_header, null, false, component);
  }

  @NonNull
  public static ListItemSessionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSessionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from list_item_session_header, because that
    // layout id selects the concrete binding.
    return (ListItemSessionHeaderBinding)bind(component, view, R.layout.list_item_session_header);
  }
}
