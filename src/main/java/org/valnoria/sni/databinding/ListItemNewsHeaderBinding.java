/*
 * Base binding for the list_item_news_header layout: it exposes the header TextView and a bindable
 * header string, and its static inflate and bind methods create or attach the concrete binding for
 * that layout. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads that take one. Text reaches the view only through setHeader, which
 * subclasses implement, followed by a binding pass.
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

import android.widget.TextView;

import org.valnoria.sni.R;

/**
 * Holds each view with an id in list_item_news_header. Every field is final and set once by the constructor.
 */
public abstract class ListItemNewsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsHeaderTextView;

  /**
   * Holds the value last given to setHeader. The TextView shows it only after the next binding
   * pass, so between a set and that pass the field and the view can differ.
   */
  @Bindable
  protected String mHeader;

  protected ListItemNewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView newsHeaderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsHeaderTextView = newsHeaderTextView;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    // Returns the stored value, not the text currently shown on the view.
    return mHeader;
  }

  @NonNull
  public static ListItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNewsHeaderBinding>inflateInternal(inflater, R.layout.list_item_news_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNewsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ListItemNewsHeaderBinding>inflateInternal(inflater, R.layout.list_item_news_header, null, false, component);
  }

  public static ListItemNewsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNewsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast assumes the
    // view was inflated from list_item_news_header.
    return (ListItemNewsHeaderBinding)bind(component, view, R.layout.list_item_news_header);
  }
}
