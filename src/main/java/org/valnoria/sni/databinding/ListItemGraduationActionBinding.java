/*
 * Wraps the list_item_graduation_action layout, whose root view is itself a CustomizableLineItem,
 * with no child fields. Both inflate paths end in bind, which casts that root.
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

public final class ListItemGraduationActionBinding implements ViewBinding {
  @NonNull
  private final CustomizableLineItem rootView;

  private ListItemGraduationActionBinding(@NonNull CustomizableLineItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomizableLineItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGraduationActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGraduationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and bind always
    // receives the layout's own root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_item_graduation_action, parent, false);
    if (attachToParent) {
      // parent must be non-null here: a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGraduationActionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view whose class is not CustomizableLineItem fails this cast with ClassCastException.
    return new ListItemGraduationActionBinding((CustomizableLineItem) rootView);
  }
}
