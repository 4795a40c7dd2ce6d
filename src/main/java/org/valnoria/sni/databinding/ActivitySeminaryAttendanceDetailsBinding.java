/*
 * Gives typed, non-null access to every id'd view in activity_seminary_attendance_details. These
 * are an absence alert icon and type, a title, makeup-work and notes labels with their titles, a
 * marked-excused button, two guidelines, the toolbar and the CoordinatorLayout root. No view model
 * or other variable is declared, so the class holds only fields and factory methods. The inflate
 * and bind overloads obtain the concrete binding by layout id, and the plain forms supply
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class ActivitySeminaryAttendanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView absenceAlertImageView;

  @NonNull
  public final TextView absenceTypeTextView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * The layout's root, the same view the subclass passes from slot 0.
   */
  @NonNull
  public final CoordinatorLayout mainView;

  @NonNull
  public final TextView makeupTitleTextView;

  @NonNull
  public final TextView makeupWorkTextView;

  @NonNull
  public final Button markedExcusedButton;

  @NonNull
  public final TextView notesTextView;

  @NonNull
  public final TextView notesTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters follow alphabetical field order, not the views' order in the layout, so a subclass
   * must pass each view to its matching parameter.
   */
  protected ActivitySeminaryAttendanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView absenceAlertImageView, TextView absenceTypeTextView,
      Guideline guidelineEnd, Guideline guidelineStart, Toolbar mainToolbar,
      CoordinatorLayout mainView, TextView makeupTitleTextView, TextView makeupWorkTextView,
      Button markedExcusedButton, TextView notesTextView, TextView notesTitleTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absenceAlertImageView = absenceAlertImageView;
    this.absenceTypeTextView = absenceTypeTextView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainToolbar = mainToolbar;
    this.mainView = mainView;
    this.makeupTitleTextView = makeupTitleTextView;
    this.makeupWorkTextView = makeupWorkTextView;
    this.markedExcusedButton = markedExcusedButton;
    this.notesTextView = notesTextView;
    this.notesTitleTextView = notesTitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivitySeminaryAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeminaryAttendanceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeminaryAttendanceDetailsBinding>inflateInternal(inflater, R.layout.activity_seminary_attendance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeminaryAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeminaryAttendanceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view comes back without a parent.
    return ViewDataBinding.<ActivitySeminaryAttendanceDetailsBinding>inflateInternal(inflater, R.layout.activity_seminary_attendance_details, null, false, component);
  }

  @NonNull
  public static ActivitySeminaryAttendanceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeminaryAttendanceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for a view inflated from this layout; the cast narrows the library's
    // ViewDataBinding result.
    return (ActivitySeminaryAttendanceDetailsBinding)bind(component, view, R.layout.activity_seminary_attendance_details);
  }
}
