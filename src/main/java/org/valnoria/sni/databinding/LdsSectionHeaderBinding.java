/*
 * Exposes a section header's label text, action text, action icon and line view. The binding is
 * built from R.layout.lds_section_header, either by inflating or by wrapping an existing view.
 * Each short overload adds DataBindingUtil's default component and calls the overload that takes
 * one. A subclass supplies the found views through the protected constructor.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class LdsSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIconImageView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView labelTextView;

  /**
   * lineView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  protected LdsSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIconImageView, TextView actionTextView, TextView labelTextView,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIconImageView = actionIconImageView;
    this.actionTextView = actionTextView;
    this.labelTextView = labelTextView;
    this.lineView = lineView;
  }

  @NonNull
  public static LdsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LdsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the header is added to root at once, so the caller must not add it
    // to a parent again.
    return ViewDataBinding.<LdsSectionHeaderBinding>inflateInternal(inflater, R.layout.lds_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static LdsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LdsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LdsSectionHeaderBinding>inflateInternal(inflater, R.layout.lds_section_header, null, false, component);
  }

  @NonNull
  public static LdsSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LdsSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this header layout, so its binding is of this type.
    return (LdsSectionHeaderBinding)bind(component, view, R.layout.lds_section_header);
  }
}
