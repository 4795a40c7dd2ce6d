/*
 * Abstract binding for a session row with a completion icon, a day-of-month text and a day-of-week
 * text, plus two bindable variables: a SessionItem and a SelectSessionViewModel. Subclasses
 * implement the two setters. Each setter must store its value in the protected field the matching
 * getter returns. The factories delegate to ViewDataBinding with the list_item_session layout id,
 * and use DataBindingUtil's default component when none is passed.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionViewModel;
import org.valnoria.sni.teacher.ux.session.selectsession.SessionItem;

public abstract class ListItemSessionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView completed;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayOfWeek;

  /**
   * Written only by setSessionItem, so getSessionItem returns null until an item has been set.
   */
  @Bindable
  protected SessionItem mSessionItem;

  /**
   * The row's click handler sends clicks here, and the implementation drops clicks while this
   * field is null.
   */
  @Bindable
  protected SelectSessionViewModel mViewModel;

  protected ListItemSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView completed, TextView dayOfMonth, TextView dayOfWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completed = completed;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
  }

  /**
   * An implementation has to update mSessionItem before it requests a rebind, so that the next
   * bind pass reads the new item.
   */
  public abstract void setSessionItem(@Nullable SessionItem sessionItem);

  @Nullable
  public SessionItem getSessionItem() {
    return mSessionItem;
  }

  public abstract void setViewModel(@Nullable SelectSessionViewModel viewModel);

  @Nullable
  public SelectSessionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root right away. A non-null root also provides
    // the layout params.
    return ViewDataBinding.<ListItemSessionBinding>inflateInternal(inflater, R.layout.list_item_session, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSessionBinding>inflateInternal(inflater, R.layout.list_item_session, null, false, component);
  }

  @NonNull
  public static ListItemSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from list_item_session, since the layout id selects
    // the concrete binding.
    return (ListItemSessionBinding)bind(component, view, R.layout.list_item_session);
  }
}
