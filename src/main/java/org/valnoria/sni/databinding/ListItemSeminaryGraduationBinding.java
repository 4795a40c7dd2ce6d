/*
 * Wraps a layout whose root is a CustomizableLineItem and exposes it through getRoot, with no
 * child views or data. Both inflate overloads go through bind, which casts the inflated root. A
 * root of any other type makes that cast throw ClassCastException.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.CustomizableLineItem;

public final class ListItemSeminaryGraduationBinding implements ViewBinding {
  @NonNull
  private final CustomizableLineItem rootView;

  private ListItemSeminaryGraduationBinding(@NonNull CustomizableLineItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomizableLineItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeminaryGraduationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSeminaryGraduationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching waits until after
    // inflation. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_seminary_graduation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeminaryGraduationBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException named after the argument even when a caller ignores
    // the @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemSeminaryGraduationBinding((CustomizableLineItem) rootView);
  }
}
