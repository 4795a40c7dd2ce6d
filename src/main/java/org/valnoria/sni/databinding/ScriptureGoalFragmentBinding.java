/*
 * Holds typed references to the views of the scripture_goal_fragment layout and the bindable
 * ReadingGoalViewModel, and offers static factories to create it. The views are two buttons, a
 * guideline, two NumberPickers and a header TextView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind, so callers get back the concrete subclass that implements setViewModel.
 * The overloads without a component argument fill it with DataBindingUtil.getDefaultComponent().
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel;

public abstract class ScriptureGoalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final NumberPicker quantitySpinner;

  @NonNull
  public final NumberPicker timeUnitSpinner;

  @NonNull
  public final TextView whatGoalHeader;

  /**
   * Current view model; it stays null until setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  protected ReadingGoalViewModel mViewModel;

  protected ScriptureGoalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, Button cancelButton, Guideline centerVerticalGuideline,
      NumberPicker quantitySpinner, NumberPicker timeUnitSpinner, TextView whatGoalHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.quantitySpinner = quantitySpinner;
    this.timeUnitSpinner = timeUnitSpinner;
    this.whatGoalHeader = whatGoalHeader;
  }

  /**
   * Abstract, so a concrete subclass must store the model and refresh the bound views; the
   * parameter is marked nullable.
   */
  public abstract void setViewModel(@Nullable ReadingGoalViewModel viewModel);

  @Nullable
  public ReadingGoalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScriptureGoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this form and the four-argument form build the same kind
    // of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScriptureGoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.scripture_goal_fragment into root, attaching only when attachToRoot is
    // true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<ScriptureGoalFragmentBinding>inflateInternal(inflater, R.layout.scripture_goal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScriptureGoalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScriptureGoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is left detached, so the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<ScriptureGoalFragmentBinding>inflateInternal(inflater, R.layout.scripture_goal_fragment, null, false, component);
  }

  public static ScriptureGoalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScriptureGoalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from scripture_goal_fragment; the cast relies on the library
    // returning a binding for that same layout id.
    return (ScriptureGoalFragmentBinding)bind(component, view, R.layout.scripture_goal_fragment);
  }
}
