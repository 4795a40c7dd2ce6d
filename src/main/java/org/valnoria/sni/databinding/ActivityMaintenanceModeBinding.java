/*
 * Gives typed access to the activity_maintenance_mode layout, whose only referenced view is its
 * ConstraintLayout root. Inflation goes through the three-argument inflate, which then calls bind
 * to wrap the root.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.valnoria.sni.R;

public final class ActivityMaintenanceModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMaintenanceModeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is added to it afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maintenance_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceModeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind works on any ConstraintLayout root; any other view type makes the cast throw
    // ClassCastException.
    return new ActivityMaintenanceModeBinding((ConstraintLayout) rootView);
  }
}
