/*
 * Binds a section header row of the list_item_reading_header layout, whose only view is a
 * SectionHeader. The binding has no variables. Callers obtain it from an inflate overload, which
 * creates the view, or from bind, which wraps an existing one, and then set the header through the
 * readingSectionHeader field. Overloads without a component pass DataBindingUtil's default
 * component to the component-taking forms, which hand the layout id to ViewDataBinding.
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

public abstract class ListItemReadingHeaderBinding extends ViewDataBinding {
  /**
   * This is the row itself; the concrete subclass casts the root view to this type.
   */
  @NonNull
  public final SectionHeader readingSectionHeader;

  protected ListItemReadingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionHeader readingSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readingSectionHeader = readingSectionHeader;
  }

  /**
   * With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static ListItemReadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReadingHeaderBinding>inflateInternal(inflater, R.layout.list_item_reading_header, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so there are no parent layout parameters and no attachment.
   */
  @NonNull
  public static ListItemReadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReadingHeaderBinding>inflateInternal(inflater, R.layout.list_item_reading_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static ListItemReadingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReadingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemReadingHeaderBinding)bind(component, view, R.layout.list_item_reading_header);
  }
}
