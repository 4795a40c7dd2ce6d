/*
 * Finds the seven child views of the date_range_line_item layout by ID and holds them in final
 * fields: start and end date and time, an icon, a barrier and a container. inflate adds the layout
 * to the given parent and then binds against that parent, so the parent itself becomes the root.
 * bind looks each ID up in turn and throws a NullPointerException naming the first missing one;
 * when it returns, every field is non-null.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import org.valnoria.sni.R;

public final class DateRangeLineItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout containerConstrainLayout;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final TextView startTimeTextView;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private DateRangeLineItemBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout containerConstrainLayout, @NonNull TextView endDateTextView,
      @NonNull TextView endTimeTextView, @NonNull ImageView iconView,
      @NonNull TextView startDateTextView, @NonNull TextView startTimeTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.containerConstrainLayout = containerConstrainLayout;
    this.endDateTextView = endDateTextView;
    this.endTimeTextView = endTimeTextView;
    this.iconView = iconView;
    this.startDateTextView = startDateTextView;
    this.startTimeTextView = startTimeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is added straight into it and then searched; a
    // null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // This two-argument form of inflate attaches the new views to parent.
    inflater.inflate(R.layout.date_range_line_item, parent);
    return bind(parent);
  }

  @NonNull
  public static DateRangeLineItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, so on falling out of it
    // id holds the ID of the missing view.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.containerConstrainLayout;
      ConstraintLayout containerConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstrainLayout == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.startDateTextView;
      TextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new DateRangeLineItemBinding(rootView, barrier, containerConstrainLayout,
          endDateTextView, endTimeTextView, iconView, startDateTextView, startTimeTextView);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the error
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in alphabetical order, barrier first and startTimeTextView last, so the message
    // names the first missing ID in that order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
