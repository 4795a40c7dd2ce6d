/*
 * Declares the typed holder for the seminary_register_banner layout: a container, two buttons and
 * a message text. It also holds four bindable values (a banner visibility flag, a message, a
 * registration term and a click listener) whose setters a subclass implements to refresh the
 * views. The getters only return the stored fields, which keep their defaults of false or null
 * until the matching setter runs. Instances are created through the inflate overloads or attached
 * to an existing view with bind; each overload without a component forwards to DataBindingUtil's
 * default component.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.valnoria.sni.R;
import org.valnoria.sni.seminary.ui.listener.TimeToRegisterClickListener;

public abstract class SeminaryRegisterBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final MaterialButton notAttending;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final TextView registerMessage;

  /**
   * Defaults to false, so until setShouldShowBanner is called the container's visibility binder
   * receives false.
   */
  @Bindable
  protected boolean mShouldShowBanner;

  @Bindable
  protected String mMessage;

  /**
   * The subclass reads this field at click time, so a replacement takes effect on the next click
   * without any view being rebound.
   */
  @Bindable
  protected TimeToRegisterClickListener mClickListener;

  @Bindable
  protected String mRegistrationTerm;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount tells the base
   * class how many observables it may register.
   */
  protected SeminaryRegisterBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bannerContainer, MaterialButton notAttending,
      MaterialButton register, TextView registerMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.notAttending = notAttending;
    this.register = register;
    this.registerMessage = registerMessage;
  }

  public abstract void setShouldShowBanner(boolean shouldShowBanner);

  public boolean getShouldShowBanner() {
    return mShouldShowBanner;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setClickListener(@Nullable TimeToRegisterClickListener clickListener);

  @Nullable
  public TimeToRegisterClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setRegistrationTerm(@Nullable String registrationTerm);

  @Nullable
  public String getRegistrationTerm() {
    return mRegistrationTerm;
  }

  @NonNull
  public static SeminaryRegisterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeminaryRegisterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned root is attached to root only when attachToRoot is true; otherwise root just
    // supplies layout parameters.
    return ViewDataBinding.<SeminaryRegisterBannerBinding>inflateInternal(inflater, R.layout.seminary_register_banner, root, attachToRoot, component);
  }

  @NonNull
  public static SeminaryRegisterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeminaryRegisterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeminaryRegisterBannerBinding>inflateInternal(inflater, R.layout.seminary_register_banner, null, false, component);
  }

  public static SeminaryRegisterBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeminaryRegisterBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, since the layout id chooses the binding
    // class.
    return (SeminaryRegisterBannerBinding)bind(component, view, R.layout.seminary_register_banner);
  }
}
