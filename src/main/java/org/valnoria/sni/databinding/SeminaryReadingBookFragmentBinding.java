/*
 * Abstract binding for the reading book fragment layout. It exposes each identified view as a
 * final non-null field, holds two nested badge-card bindings, and keeps the bound
 * SeminaryReadingBookViewModel. setViewModel is abstract, so a subclass decides how the model is
 * stored and rebound. All static inflate and bind helpers resolve to
 * R.layout.seminary_reading_book_fragment. Overloads without a component pass DataBindingUtil's
 * default component, while the deprecated ones take it explicitly.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import org.valnoria.sni.R;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingBookViewModel;

public abstract class SeminaryReadingBookFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView currentBadgeProgressLabel;

  @NonNull
  public final ImageView currentBadgeShield;

  @NonNull
  public final LinearLayout dailyGoalLayout;

  /**
   * Guidelines never draw anything; they are anchors that other views in the ConstraintLayout
   * constrain against.
   */
  @NonNull
  public final Guideline guidelineMainProgressEnd;

  @NonNull
  public final Guideline guidelineMainProgressStart;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final MaterialButton markTodayReadingButton;

  /**
   * This field is a nested binding for an included card layout, not a plain view. Reach its own
   * views through its fields.
   */
  @NonNull
  public final ReadingBadgeCardBinding nextBadgeProgressCard;

  @NonNull
  public final TextView nextBadgeProgressLabel;

  @NonNull
  public final MaterialButton openScripturesButton;

  /**
   * This is a second instance of the same card binding type as nextBadgeProgressCard, bound to a
   * different include.
   */
  @NonNull
  public final ReadingBadgeCardBinding pastBadgeProgressCard;

  /**
   * A ConstraintLayout Group applies visibility and elevation to every view it references, so
   * toggling it shows or hides the past-badge views together.
   */
  @NonNull
  public final Group pastBadgeProgressGroup;

  @NonNull
  public final ProgressBar placeholderEndProgress;

  @NonNull
  public final ProgressBar placeholderStartProgress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shieldGlow;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout upperBadgeLayout;

  @NonNull
  public final MaterialButton viewReadingGoalButton;

  @NonNull
  public final MaterialButton viewReadingHistoryButton;

  /**
   * This is written by the subclass's setViewModel and read by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected SeminaryReadingBookViewModel mViewModel;

  /**
   * The views arrive already resolved and are stored in parameter order. _localFieldCount goes to
   * the superclass, which sizes its table of observed fields with it.
   */
  protected SeminaryReadingBookFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomGradient, ConstraintLayout contentContainer,
      TextView currentBadgeProgressLabel, ImageView currentBadgeShield, LinearLayout dailyGoalLayout,
      Guideline guidelineMainProgressEnd, Guideline guidelineMainProgressStart,
      ProgressBar mainProgressBar, MaterialButton markTodayReadingButton,
      ReadingBadgeCardBinding nextBadgeProgressCard, TextView nextBadgeProgressLabel,
      MaterialButton openScripturesButton, ReadingBadgeCardBinding pastBadgeProgressCard,
      Group pastBadgeProgressGroup, ProgressBar placeholderEndProgress,
      ProgressBar placeholderStartProgress, ScrollView scrollView, ImageView shieldGlow,
      SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout upperBadgeLayout,
      MaterialButton viewReadingGoalButton, MaterialButton viewReadingHistoryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradient = bottomGradient;
    this.contentContainer = contentContainer;
    this.currentBadgeProgressLabel = currentBadgeProgressLabel;
    this.currentBadgeShield = currentBadgeShield;
    this.dailyGoalLayout = dailyGoalLayout;
    this.guidelineMainProgressEnd = guidelineMainProgressEnd;
    this.guidelineMainProgressStart = guidelineMainProgressStart;
    this.mainProgressBar = mainProgressBar;
    this.markTodayReadingButton = markTodayReadingButton;
    this.nextBadgeProgressCard = nextBadgeProgressCard;
    this.nextBadgeProgressLabel = nextBadgeProgressLabel;
    this.openScripturesButton = openScripturesButton;
    this.pastBadgeProgressCard = pastBadgeProgressCard;
    this.pastBadgeProgressGroup = pastBadgeProgressGroup;
    this.placeholderEndProgress = placeholderEndProgress;
    this.placeholderStartProgress = placeholderStartProgress;
    this.scrollView = scrollView;
    this.shieldGlow = shieldGlow;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upperBadgeLayout = upperBadgeLayout;
    this.viewReadingGoalButton = viewReadingGoalButton;
    this.viewReadingHistoryButton = viewReadingHistoryButton;
  }

  /**
   * Implementations are expected to store the model in mViewModel and request a rebind. Null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable SeminaryReadingBookViewModel viewModel);

  @Nullable
  public SeminaryReadingBookViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This delegates to the deprecated overload with the default binding component.
   */
  @NonNull
  public static SeminaryReadingBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeminaryReadingBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment layout and binds it. When attachToRoot is true, the
    // new view is added to root; root may be null only when attachToRoot is false.
    return ViewDataBinding.<SeminaryReadingBookFragmentBinding>inflateInternal(inflater, R.layout.seminary_reading_book_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeminaryReadingBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeminaryReadingBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached, and no parent layout
    // params are applied.
    return ViewDataBinding.<SeminaryReadingBookFragmentBinding>inflateInternal(inflater, R.layout.seminary_reading_book_fragment, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout. It does not inflate anything.
   */
  public static SeminaryReadingBookFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeminaryReadingBookFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind looks up the binding class by layout id. The cast holds only if the view
    // came from seminary_reading_book_fragment.
    return (SeminaryReadingBookFragmentBinding)bind(component, view, R.layout.seminary_reading_book_fragment);
  }
}
