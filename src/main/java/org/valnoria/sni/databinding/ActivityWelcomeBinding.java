/*
 * Abstract binding for R.layout.activity_welcome. It exposes the scroll view, the image and the
 * get-started button, plus a bindable WelcomeViewModel that subclasses set. Static inflate and
 * bind overloads without a component fall back to DataBindingUtil's default component and then
 * call ViewDataBinding's internal inflate or bind with this layout id. Two subclasses extend it,
 * so the concrete class depends on which layout variant was inflated.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.valnoria.sni.R;

/**
 * Binding for R.layout.activity_welcome: its views with ids and its variables.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.ImageView welcomeImageView;

  @NonNull
  public final android.widget.Button getStartedButton;

  /**
   * Only setViewModel in a subclass writes this field, and getViewModel reads it back. It is null
   * until a view model is set.
   */
  @Bindable
  protected org.valnoria.sni.core.ux.welcome.WelcomeViewModel mViewModel;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ScrollView scrollView,
      android.widget.ImageView welcomeImageView,
      android.widget.Button getStartedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.welcomeImageView = welcomeImageView;
    this.getStartedButton = getStartedButton;
  }

  /**
   * Each subclass must store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable org.valnoria.sni.core.ux.welcome.WelcomeViewModel viewModel);

  @Nullable
  public org.valnoria.sni.core.ux.welcome.WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent is used for layout parameters. The view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, such as one set by setContentView, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id tells the data binding mapper which layout
    // the view belongs to.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
