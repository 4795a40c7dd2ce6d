/*
 * Binds the bubble layout, whose LinearLayout root also serves as bubbleLayout, alongside a delete
 * image and a text view. Inflating goes through bind, which checks the two child lookups in order
 * and throws on the first one that returns null.
 */
package org.valnoria.mobile.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.valnoria.mobile.about.R;

public final class BubbleTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bubbleDeleteImageView;

  /**
   * Same object as the root view; bind assigns it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final TextView bubbleTextView;

  private BubbleTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bubbleDeleteImageView, @NonNull LinearLayout bubbleLayout,
      @NonNull TextView bubbleTextView) {
    this.rootView = rootView;
    this.bubbleDeleteImageView = bubbleDeleteImageView;
    this.bubbleLayout = bubbleLayout;
    this.bubbleTextView = bubbleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.bubble_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleTextviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bubbleDeleteImageView;
      ImageView bubbleDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleDeleteImageView == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used, so this step cannot break out of
      // the block.
      LinearLayout bubbleLayout = (LinearLayout) rootView;

      // id is reassigned after the root step, so a failure on bubbleTextView reports its own id.
      id = R.id.bubbleTextView;
      TextView bubbleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTextView == null) {
        break missingId;
      }

      return new BubbleTextviewBinding((LinearLayout) rootView, bubbleDeleteImageView, bubbleLayout,
          bubbleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
