/*
 * Wraps the icon_popup_menu layout: a CardView root that contains a RecyclerView. bind looks up
 * the RecyclerView by id and fails with a NullPointerException naming the resource when it is
 * missing. rlCustomLayout is not looked up; it is the root itself, so both fields refer to the
 * same CardView.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.valnoria.sni.R;

public final class IconPopupMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView iconActionRecyclerView;

  @NonNull
  public final CardView rlCustomLayout;

  private IconPopupMenuBinding(@NonNull CardView rootView,
      @NonNull RecyclerView iconActionRecyclerView, @NonNull CardView rlCustomLayout) {
    this.rootView = rootView;
    this.iconActionRecyclerView = iconActionRecyclerView;
    this.rlCustomLayout = rlCustomLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconPopupMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves the id of the
    // missing view for the error message.
    missingId: {
      id = R.id.iconActionRecyclerView;
      RecyclerView iconActionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iconActionRecyclerView == null) {
        break missingId;
      }

      // The root doubles as rlCustomLayout, so rlCustomLayout and getRoot return the same object.
      CardView rlCustomLayout = (CardView) rootView;

      return new IconPopupMenuBinding((CardView) rootView, iconActionRecyclerView, rlCustomLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
