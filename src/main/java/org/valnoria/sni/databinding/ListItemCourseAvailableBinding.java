/*
 * Wraps a list_item_course_available view whose root is itself a CourseEnrollmentView, with no
 * child views to look up. inflate creates the view, and bind only checks and casts the root.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.CourseEnrollmentView;

public final class ListItemCourseAvailableBinding implements ViewBinding {
  @NonNull
  private final CourseEnrollmentView rootView;

  private ListItemCourseAvailableBinding(@NonNull CourseEnrollmentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CourseEnrollmentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCourseAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCourseAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item view itself; when attachToParent is true,
    // parent must be non-null because the view is added by hand.
    View root = inflater.inflate(R.layout.list_item_course_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCourseAvailableBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; a view of another type fails at the cast
    // below.
    Objects.requireNonNull(rootView, "rootView");

    return new ListItemCourseAvailableBinding((CourseEnrollmentView) rootView);
  }
}
