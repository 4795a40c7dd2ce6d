/*
 * Gives typed access to the views of the list_item layout: the root LinearLayout, exposed both as
 * the root and as listItemCardView, and its listItemTextView child. inflate produces the view, and
 * bind looks up the child and fails fast when it is absent.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.valnoria.sni.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout listItemCardView;

  @NonNull
  public final TextView listItemTextView;

  @NonNull
  private final LinearLayout rootView;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listItemCardView,
      @NonNull TextView listItemTextView) {
    this.rootView = rootView;
    this.listItemCardView = listItemCardView;
    this.listItemTextView = listItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the item itself rather than the
    // parent; it is added by hand afterwards, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    LinearLayout listItemCardView = (LinearLayout) rootView;

    TextView listItemTextView = ViewBindings.findChildViewById(rootView, R.id.listItemTextView);
    if (listItemTextView == null) {
      // The resource name goes into the message so the missing view can be identified.
      String missingId = rootView.getResources().getResourceName(R.id.listItemTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListItemBinding((LinearLayout) rootView, listItemCardView, listItemTextView);
  }
}
