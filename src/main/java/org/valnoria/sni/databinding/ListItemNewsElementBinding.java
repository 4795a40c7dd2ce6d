/*
 * Exposes the title text and unread image of one news row, plus a bindable InstituteNews variable
 * that the subclass turns into view state. setInstituteElement is abstract, so storing the item,
 * marking it dirty and requesting a rebind are left to the subclass. getInstituteElement returns
 * whatever was last stored, and null until then. Static factories inflate the layout or attach to
 * an inflated view; the overloads without a component pass DataBindingUtil's default component to
 * deprecated twins that call ViewDataBinding.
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

import android.widget.ImageView;
import android.widget.TextView;
import org.valnoria.sni.institute.datasource.database.news.InstituteNews;

import org.valnoria.sni.R;

/**
 * Holds each view with an id in list_item_news_element. Every field is final and set once by the constructor.
 */
public abstract class ListItemNewsElementBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsTitleTextView;

  @NonNull
  public final ImageView newsUnreadImageView;

  @Bindable
  protected InstituteNews mInstituteElement;

  protected ListItemNewsElementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView newsTitleTextView, ImageView newsUnreadImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsTitleTextView = newsTitleTextView;
    this.newsUnreadImageView = newsUnreadImageView;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted and leaves the title
   * empty.
   */
  public abstract void setInstituteElement(@Nullable InstituteNews instituteElement);

  @Nullable
  public InstituteNews getInstituteElement() {
    return mInstituteElement;
  }

  @NonNull
  public static ListItemNewsElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNewsElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding through the layout id and casts the result to this type.
    return ViewDataBinding.<ListItemNewsElementBinding>inflateInternal(inflater, R.layout.list_item_news_element, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNewsElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNewsElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemNewsElementBinding>inflateInternal(inflater, R.layout.list_item_news_element, null, false, component);
  }

  public static ListItemNewsElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNewsElementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_news_element for the cast to hold.
    return (ListItemNewsElementBinding)bind(component, view, R.layout.list_item_news_element);
  }
}
