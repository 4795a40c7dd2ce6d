/*
 * Declares the binding for the personal goal screen: five views from personal_goal_fragment
 * (accept and cancel buttons, an example layout, the goal text field and its header) and one
 * bindable ReadingGoalViewModel. Every inflate and bind helper reaches the ViewDataBinding base
 * with that layout id. setViewModel is left abstract for a subclass, which must store the model
 * and schedule a rebind.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel;

public abstract class PersonalGoalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout goalExampleLayout;

  @NonNull
  public final EditText personalGoalEditText;

  @NonNull
  public final TextView whatGoalHeader;

  @Bindable
  protected ReadingGoalViewModel mViewModel;

  /**
   * Each view is assigned once here into a final field. The subclass chooses which bindings index
   * feeds each parameter, so argument order must match the field order.
   */
  protected PersonalGoalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptButton, Button cancelButton,
      LinearLayout goalExampleLayout, EditText personalGoalEditText, TextView whatGoalHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.goalExampleLayout = goalExampleLayout;
    this.personalGoalEditText = personalGoalEditText;
    this.whatGoalHeader = whatGoalHeader;
  }

  /**
   * Implementations must store the model and request a rebind, or bound views keep stale values.
   */
  public abstract void setViewModel(@Nullable ReadingGoalViewModel viewModel);

  @Nullable
  public ReadingGoalViewModel getViewModel() {
    // Returns the last model set, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static PersonalGoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalGoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views exist, so the cast inside inflateInternal only holds for
    // personal_goal_fragment.
    return ViewDataBinding.<PersonalGoalFragmentBinding>inflateInternal(inflater, R.layout.personal_goal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalGoalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalGoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params until it is attached.
    return ViewDataBinding.<PersonalGoalFragmentBinding>inflateInternal(inflater, R.layout.personal_goal_fragment, null, false, component);
  }

  @NonNull
  public static PersonalGoalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalGoalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast assumes the view came from
    // personal_goal_fragment.
    return (PersonalGoalFragmentBinding)bind(component, view, R.layout.personal_goal_fragment);
  }
}
