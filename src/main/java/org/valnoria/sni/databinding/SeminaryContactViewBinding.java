/*
 * Declares the typed binding for the seminary contact layout, holding its add-contact button,
 * section header and two title-detail views as final fields set by the constructor. The static
 * inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.seminary_contact_view, using DataBindingUtil's default component unless one is passed.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.SectionHeader;
import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.TitleDetailView;

public abstract class SeminaryContactViewBinding extends ViewDataBinding {
  @NonNull
  public final Button addContactButton;

  @NonNull
  public final TitleDetailView addressTitleDetailView;

  @NonNull
  public final SectionHeader contactSectionHeader;

  @NonNull
  public final TitleDetailView primaryTitleDetailView;

  /**
   * Subclasses pass the views found in the inflated layout; the fields are final, so they cannot
   * be replaced after construction.
   */
  protected SeminaryContactViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addContactButton, TitleDetailView addressTitleDetailView,
      SectionHeader contactSectionHeader, TitleDetailView primaryTitleDetailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContactButton = addContactButton;
    this.addressTitleDetailView = addressTitleDetailView;
    this.contactSectionHeader = contactSectionHeader;
    this.primaryTitleDetailView = primaryTitleDetailView;
  }

  @NonNull
  public static SeminaryContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeminaryContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeminaryContactViewBinding>inflateInternal(inflater, R.layout.seminary_contact_view, root, attachToRoot, component);
  }

  @NonNull
  public static SeminaryContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeminaryContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<SeminaryContactViewBinding>inflateInternal(inflater, R.layout.seminary_contact_view, null, false, component);
  }

  @NonNull
  public static SeminaryContactViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeminaryContactViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id lets the library pick the
    // matching binding before the cast.
    return (SeminaryContactViewBinding)bind(component, view, R.layout.seminary_contact_view);
  }
}
