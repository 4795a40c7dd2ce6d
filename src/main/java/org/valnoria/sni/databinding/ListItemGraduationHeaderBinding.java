/*
 * Exposes the single SectionHeader of one layout and offers static factories that either inflate
 * that layout or attach to an already inflated view. Each inflate and bind overload without a
 * component argument passes DataBindingUtil's default component on to its deprecated twin. Those
 * twins call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource
 * id and cast the result to this type.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.SectionHeader;

import org.valnoria.sni.R;

/**
 * Holds each view with an id in list_item_graduation_header. Every field is final and set once by the constructor.
 */
public abstract class ListItemGraduationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SectionHeader sectionHeader;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track.
   */
  protected ListItemGraduationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, SectionHeader sectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeader = sectionHeader;
  }

  @NonNull
  public static ListItemGraduationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGraduationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGraduationHeaderBinding>inflateInternal(inflater, R.layout.list_item_graduation_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGraduationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGraduationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ListItemGraduationHeaderBinding>inflateInternal(inflater, R.layout.list_item_graduation_header, null, false, component);
  }

  public static ListItemGraduationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGraduationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_graduation_header for the cast to hold.
    return (ListItemGraduationHeaderBinding)bind(component, view, R.layout.list_item_graduation_header);
  }
}
