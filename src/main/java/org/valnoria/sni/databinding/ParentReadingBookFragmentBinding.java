/*
 * Declares the binding for the parent reading book screen: fourteen view references from
 * parent_reading_book_fragment and one bindable ParentReadingBookViewModel. Every static inflate
 * and bind helper reaches the ViewDataBinding base with that layout id. The subclass implements
 * setViewModel to store the model and schedule a rebind. The constructor assigns each view once,
 * and the final fields never change afterward.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import org.valnoria.sni.R;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ParentReadingBookViewModel;

public abstract class ParentReadingBookFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentPercent;

  @NonNull
  public final TextView currentRatio;

  @NonNull
  public final TextView currentText;

  /**
   * The subclass drives this button's state from three view model flags through CustomBinders. It
   * also routes its clicks to onMarkTodaysReadingClicked.
   */
  @NonNull
  public final MaterialButton markTodayReadingButton;

  /**
   * Nothing in the binding logic writes to the guideline. It is exposed only as a layout anchor.
   */
  @NonNull
  public final Guideline midPercentGuideline;

  @NonNull
  public final ConstraintLayout percentsLayout;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView profileNameView;

  @NonNull
  public final ConstraintLayout readingLayout;

  /**
   * This is the layout root, held at index 0 of the subclass's bindings array.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView termPercent;

  @NonNull
  public final TextView termRatio;

  @NonNull
  public final TextView termText;

  /**
   * The subclass routes clicks on this button to viewReadingHistoryPressed.
   */
  @NonNull
  public final MaterialButton viewReadingHistoryButton;

  /**
   * Null until setViewModel runs. While it is null, the subclass binds every flag as false and
   * ignores clicks.
   */
  @Bindable
  protected ParentReadingBookViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass feeds each one from
   * a fixed bindings index, so swapping two arguments of the same type would silently wire the
   * wrong view.
   */
  protected ParentReadingBookFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentPercent, TextView currentRatio, TextView currentText,
      MaterialButton markTodayReadingButton, Guideline midPercentGuideline,
      ConstraintLayout percentsLayout, ImageView profileImageView, TextView profileNameView,
      ConstraintLayout readingLayout, SwipeRefreshLayout swipeRefreshLayout, TextView termPercent,
      TextView termRatio, TextView termText, MaterialButton viewReadingHistoryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPercent = currentPercent;
    this.currentRatio = currentRatio;
    this.currentText = currentText;
    this.markTodayReadingButton = markTodayReadingButton;
    this.midPercentGuideline = midPercentGuideline;
    this.percentsLayout = percentsLayout;
    this.profileImageView = profileImageView;
    this.profileNameView = profileNameView;
    this.readingLayout = readingLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.termPercent = termPercent;
    this.termRatio = termRatio;
    this.termText = termText;
    this.viewReadingHistoryButton = viewReadingHistoryButton;
  }

  /**
   * Implementations must flag the change and request a rebind so the button state follows the new
   * model.
   */
  public abstract void setViewModel(@Nullable ParentReadingBookViewModel viewModel);

  @Nullable
  public ParentReadingBookViewModel getViewModel() {
    // Returns the last model set, or null.
    return mViewModel;
  }

  @NonNull
  public static ParentReadingBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentReadingBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ParentReadingBookFragmentBinding>inflateInternal(inflater, R.layout.parent_reading_book_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ParentReadingBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentReadingBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ParentReadingBookFragmentBinding>inflateInternal(inflater, R.layout.parent_reading_book_fragment, null, false, component);
  }

  @NonNull
  public static ParentReadingBookFragmentBinding bind(@NonNull View view) {
    // Expects a view inflated from parent_reading_book_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentReadingBookFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ParentReadingBookFragmentBinding)bind(component, view, R.layout.parent_reading_book_fragment);
  }
}
