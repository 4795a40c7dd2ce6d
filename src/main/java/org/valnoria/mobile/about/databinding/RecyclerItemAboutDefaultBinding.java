/*
 * Binds a list-row layout with a LinearLayout root and two required text views, a title and a
 * subtitle. The three-argument inflate creates the view and hands it to bind, which throws naming
 * the first absent view.
 */
package org.valnoria.mobile.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.valnoria.mobile.about.R;

public final class RecyclerItemAboutDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutSubtitleText;

  @NonNull
  public final TextView aboutTitleText;

  private RecyclerItemAboutDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutSubtitleText, @NonNull TextView aboutTitleText) {
    this.rootView = rootView;
    this.aboutSubtitleText = aboutSubtitleText;
    this.aboutTitleText = aboutTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAboutDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAboutDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach is false, so the returned view is this layout's
    // root rather than parent.
    View root = inflater.inflate(R.layout.recycler_item_about_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAboutDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The subtitle is checked before the title, so if both are missing the subtitle id is the one
    // reported.
    missingId: {
      id = R.id.aboutSubtitleText;
      TextView aboutSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (aboutSubtitleText == null) {
        break missingId;
      }

      id = R.id.aboutTitleText;
      TextView aboutTitleText = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitleText == null) {
        break missingId;
      }

      // The cast fails if rootView is not a LinearLayout.
      return new RecyclerItemAboutDefaultBinding((LinearLayout) rootView, aboutSubtitleText,
          aboutTitleText);
    }
    // Resolves the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
