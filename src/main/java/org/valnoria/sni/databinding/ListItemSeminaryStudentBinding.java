/*
 * Abstract base for a list row with two image views and two text views, which a subclass
 * constructor fills in as public final fields. Every factory ends in ViewDataBinding:
 * inflateInternal with the list_item_seminary_student layout id, or bind with an existing view.
 * When no component is given, DataBindingUtil's default component is passed. No bindable variables
 * are declared, so callers write to the exposed views directly.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class ListItemSeminaryStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertImageView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView registrationStateTextView;

  @NonNull
  public final TextView studentNameTextView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * four views must already have been resolved from the inflated layout.
   */
  protected ListItemSeminaryStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertImageView, ImageView profileImageView, TextView registrationStateTextView,
      TextView studentNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertImageView = alertImageView;
    this.profileImageView = profileImageView;
    this.registrationStateTextView = registrationStateTextView;
    this.studentNameTextView = studentNameTextView;
  }

  @NonNull
  public static ListItemSeminaryStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSeminaryStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A non-null root also supplies the
    // layout params.
    return ViewDataBinding.<ListItemSeminaryStudentBinding>inflateInternal(inflater, R.layout.list_item_seminary_student, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSeminaryStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSeminaryStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no container layout params until it is added somewhere later.
    return ViewDataBinding.<ListItemSeminaryStudentBinding>inflateInternal(inflater, R.layout.list_item_seminary_student, null, false, component);
  }

  @NonNull
  public static ListItemSeminaryStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSeminaryStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from list_item_seminary_student, because the
    // layout id decides which concrete binding the library creates.
    return (ListItemSeminaryStudentBinding)bind(component, view, R.layout.list_item_seminary_student);
  }
}
