/*
 * Wraps the activity_leader layout in a ViewBinding; the layout's root is a FragmentContainerView
 * that also serves as the leader navigation host. Both inflate overloads end in bind, which casts
 * the root once and stores it in two fields, so getRoot() and leaderNavHostFragment return the
 * same view object.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.sni.R;

public final class ActivityLeaderBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView leaderNavHostFragment;

  private ActivityLeaderBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView leaderNavHostFragment) {
    this.rootView = rootView;
    this.leaderNavHostFragment = leaderNavHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while the result
    // stays the inflated view rather than the parent. The view is added to parent afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the nav host fragment container.
    FragmentContainerView leaderNavHostFragment = (FragmentContainerView) rootView;

    // Any root that is not a FragmentContainerView makes this cast throw ClassCastException.
    return new ActivityLeaderBinding((FragmentContainerView) rootView, leaderNavHostFragment);
  }
}
