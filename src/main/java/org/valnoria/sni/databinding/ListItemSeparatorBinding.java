/*
 * Gives a typed handle to a layout that is just a root view of any type, with no children or data.
 * inflate always goes through bind, which checks for null and wraps the view, so no cast can fail
 * here.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.sni.R;

public final class ListItemSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ListItemSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params during inflation, and the view is attached by hand below.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeparatorBinding bind(@NonNull View rootView) {
    // This throws a NullPointerException named after the argument even if the @NonNull contract is
    // ignored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemSeparatorBinding(rootView);
  }
}
