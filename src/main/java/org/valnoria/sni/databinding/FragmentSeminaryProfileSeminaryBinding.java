/*
 * Declares the typed view holder for fragment_seminary_profile_seminary, exposing ten views as
 * public final fields set once in the protected constructor. Callers obtain an instance by
 * inflating the layout, with or without a parent, or by wrapping an existing root view through
 * bind. The overloads that take no component read DataBindingUtil's default component and forward
 * to the deprecated overloads, which pass this layout's resource id to inflateInternal or the base
 * bind. Which view fills which field is decided by the subclass that calls the constructor.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.valnoria.mobile.uikit.widget.list.DualActionTitleLineItem;
import org.valnoria.mobile.uikit.widget.list.SectionHeader;
import org.valnoria.sni.core.ui.widget.TitleDetailView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

/**
 * Abstract, so instances come only from the static factories or a subclass such as
 * FragmentSeminaryProfileSeminaryBindingImpl.
 */
public abstract class FragmentSeminaryProfileSeminaryBinding extends ViewDataBinding {
  @NonNull
  public final TitleDetailView graduationTitleDetailView;

  @NonNull
  public final DualActionTitleLineItem principalTitleDetailView;

  @NonNull
  public final TitleDetailView reasonNotAttendingTitleDetail;

  @NonNull
  public final LinearLayout registrationGroup;

  @NonNull
  public final SectionHeader registrationSectionHeader;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final DualActionTitleLineItem siteTitleDetailView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final DualActionTitleLineItem teacherTitleDetailView;

  @NonNull
  public final TitleDetailView termInfoTitleDetail;

  /**
   * Parameters are in alphabetical order of field name, not in layout order; callers match them by
   * position, as FragmentSeminaryProfileSeminaryBindingImpl does by passing bindings[8] first for
   * graduationTitleDetailView.
   */
  protected FragmentSeminaryProfileSeminaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleDetailView graduationTitleDetailView, DualActionTitleLineItem principalTitleDetailView, TitleDetailView reasonNotAttendingTitleDetail, LinearLayout registrationGroup, SectionHeader registrationSectionHeader, CoordinatorLayout rootView, DualActionTitleLineItem siteTitleDetailView, SwipeRefreshLayout swipeRefreshLayout, DualActionTitleLineItem teacherTitleDetailView, TitleDetailView termInfoTitleDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graduationTitleDetailView = graduationTitleDetailView;
    this.principalTitleDetailView = principalTitleDetailView;
    this.reasonNotAttendingTitleDetail = reasonNotAttendingTitleDetail;
    this.registrationGroup = registrationGroup;
    this.registrationSectionHeader = registrationSectionHeader;
    this.rootView = rootView;
    this.siteTitleDetailView = siteTitleDetailView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teacherTitleDetailView = teacherTitleDetailView;
    this.termInfoTitleDetail = termInfoTitleDetail;
  }

  @NonNull
  public static FragmentSeminaryProfileSeminaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeminaryProfileSeminaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null the inflated root's layout parameters are resolved against it, and the
    // tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSeminaryProfileSeminaryBinding>inflateInternal(inflater, R.layout.fragment_seminary_profile_seminary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeminaryProfileSeminaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeminaryProfileSeminaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the result is a detached tree whose root layout parameters from the
    // layout file are not applied.
    return ViewDataBinding.<FragmentSeminaryProfileSeminaryBinding>inflateInternal(inflater, R.layout.fragment_seminary_profile_seminary, null, false, component);
  }

  @NonNull
  public static FragmentSeminaryProfileSeminaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeminaryProfileSeminaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind to return the binding class registered for
    // fragment_seminary_profile_seminary.
    return (FragmentSeminaryProfileSeminaryBinding)bind(component, view, R.layout.fragment_seminary_profile_seminary);
  }
}
