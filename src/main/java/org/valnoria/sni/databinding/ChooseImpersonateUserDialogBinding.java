/*
 * Exposes the single EditText of the choose_impersonate_user_dialog layout, and builds the binding
 * either by inflating that layout or by binding a view already inflated from it. The
 * three-argument inflate, the one-argument inflate and the one-argument bind each forward to their
 * deprecated counterpart with DataBindingUtil's default component. Those counterparts call
 * ViewDataBinding's helpers with the dialog's layout id.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

@SuppressWarnings("unused")
public abstract class ChooseImpersonateUserDialogBinding extends ViewDataBinding {
  /**
   * The implementation fills this from binding slot 0, and it is the only view that the layout
   * exposes.
   */
  @NonNull
  public final EditText editText;

  protected ChooseImpersonateUserDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  @NonNull
  public static ChooseImpersonateUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseImpersonateUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params, and attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<ChooseImpersonateUserDialogBinding>inflateInternal(inflater, R.layout.choose_impersonate_user_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseImpersonateUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseImpersonateUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ChooseImpersonateUserDialogBinding>inflateInternal(inflater, R.layout.choose_impersonate_user_dialog, null, false, component);
  }

  @NonNull
  public static ChooseImpersonateUserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseImpersonateUserDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from choose_impersonate_user_dialog.
    return (ChooseImpersonateUserDialogBinding)bind(component, view, R.layout.choose_impersonate_user_dialog);
  }
}
