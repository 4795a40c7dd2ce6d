/*
 * Gives typed access to the one TextView of the list_item_event_header layout, built by inflating
 * that layout or binding an existing view of it. The component-free overloads look up
 * DataBindingUtil's default component. The overloads taking one call ViewDataBinding with this
 * layout's resource id.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class ListItemEventHeaderBinding extends ViewDataBinding {
  /**
   * Public and final, and assigned once from the view the subclass passes up.
   */
  public final TextView eventHeaderTextView;

  protected ListItemEventHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventHeaderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventHeaderTextView = eventHeaderTextView;
  }

  @NonNull
  public static ListItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params, and the view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ListItemEventHeaderBinding>inflateInternal(inflater, R.layout.list_item_event_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root's layout attributes are not applied as layout params, and the
    // caller must attach the view.
    return ViewDataBinding.<ListItemEventHeaderBinding>inflateInternal(inflater, R.layout.list_item_event_header, null, false, component);
  }

  @NonNull
  public static ListItemEventHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemEventHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the existing binding for a view of this layout by its id and casts it to this type.
    return (ListItemEventHeaderBinding)bind(component, view, R.layout.list_item_event_header);
  }
}
