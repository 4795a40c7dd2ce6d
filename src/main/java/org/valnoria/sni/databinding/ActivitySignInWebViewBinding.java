/*
 * View binding for activity_sign_in_web_view that exposes the included toolbar as a nested
 * binding, the root ConstraintLayout as mainView and the WebView used for sign-in. inflate
 * inflates unattached, optionally adds the root to parent and then calls bind. bind looks up the
 * include and the WebView in turn, failing with a NullPointerException that names the first id it
 * cannot find.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.valnoria.sni.R;

public final class ActivitySignInWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarActionbarBinding appbar;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final WebView signInWebView;

  private ActivitySignInWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarActionbarBinding appbar, @NonNull ConstraintLayout mainView,
      @NonNull WebView signInWebView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.mainView = mainView;
    this.signInWebView = signInWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // The include is found as a plain View and then wrapped by ToolbarActionbarBinding.bind,
      // which does its own lookups inside the included layout and can fail on its own.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ToolbarActionbarBinding binding_appbar = ToolbarActionbarBinding.bind(appbar);

      // mainView is the root itself, not a separate lookup, so the rootView and mainView fields
      // refer to the same object.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.signInWebView;
      WebView signInWebView = ViewBindings.findChildViewById(rootView, id);
      if (signInWebView == null) {
        break missingId;
      }

      return new ActivitySignInWebViewBinding((ConstraintLayout) rootView, binding_appbar, mainView,
          signInWebView);
    }
    // id still holds whichever lookup failed, either the appbar or the WebView, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
