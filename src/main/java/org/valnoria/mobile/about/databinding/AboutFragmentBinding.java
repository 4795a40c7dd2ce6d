/*
 * Inflates or wraps the about screen layout and exposes its NestedScrollView root plus four
 * required child views as final fields. Both inflate overloads end in bind, which looks up each
 * child by id and either builds the binding or throws naming the first absent view, so a binding
 * never holds a null child.
 */
package org.valnoria.mobile.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.valnoria.mobile.about.R;

public final class AboutFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutCopyright;

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final RecyclerView aboutRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  private AboutFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView aboutCopyright,
      @NonNull ImageView aboutLogo, @NonNull RecyclerView aboutRecyclerView,
      @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.aboutCopyright = aboutCopyright;
    this.aboutLogo = aboutLogo;
    this.aboutRecyclerView = aboutRecyclerView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while still returning the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break carries the id of the first view not found, and the
    // views after it are never searched.
    missingId: {
      id = R.id.aboutCopyright;
      TextView aboutCopyright = ViewBindings.findChildViewById(rootView, id);
      if (aboutCopyright == null) {
        break missingId;
      }

      id = R.id.aboutLogo;
      ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.aboutRecyclerView;
      RecyclerView aboutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (aboutRecyclerView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView.
      return new AboutFragmentBinding((NestedScrollView) rootView, aboutCopyright, aboutLogo,
          aboutRecyclerView, constraintLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
