/*
 * Gives typed access to the icon, primary and title views of personal_info_line_item, by inflating
 * that layout or binding a view already inflated from it. Each of the six factories ends in
 * inflateInternal or the base bind with R.layout.personal_info_line_item. The overloads that take
 * no component use DataBindingUtil.getDefaultComponent(). PersonalInfoLineItemBindingImpl supplies
 * the views to the constructor, which sets each final field once.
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
import org.valnoria.sni.R;

/**
 * Binding for R.layout.personal_info_line_item: its views with ids.
 */
public abstract class PersonalInfoLineItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconImageView;

  @NonNull
  public final android.widget.TextView primaryTextView;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * The parameter order (icon, primary, title) must match the slots 1 to 3 that the subclass casts
   * and passes.
   */
  protected PersonalInfoLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconImageView,
      android.widget.TextView primaryTextView,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.primaryTextView = primaryTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static PersonalInfoLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalInfoLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent only when non-null, and the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<PersonalInfoLineItemBinding>inflateInternal(inflater, R.layout.personal_info_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalInfoLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalInfoLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not resolved into layout params until
    // the caller adds it to a container.
    return ViewDataBinding.<PersonalInfoLineItemBinding>inflateInternal(inflater, R.layout.personal_info_line_item, null, false, component);
  }

  @NonNull
  public static PersonalInfoLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalInfoLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed alongside the view, and the cast assumes the view was inflated from
    // personal_info_line_item.
    return (PersonalInfoLineItemBinding)bind(component, view, R.layout.personal_info_line_item);
  }
}
