/*
 * View binding for R.layout.toolbar_actionbar_teacher that holds its root AppBarLayout, a
 * drop-arrow image and the main toolbar. Both inflate overloads end in bind, which looks up each
 * child by id. It either builds the binding or throws an exception that names the first view it
 * could not find.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.valnoria.sni.R;

public final class ToolbarActionbarTeacherBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView dropArrow;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Private, so instances come only from bind after both views have been found.
   */
  private ToolbarActionbarTeacherBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageView dropArrow, @NonNull Toolbar mainToolbar) {
    this.rootView = rootView;
    this.dropArrow = dropArrow;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionbarTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActionbarTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added to parent by hand, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_actionbar_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActionbarTeacherBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so reaching the
    // return means both views exist.
    missingId: {
      id = R.id.dropArrow;
      ImageView dropArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropArrow == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // The cast expects the given view to be the layout's AppBarLayout root; any other view type
      // throws ClassCastException here.
      return new ToolbarActionbarTeacherBinding((AppBarLayout) rootView, dropArrow, mainToolbar);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable, for example ending in "id/dropArrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
