/*
 * Gives typed access to the nine views of the seminary graduation details layout, and creates or
 * attaches that binding. Each inflate overload uses either the default binding component or a
 * given one, inflates the layout resource and returns the binding for its root. Each bind overload
 * does the same for a view already inflated from this layout. The subclass fills the view fields,
 * so callers read them only after inflate or bind returns.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.valnoria.sni.R;

/**
 * Exposes views only and declares no bindable variables, so nothing here is observed or bound from
 * data.
 */
public abstract class ActivitySeminaryGraduationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final AppBarLayout graduationDetailAppBarLayout;

  @NonNull
  public final RecyclerView graduationRecyclerView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final TextView titleExtendedTextView;

  /**
   * Each view reference is final and set once here; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ActivitySeminaryGraduationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView calendarImageView, TextView dateTextView,
      AppBarLayout graduationDetailAppBarLayout, RecyclerView graduationRecyclerView,
      Guideline guidelineEnd, Guideline guidelineStart, Toolbar mainToolbar,
      CoordinatorLayout mainView, TextView titleExtendedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarImageView = calendarImageView;
    this.dateTextView = dateTextView;
    this.graduationDetailAppBarLayout = graduationDetailAppBarLayout;
    this.graduationRecyclerView = graduationRecyclerView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainToolbar = mainToolbar;
    this.mainView = mainView;
    this.titleExtendedTextView = titleExtendedTextView;
  }

  @NonNull
  public static ActivitySeminaryGraduationDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeminaryGraduationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must place it
    // in a window or container itself.
    return ViewDataBinding.<ActivitySeminaryGraduationDetailsBinding>inflateInternal(inflater, R.layout.activity_seminary_graduation_details, null, false, component);
  }

  @NonNull
  public static ActivitySeminaryGraduationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeminaryGraduationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params for the new view, which is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivitySeminaryGraduationDetailsBinding>inflateInternal(inflater, R.layout.activity_seminary_graduation_details, root, attachToRoot, component);
  }

  public static ActivitySeminaryGraduationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeminaryGraduationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout resource id, so the cast holds only when the
    // view was inflated from activity_seminary_graduation_details.
    return (ActivitySeminaryGraduationDetailsBinding)bind(component, view, R.layout.activity_seminary_graduation_details);
  }
}
