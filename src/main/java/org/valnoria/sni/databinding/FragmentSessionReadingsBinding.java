/*
 * Holds typed references to the views of the fragment_session_readings layout and one bindable
 * SessionViewModel, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. The view fields are final and set once by the constructor, while a
 * concrete subclass supplies setViewModel and the logic that pushes view model values into the
 * views. Each overload without a component passes DataBindingUtil's default component to the
 * overload that takes one, and that overload calls ViewDataBinding with this layout's id.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.sni.R;
import org.valnoria.sni.teacher.ux.session.SessionViewModel;

public abstract class FragmentSessionReadingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropArrowImageView;

  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final LinearLayout readingAssignmentContainer;

  @NonNull
  public final TextView readingAssignmentTextView;

  @NonNull
  public final RecyclerView readingRecyclerView;

  @NonNull
  public final Group readingsGroup;

  @NonNull
  public final View separator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel; stays null
   * until a view model is set.
   */
  @Bindable
  protected SessionViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register listeners on; the view arguments must match the layout, because the fields are final
   * and never reassigned.
   */
  protected FragmentSessionReadingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dropArrowImageView, EmptyStateIndicator emptyStateIndicator,
      ContentLoadingProgressBar loadingProgressBar, ConstraintLayout mainView,
      LinearLayout readingAssignmentContainer, TextView readingAssignmentTextView,
      RecyclerView readingRecyclerView, Group readingsGroup, View separator,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropArrowImageView = dropArrowImageView;
    this.emptyStateIndicator = emptyStateIndicator;
    this.loadingProgressBar = loadingProgressBar;
    this.mainView = mainView;
    this.readingAssignmentContainer = readingAssignmentContainer;
    this.readingAssignmentTextView = readingAssignmentTextView;
    this.readingRecyclerView = readingRecyclerView;
    this.readingsGroup = readingsGroup;
    this.separator = separator;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind, or the views keep
   * showing the old model's data.
   */
  public abstract void setViewModel(@Nullable SessionViewModel viewModel);

  @Nullable
  public SessionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSessionReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view is not attached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentSessionReadingsBinding>inflateInternal(inflater, R.layout.fragment_session_readings, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSessionReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentSessionReadingsBinding>inflateInternal(inflater, R.layout.fragment_session_readings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSessionReadingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionReadingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a view inflated from fragment_session_readings, or the cast to
    // this type cannot succeed.
    return (FragmentSessionReadingsBinding)bind(bindingComponent, view, R.layout.fragment_session_readings);
  }
}
