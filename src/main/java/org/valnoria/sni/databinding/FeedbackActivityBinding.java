/*
 * Gives typed access to the fragment container and the Material toolbar of the feedback_activity
 * layout, created either by inflating that layout or by binding a view already inflated from it.
 * The overloads without a component forward to deprecated ones with DataBindingUtil's default
 * component. Those call ViewDataBinding's inflate or bind helper with R.layout.feedback_activity,
 * and a subclass supplies both view fields through the protected constructor.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.sni.R;

@SuppressWarnings("unused")
public abstract class FeedbackActivityBinding extends ViewDataBinding {
  /**
   * This is a FragmentContainerView, so it is the host to target with fragment transactions in
   * this layout.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final MaterialToolbar toolbar;

  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params, and attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view comes back detached.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, null, false, component);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from feedback_activity.
    return (FeedbackActivityBinding)bind(component, view, R.layout.feedback_activity);
  }
}
