/*
 * Binds a reading row of the list_item_reading layout, whose root view is a single
 * CheckableMultiLineItem. There are no bindable variables. Callers get the binding from an inflate
 * overload, which creates the view, or from bind, which wraps an existing one, and then fill the
 * widget through the readingMultiLineItem field. Overloads without a component pass
 * DataBindingUtil's default component on.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.CheckableMultiLineItem;

public abstract class ListItemReadingBinding extends ViewDataBinding {
  /**
   * This is the whole row; the concrete subclass casts the root view to this type.
   */
  @NonNull
  public final CheckableMultiLineItem readingMultiLineItem;

  protected ListItemReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableMultiLineItem readingMultiLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readingMultiLineItem = readingMultiLineItem;
  }

  /**
   * With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static ListItemReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReadingBinding>inflateInternal(inflater, R.layout.list_item_reading, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so there are no parent layout parameters and no attachment.
   */
  @NonNull
  public static ListItemReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReadingBinding>inflateInternal(inflater, R.layout.list_item_reading, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static ListItemReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemReadingBinding)bind(component, view, R.layout.list_item_reading);
  }
}
