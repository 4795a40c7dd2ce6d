/*
 * Gives code typed, non-null handles to the four views of the edit_text_line_item layout: a
 * container, an icon, and a text input layout with its edit field. It also provides the static
 * inflate and bind entry points. Overloads without a component argument forward to the ones that
 * take DataBindingUtil.getDefaultComponent(). Those hand the layout resource to ViewDataBinding,
 * which builds the binding class registered for that layout.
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
public abstract class EditTextLineItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerConstrainLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextInputEditText primaryTextInputEditText;

  @NonNull
  public final TextInputLayout primaryTextInputLayout;

  /**
   * The concrete subclass passes views already found in the inflated tree. _localFieldCount is how
   * many observable slots it can watch.
   */
  protected EditTextLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerConstrainLayout, ImageView iconView,
      TextInputEditText primaryTextInputEditText, TextInputLayout primaryTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerConstrainLayout = containerConstrainLayout;
    this.iconView = iconView;
    this.primaryTextInputEditText = primaryTextInputEditText;
    this.primaryTextInputLayout = primaryTextInputLayout;
  }

  @NonNull
  public static EditTextLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTextLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<EditTextLineItemBinding>inflateInternal(inflater, R.layout.edit_text_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static EditTextLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTextLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<EditTextLineItemBinding>inflateInternal(inflater, R.layout.edit_text_line_item, null, false, component);
  }

  public static EditTextLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated edit_text_line_item hierarchy; the layout id tells bind
    // which binding class to build for it.
    return (EditTextLineItemBinding)bind(component, view, R.layout.edit_text_line_item);
  }
}
