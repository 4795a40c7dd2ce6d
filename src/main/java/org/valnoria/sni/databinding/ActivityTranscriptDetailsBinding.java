/*
 * Holds typed references to the views of activity_transcript_details: eight LineItem rows, two
 * guidelines, the CoordinatorLayout root and the included extended toolbar as a nested binding.
 * Static factories inflate that layout or bind an existing tree through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.activity_transcript_details. The concrete subclass they return fills every final field
 * once through the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.LineItem;
import org.valnoria.sni.R;

/**
 * Abstract so that a subclass supplies the view lookup and rebind logic. appbar is a
 * ToolbarActionbarExtendedBinding, so its views are reached through that binding.
 */
public abstract class ActivityTranscriptDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LineItem absenceLineItem;

  @NonNull
  public final ToolbarActionbarExtendedBinding appbar;

  @NonNull
  public final LineItem creditsLineItem;

  @NonNull
  public final LineItem dateLineItem;

  @NonNull
  public final LineItem gradeLineItem;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final LineItem makeUpLineItem;

  @NonNull
  public final LineItem programLineItem;

  @NonNull
  public final LineItem sessionsLineItem;

  @NonNull
  public final LineItem teacherLineItem;

  /**
   * Twelve views are matched to fields only by parameter position and stored without null checks.
   * The parameters run in alphabetical order of the field names, so a subclass must follow this
   * exact order rather than layout order.
   */
  protected ActivityTranscriptDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineItem absenceLineItem, ToolbarActionbarExtendedBinding appbar,
      LineItem creditsLineItem, LineItem dateLineItem, LineItem gradeLineItem,
      Guideline guidelineEnd, Guideline guidelineStart, CoordinatorLayout mainView,
      LineItem makeUpLineItem, LineItem programLineItem, LineItem sessionsLineItem,
      LineItem teacherLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absenceLineItem = absenceLineItem;
    this.appbar = appbar;
    this.creditsLineItem = creditsLineItem;
    this.dateLineItem = dateLineItem;
    this.gradeLineItem = gradeLineItem;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainView = mainView;
    this.makeUpLineItem = makeUpLineItem;
    this.programLineItem = programLineItem;
    this.sessionsLineItem = sessionsLineItem;
    this.teacherLineItem = teacherLineItem;
  }

  @NonNull
  public static ActivityTranscriptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot decides whether the inflated tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranscriptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight through to inflateInternal together with this
    // layout's id.
    return ViewDataBinding.<ActivityTranscriptDetailsBinding>inflateInternal(inflater, R.layout.activity_transcript_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTranscriptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranscriptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and carries no container layout
    // params.
    return ViewDataBinding.<ActivityTranscriptDetailsBinding>inflateInternal(inflater, R.layout.activity_transcript_details, null, false, component);
  }

  public static ActivityTranscriptDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_transcript_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranscriptDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic result of bind to this binding type.
    return (ActivityTranscriptDetailsBinding)bind(component, view, R.layout.activity_transcript_details);
  }
}
