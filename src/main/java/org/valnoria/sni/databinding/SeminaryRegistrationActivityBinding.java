/*
 * Gives typed access to the views of the seminary_registration_activity layout through the
 * AndroidX data binding library. Callers either inflate the layout fresh or bind a view tree that
 * is already inflated. Both routes go through ViewDataBinding, which produces a concrete subclass
 * (this class is abstract) and passes the found views to the protected constructor. The
 * non-deprecated overloads only add DataBindingUtil's default component before delegating, so the
 * two families differ just in where the component comes from.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class SeminaryRegistrationActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses supply the views found in the inflated layout. _localFieldCount goes to
   * ViewDataBinding unchanged and sizes its table of observed fields.
   */
  protected SeminaryRegistrationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SeminaryRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new tree. attachToRoot decides whether the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SeminaryRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what ViewDataBinding uses to decide which binding to build. A
    // component of the wrong type is a caller error the base class must handle.
    return ViewDataBinding.<SeminaryRegistrationActivityBinding>inflateInternal(inflater, R.layout.seminary_registration_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SeminaryRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SeminaryRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<SeminaryRegistrationActivityBinding>inflateInternal(inflater, R.layout.seminary_registration_activity, null, false, component);
  }

  public static SeminaryRegistrationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static SeminaryRegistrationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id for a view already inflated from
    // seminary_registration_activity. The result is then cast down to this type.
    return (SeminaryRegistrationActivityBinding)bind(component, view, R.layout.seminary_registration_activity);
  }
}
