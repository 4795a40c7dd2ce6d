/*
 * Wraps the item_session_selection layout, a ConstraintLayout holding a date TextView, next and
 * prev ImageViews and a Spinner. bind looks up each child by id in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that names it. Only when all four are found
 * is the binding built, with the root cast to ConstraintLayout.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.valnoria.sni.R;

public final class ItemSessionSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final Spinner spinner;

  private ItemSessionSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView next, @NonNull ImageView prev, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.date = date;
    this.next = next;
    this.prev = prev;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand; if attachToParent is true while
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_session_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order date, next, prev, spinner; for example, if next is missing, id
    // holds R.id.next when the block is left, and prev and spinner are never searched.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new ItemSessionSelectionBinding((ConstraintLayout) rootView, date, next, prev,
          spinner);
    }
    // The message is built from the id of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
