/*
 * Abstract data binding for R.layout.well_done_fragment, a screen that shows a read-day count and
 * an achieved badge, with a close button. It holds the layout's text views, badge images,
 * guideline and upper badge container as final fields. It also keeps a WellDoneViewModel that
 * subclasses store through setViewModel and then apply to the views on their next bind pass.
 * Instances come from the inflate overloads, which inflate and bind in one step, or from bind for
 * a view that is already inflated. Overloads without a component use DataBindingUtil's default
 * one.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.WellDoneViewModel;

public abstract class WellDoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView achievedText;

  @NonNull
  public final Guideline badgeGuideline;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView currentBadgeShield;

  @NonNull
  public final ImageView shieldGlow;

  @NonNull
  public final ConstraintLayout upperBadgeLayout;

  @NonNull
  public final TextView wellDoneText;

  @NonNull
  public final TextView youReadText;

  @Bindable
  protected WellDoneViewModel mViewModel;

  /**
   * Subclasses pass the views they found in the inflated layout in this parameter order.
   * _localFieldCount is the number of observables they watch.
   */
  protected WellDoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView achievedText, Guideline badgeGuideline, Button closeButton,
      ImageView currentBadgeShield, ImageView shieldGlow, ConstraintLayout upperBadgeLayout,
      TextView wellDoneText, TextView youReadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievedText = achievedText;
    this.badgeGuideline = badgeGuideline;
    this.closeButton = closeButton;
    this.currentBadgeShield = currentBadgeShield;
    this.shieldGlow = shieldGlow;
    this.upperBadgeLayout = upperBadgeLayout;
    this.wellDoneText = wellDoneText;
    this.youReadText = youReadText;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on
   * the next bind pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable WellDoneViewModel viewModel);

  @Nullable
  public WellDoneViewModel getViewModel() {
    // Returns null until a view model has been set, and again after null is set.
    return mViewModel;
  }

  @NonNull
  public static WellDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WellDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates well_done_fragment and returns its binding. With attachToRoot true,
    // the view is also added to root.
    return ViewDataBinding.<WellDoneFragmentBinding>inflateInternal(inflater, R.layout.well_done_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WellDoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WellDoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<WellDoneFragmentBinding>inflateInternal(inflater, R.layout.well_done_fragment, null, false, component);
  }

  public static WellDoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WellDoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for a view that was inflated from well_done_fragment.
    return (WellDoneFragmentBinding)bind(component, view, R.layout.well_done_fragment);
  }
}
