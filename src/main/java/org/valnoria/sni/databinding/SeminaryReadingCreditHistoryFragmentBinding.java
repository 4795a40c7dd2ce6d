/*
 * Declares the typed view holder for the seminary_reading_credit_history_fragment layout: seven
 * public view references that the constructor fills once, and a bindable view model whose setter
 * is abstract so a subclass can push model values into those views. Callers get an instance in one
 * of two ways: by inflating the layout through an inflate overload, or by wrapping an already
 * inflated view with bind. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.uikit.widget.list.DualActionLineItem;
import org.valnoria.mobile.uikit.widget.list.LineItem;
import org.valnoria.mobile.uikit.widget.list.SectionHeader;
import org.valnoria.sni.R;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingCreditHistoryViewModel;

public abstract class SeminaryReadingCreditHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DualActionLineItem currentTerm;

  @NonNull
  public final SectionHeader currentTermSectionHeader;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RecyclerView pastReadingRecyclerView;

  @NonNull
  public final SectionHeader pastTermSectionHeader;

  @NonNull
  public final LineItem summaryProgress;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the model last passed to setViewModel; the subclass setter writes it and getViewModel
   * only reads it, so it stays null until a model is set.
   */
  @Bindable
  protected SeminaryReadingCreditHistoryViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy, plus the number of
   * observable slots it will track; the references are final, so they cannot be swapped after
   * construction.
   */
  protected SeminaryReadingCreditHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DualActionLineItem currentTerm, SectionHeader currentTermSectionHeader,
      ConstraintLayout mainView, RecyclerView pastReadingRecyclerView,
      SectionHeader pastTermSectionHeader, LineItem summaryProgress,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTerm = currentTerm;
    this.currentTermSectionHeader = currentTermSectionHeader;
    this.mainView = mainView;
    this.pastReadingRecyclerView = pastReadingRecyclerView;
    this.pastTermSectionHeader = pastTermSectionHeader;
    this.summaryProgress = summaryProgress;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SeminaryReadingCreditHistoryViewModel viewModel);

  @Nullable
  public SeminaryReadingCreditHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view stays
   * detached, so the caller adds it itself.
   */
  @NonNull
  public static SeminaryReadingCreditHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeminaryReadingCreditHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SeminaryReadingCreditHistoryFragmentBinding>inflateInternal(inflater, R.layout.seminary_reading_credit_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeminaryReadingCreditHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeminaryReadingCreditHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<SeminaryReadingCreditHistoryFragmentBinding>inflateInternal(inflater, R.layout.seminary_reading_credit_history_fragment, null, false, component);
  }

  public static SeminaryReadingCreditHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeminaryReadingCreditHistoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built for the view, so the cast only holds for
    // a view inflated from this layout.
    return (SeminaryReadingCreditHistoryFragmentBinding)bind(component, view, R.layout.seminary_reading_credit_history_fragment);
  }
}
