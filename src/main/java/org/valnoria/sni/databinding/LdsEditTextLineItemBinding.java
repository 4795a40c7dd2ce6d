/*
 * Gives typed access to the edit-text row: a container, an icon, and a Material text input layout
 * with its edit text. Static inflate methods build the row from R.layout.lds_edit_text_line_item,
 * and bind wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it. A concrete subclass finds the
 * views and hands them in through the protected constructor.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnoria.sni.R;

@SuppressWarnings("unchecked")
public abstract class LdsEditTextLineItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextInputEditText primaryTextInputEditText;

  @NonNull
  public final TextInputLayout primaryTextInputLayout;

  /**
   * The views are stored once in final fields and are never replaced, so a caller can hold on to
   * them for the life of the binding.
   */
  protected LdsEditTextLineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerConstraintLayout, ImageView iconView,
      TextInputEditText primaryTextInputEditText, TextInputLayout primaryTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerConstraintLayout = containerConstraintLayout;
    this.iconView = iconView;
    this.primaryTextInputEditText = primaryTextInputEditText;
    this.primaryTextInputLayout = primaryTextInputLayout;
  }

  @NonNull
  public static LdsEditTextLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LdsEditTextLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding for its top view.
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<LdsEditTextLineItemBinding>inflateInternal(inflater, R.layout.lds_edit_text_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static LdsEditTextLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LdsEditTextLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LdsEditTextLineItemBinding>inflateInternal(inflater, R.layout.lds_edit_text_line_item, null, false, component);
  }

  @NonNull
  public static LdsEditTextLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LdsEditTextLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the view and this layout id, and the cast relies on the view
    // having come from this layout.
    return (LdsEditTextLineItemBinding)bind(component, view, R.layout.lds_edit_text_line_item);
  }
}
