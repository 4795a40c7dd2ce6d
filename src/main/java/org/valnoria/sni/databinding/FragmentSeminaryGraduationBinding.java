/*
 * Gives typed, final references to the sixteen views of the fragment_seminary_graduation layout,
 * so callers can skip findViewById. An instance comes from a static inflate method, which inflates
 * the layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view tree that
 * already exists. The protected constructor is the only place the view fields are set, and a
 * concrete subclass supplies the views after it maps the tree. Each overload without a component
 * passes DataBindingUtil's default component to its component-taking twin, so both paths reach the
 * same layout id.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.mobile.uikit.widget.list.DualActionLineItem;
import org.valnoria.mobile.uikit.widget.list.SectionHeader;
import org.valnoria.sni.R;

/**
 * The class is abstract, so inflate and bind must find a concrete subclass to instantiate.
 */
public abstract class FragmentSeminaryGraduationBinding extends ViewDataBinding {
  /**
   * All sixteen view fields are final and are assigned only in the constructor. A field is
   * replaced only by creating a new binding.
   */
  @NonNull
  public final Group courseListGroup;

  @NonNull
  public final RecyclerView courseOverviewRecyclerView;

  @NonNull
  public final SectionHeader coursesSectionHeader;

  @NonNull
  public final TextView editActionTextView;

  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Group needsRegisteredGroup;

  @NonNull
  public final TextView notAttendingActionTextView;

  @NonNull
  public final Group notAttendingGroup;

  @NonNull
  public final SectionHeader questionSectionHeader;

  @NonNull
  public final TextView registerActionTextView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Group teacherContactGroup;

  @NonNull
  public final DualActionLineItem teacherDualActionLineItem;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view.
   * The parameters follow name order, not layout order. Four Groups, two Guidelines, two
   * SectionHeaders and three TextViews share types, so a swapped argument would still compile and
   * would bind the wrong view.
   */
  protected FragmentSeminaryGraduationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group courseListGroup, RecyclerView courseOverviewRecyclerView,
      SectionHeader coursesSectionHeader, TextView editActionTextView,
      EmptyStateIndicator emptyStateIndicator, Guideline guidelineEnd, Guideline guidelineStart,
      Group needsRegisteredGroup, TextView notAttendingActionTextView, Group notAttendingGroup,
      SectionHeader questionSectionHeader, TextView registerActionTextView, Button registerButton,
      SwipeRefreshLayout swipeRefreshLayout, Group teacherContactGroup,
      DualActionLineItem teacherDualActionLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseListGroup = courseListGroup;
    this.courseOverviewRecyclerView = courseOverviewRecyclerView;
    this.coursesSectionHeader = coursesSectionHeader;
    this.editActionTextView = editActionTextView;
    this.emptyStateIndicator = emptyStateIndicator;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.needsRegisteredGroup = needsRegisteredGroup;
    this.notAttendingActionTextView = notAttendingActionTextView;
    this.notAttendingGroup = notAttendingGroup;
    this.questionSectionHeader = questionSectionHeader;
    this.registerActionTextView = registerActionTextView;
    this.registerButton = registerButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teacherContactGroup = teacherContactGroup;
    this.teacherDualActionLineItem = teacherDualActionLineItem;
  }

  /**
   * Uses DataBindingUtil's default component. As with LayoutInflater, root supplies layout params
   * for the new root view, and attachToRoot decides whether that view is added to root.
   */
  @NonNull
  public static FragmentSeminaryGraduationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up R.layout.fragment_seminary_graduation through inflateInternal and returns its binding
   * as this type. The component argument is passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentSeminaryGraduationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeminaryGraduationBinding>inflateInternal(inflater, R.layout.fragment_seminary_graduation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching. The caller must add getRoot() to a hierarchy itself,
   * and no parent layout params are applied.
   */
  @NonNull
  public static FragmentSeminaryGraduationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot, so this matches the single-argument form apart
   * from the chosen component.
   */
  @NonNull
  @Deprecated
  public static FragmentSeminaryGraduationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeminaryGraduationBinding>inflateInternal(inflater, R.layout.fragment_seminary_graduation, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentSeminaryGraduationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the view's tree was inflated from fragment_seminary_graduation.
   */
  @Deprecated
  public static FragmentSeminaryGraduationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSeminaryGraduationBinding)bind(component, view, R.layout.fragment_seminary_graduation);
  }
}
