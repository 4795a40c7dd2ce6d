/*
 * Typed handles to the title_detail_view layout: a label and a content TextView plus two action
 * ImageViews. Instances come from the static inflate and bind factories, which delegate to
 * ViewDataBinding. ViewDataBinding creates the concrete subclass and passes the found views to the
 * protected constructor. The non-deprecated overloads differ from the deprecated ones only by
 * supplying DataBindingUtil's default component.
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

public abstract class TitleDetailViewBinding extends ViewDataBinding {
  /**
   * The two action images are exposed separately; the binding itself sets no click handling on
   * either.
   */
  @NonNull
  public final ImageView actionImageView1;

  @NonNull
  public final ImageView actionImageView2;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView labelTextView;

  /**
   * Parameter order must match the fields, since each view type repeats: two ImageViews, then two
   * TextViews. Swapping two arguments of the same type would still compile and silently cross the
   * views.
   */
  protected TitleDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionImageView1, ImageView actionImageView2, TextView contentTextView,
      TextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImageView1 = actionImageView1;
    this.actionImageView2 = actionImageView2;
    this.contentTextView = contentTextView;
    this.labelTextView = labelTextView;
  }

  @NonNull
  public static TitleDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; attachToRoot decides whether the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TitleDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding, and the views are read out of the newly inflated tree.
    return ViewDataBinding.<TitleDetailViewBinding>inflateInternal(inflater, R.layout.title_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static TitleDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TitleDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root and supply its layout
    // parameters.
    return ViewDataBinding.<TitleDetailViewBinding>inflateInternal(inflater, R.layout.title_detail_view, null, false, component);
  }

  public static TitleDetailViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from title_detail_view, such as one found inside a larger
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static TitleDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by this layout id, and the result is cast to this type.
    return (TitleDetailViewBinding)bind(component, view, R.layout.title_detail_view);
  }
}
