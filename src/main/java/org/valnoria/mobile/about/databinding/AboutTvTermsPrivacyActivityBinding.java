/*
 * Binds the terms and privacy layout, a FrameLayout root holding one required text view, either by
 * inflating it or by wrapping an existing view; both inflate paths finish in bind, which throws if
 * the text view is absent.
 */
package org.valnoria.mobile.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.valnoria.mobile.about.R;

public final class AboutTvTermsPrivacyActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aboutTextView;

  private AboutTvTermsPrivacyActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aboutTextView) {
    this.rootView = rootView;
    this.aboutTextView = aboutTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutTvTermsPrivacyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutTvTermsPrivacyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent; any
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.about_tv_terms_privacy_activity, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutTvTermsPrivacyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.about_text_view;
      TextView aboutTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast fails if rootView is not a FrameLayout.
      return new AboutTvTermsPrivacyActivityBinding((FrameLayout) rootView, aboutTextView);
    }
    // The message names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
