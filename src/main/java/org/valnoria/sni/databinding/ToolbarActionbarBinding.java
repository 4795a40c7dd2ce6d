/*
 * Typed access to the toolbar_actionbar layout: a Toolbar and a drop arrow ImageView. Callers
 * obtain instances only through the static inflate and bind factories. These route through
 * ViewDataBinding, which creates the concrete subclass and passes the views to the protected
 * constructor. The non-deprecated overloads only add DataBindingUtil's default component before
 * delegating to the deprecated ones.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class ToolbarActionbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropArrow;

  /**
   * The Toolbar itself; installing it as an action bar is left to the caller.
   */
  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Both fields are final and set only here, from views the subclass located in the layout.
   */
  protected ToolbarActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dropArrow, Toolbar mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropArrow = dropArrow;
    this.mainToolbar = mainToolbar;
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters, and attachToRoot controls whether the toolbar is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for the inflated tree.
    return ViewDataBinding.<ToolbarActionbarBinding>inflateInternal(inflater, R.layout.toolbar_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the toolbar is returned unattached and without parent layout parameters.
    return ViewDataBinding.<ToolbarActionbarBinding>inflateInternal(inflater, R.layout.toolbar_actionbar, null, false, component);
  }

  public static ToolbarActionbarBinding bind(@NonNull View view) {
    // For a toolbar view already inflated from toolbar_actionbar, for instance one included in an
    // activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ToolbarActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by this layout id, and the cast narrows it to this type.
    return (ToolbarActionbarBinding)bind(component, view, R.layout.toolbar_actionbar);
  }
}
