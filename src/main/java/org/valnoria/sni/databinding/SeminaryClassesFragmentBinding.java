/*
 * Declares the typed views of the seminary_classes_fragment layout: a swipe-to-refresh container
 * with a scrolling content area, line items and section headers, an empty-state area, parent
 * action buttons and an included register banner. It also declares three bindable variables, a
 * StudentRootViewModel, a StudentClassViewModel and an isEmpty flag. Their setters are abstract
 * and must be implemented by a concrete subclass, while the getters just return the stored fields.
 * Instances come from the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding; the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.mobile.uikit.widget.list.DualActionLineItem;
import org.valnoria.mobile.uikit.widget.list.LineItem;
import org.valnoria.mobile.uikit.widget.list.SectionHeader;
import org.valnoria.sni.R;
import org.valnoria.sni.seminary.ux.seminaryclass.StudentClassViewModel;
import org.valnoria.sni.seminary.ux.student.StudentRootViewModel;

public abstract class SeminaryClassesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LineItem assessmentLineItem;

  @NonNull
  public final LineItem attendanceLineItem;

  @NonNull
  public final SectionHeader classDetailsSectionHeader;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final NestedScrollView contentNestedScrollView;

  @NonNull
  public final SectionHeader currentTermSectionHeader;

  @NonNull
  public final ConstraintLayout emptyStateConstraintLayout;

  /**
   * Start and end guidelines of the empty-state area, separate from guidelineStart and
   * guidelineEnd below.
   */
  @NonNull
  public final Guideline emptyStateGuidelineEnd;

  @NonNull
  public final Guideline emptyStateGuidelineStart;

  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final DualActionLineItem locationDualActionLineItem;

  @NonNull
  public final LinearLayout parentNoClassesActions;

  @NonNull
  public final MaterialButton parentNoClassesNotAttendingButton;

  @NonNull
  public final MaterialButton parentNoClassesRegisterButton;

  @NonNull
  public final LinearLayout parentNotAttendingActions;

  @NonNull
  public final MaterialButton parentNotAttendingEditButton;

  @NonNull
  public final TextView parentNotAttendingRegisterButton;

  @NonNull
  public final LineItem readingLineItem;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final DualActionLineItem teacherDualActionLineItem;

  /**
   * Binding object of an included layout rather than a View; its views are reached through its own
   * fields, and its top view through getRoot().
   */
  @NonNull
  public final SeminaryRegisterBannerBinding timeToRegisterBanner;

  @NonNull
  public final LineItem viewHistoryLineItem;

  /**
   * Stays null until setRootViewModel runs; getRootViewModel returns the stored value as is.
   */
  @Bindable
  protected StudentRootViewModel mRootViewModel;

  /**
   * Stays null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected StudentClassViewModel mViewModel;

  /**
   * A primitive, so it reads false rather than null until setIsEmpty is called.
   */
  @Bindable
  protected boolean mIsEmpty;

  /**
   * Each view argument is stored as is in the final field of the same name; _localFieldCount tells
   * the base class how many observable fields the subclass may register.
   */
  protected SeminaryClassesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineItem assessmentLineItem, LineItem attendanceLineItem,
      SectionHeader classDetailsSectionHeader, ConstraintLayout contentConstraintLayout,
      NestedScrollView contentNestedScrollView, SectionHeader currentTermSectionHeader,
      ConstraintLayout emptyStateConstraintLayout, Guideline emptyStateGuidelineEnd,
      Guideline emptyStateGuidelineStart, EmptyStateIndicator emptyStateIndicator,
      FrameLayout frameLayout, Guideline guidelineEnd, Guideline guidelineStart,
      DualActionLineItem locationDualActionLineItem, LinearLayout parentNoClassesActions,
      MaterialButton parentNoClassesNotAttendingButton, MaterialButton parentNoClassesRegisterButton,
      LinearLayout parentNotAttendingActions, MaterialButton parentNotAttendingEditButton,
      TextView parentNotAttendingRegisterButton, LineItem readingLineItem,
      SwipeRefreshLayout swipeRefreshLayout, DualActionLineItem teacherDualActionLineItem,
      SeminaryRegisterBannerBinding timeToRegisterBanner, LineItem viewHistoryLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessmentLineItem = assessmentLineItem;
    this.attendanceLineItem = attendanceLineItem;
    this.classDetailsSectionHeader = classDetailsSectionHeader;
    this.contentConstraintLayout = contentConstraintLayout;
    this.contentNestedScrollView = contentNestedScrollView;
    this.currentTermSectionHeader = currentTermSectionHeader;
    this.emptyStateConstraintLayout = emptyStateConstraintLayout;
    this.emptyStateGuidelineEnd = emptyStateGuidelineEnd;
    this.emptyStateGuidelineStart = emptyStateGuidelineStart;
    this.emptyStateIndicator = emptyStateIndicator;
    this.frameLayout = frameLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.locationDualActionLineItem = locationDualActionLineItem;
    this.parentNoClassesActions = parentNoClassesActions;
    this.parentNoClassesNotAttendingButton = parentNoClassesNotAttendingButton;
    this.parentNoClassesRegisterButton = parentNoClassesRegisterButton;
    this.parentNotAttendingActions = parentNotAttendingActions;
    this.parentNotAttendingEditButton = parentNotAttendingEditButton;
    this.parentNotAttendingRegisterButton = parentNotAttendingRegisterButton;
    this.readingLineItem = readingLineItem;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teacherDualActionLineItem = teacherDualActionLineItem;
    this.timeToRegisterBanner = timeToRegisterBanner;
    this.viewHistoryLineItem = viewHistoryLineItem;
  }

  /**
   * Abstract, so a concrete subclass supplies the storing and refreshing; the annotation permits
   * null.
   */
  public abstract void setRootViewModel(@Nullable StudentRootViewModel RootViewModel);

  @Nullable
  public StudentRootViewModel getRootViewModel() {
    return mRootViewModel;
  }

  /**
   * Abstract like setRootViewModel; the class model may also be null.
   */
  public abstract void setViewModel(@Nullable StudentClassViewModel ViewModel);

  @Nullable
  public StudentClassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a primitive boolean, so unlike the two model setters it can never receive null.
   */
  public abstract void setIsEmpty(boolean IsEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static SeminaryClassesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this form matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SeminaryClassesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.seminary_classes_fragment into root, attaching only when attachToRoot is
    // true, and returns the binding the library creates for it.
    return ViewDataBinding.<SeminaryClassesFragmentBinding>inflateInternal(inflater, R.layout.seminary_classes_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeminaryClassesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SeminaryClassesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<SeminaryClassesFragmentBinding>inflateInternal(inflater, R.layout.seminary_classes_fragment, null, false, component);
  }

  public static SeminaryClassesFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SeminaryClassesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from seminary_classes_fragment; the cast relies on the library
    // returning the binding for that layout id.
    return (SeminaryClassesFragmentBinding)bind(component, view, R.layout.seminary_classes_fragment);
  }
}
