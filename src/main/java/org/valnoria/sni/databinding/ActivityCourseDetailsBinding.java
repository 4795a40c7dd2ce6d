/*
 * Holds direct, typed references to every view of the course details layout,
 * activity_course_details, so callers reach them without looking views up by id. Instances come
 * only from the static inflate and bind methods. The short overloads pass DataBindingUtil's
 * default component to the longer, deprecated ones, which give the layout id to ViewDataBinding.
 * The constructor only stores the views it is handed, and ActivityCourseDetailsBindingImpl chooses
 * which view fills each field.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.LineItem;
import org.valnoria.mobile.uikit.widget.list.SectionHeader;
import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.MultiLineItem;
import org.valnoria.sni.core.ui.widget.MultiTwoLineItem;

/**
 * Abstract because the mapping of views to fields and the rebinding logic live in
 * ActivityCourseDetailsBindingImpl; every field is final and assigned exactly once, in the
 * constructor.
 */
public abstract class ActivityCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MultiLineItem addressMultiLineItem;

  /**
   * A binding of the included toolbar layout, not a view; its own views are reached through it,
   * and the subclass registers it so its pending bindings run together with this one.
   */
  @NonNull
  public final ToolbarActionbarExtendedBinding appbar;

  @NonNull
  public final LineItem attendanceLineItem;

  @NonNull
  public final SectionHeader classDetailsSectionHeader;

  @NonNull
  public final LineItem cornerStoneLineItem;

  @NonNull
  public final SectionHeader currentTermSectionHeader;

  @NonNull
  public final View dropShadow;

  /**
   * The two guidelines belong to the ConstraintLayout root and carry no content; they only serve
   * as anchors for constraints.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LineItem learningLineItem;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references; which
   * views those are is set in the layout.
   */
  @NonNull
  public final Group locationGroup;

  @NonNull
  public final SectionHeader locationSectionHeader;

  @NonNull
  public final ScrollView mainScrollView;

  /**
   * The layout's root view, which the subclass takes from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final LineItem officePhoneLineItem;

  @NonNull
  public final LineItem rangeLineItem;

  @NonNull
  public final LineItem readingLineItem;

  @NonNull
  public final LineItem roomLineItem;

  @NonNull
  public final MultiLineItem scheduleMultiLineItem;

  @NonNull
  public final LineItem sessionsLineItem;

  @NonNull
  public final LineItem syllabusLineItem;

  @NonNull
  public final LineItem teacherEmailLineItem;

  @NonNull
  public final MultiTwoLineItem teacherInfoTwoLineItem;

  @NonNull
  public final LineItem teacherMobilePhoneLineItem;

  @NonNull
  public final LineItem teacherOfficePhoneLineItem;

  @NonNull
  public final SectionHeader teacherSectionHeader;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks, and the
   * subclass passes 1 for the toolbar binding. Parameters come in the same alphabetical order as
   * the fields. Many share a type, so a reordered argument still compiles but silently swaps two
   * views.
   */
  protected ActivityCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiLineItem addressMultiLineItem, ToolbarActionbarExtendedBinding appbar,
      LineItem attendanceLineItem, SectionHeader classDetailsSectionHeader,
      LineItem cornerStoneLineItem, SectionHeader currentTermSectionHeader, View dropShadow,
      Guideline guidelineEnd, Guideline guidelineStart, LineItem learningLineItem,
      Group locationGroup, SectionHeader locationSectionHeader, ScrollView mainScrollView,
      ConstraintLayout mainView, LineItem officePhoneLineItem, LineItem rangeLineItem,
      LineItem readingLineItem, LineItem roomLineItem, MultiLineItem scheduleMultiLineItem,
      LineItem sessionsLineItem, LineItem syllabusLineItem, LineItem teacherEmailLineItem,
      MultiTwoLineItem teacherInfoTwoLineItem, LineItem teacherMobilePhoneLineItem,
      LineItem teacherOfficePhoneLineItem, SectionHeader teacherSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressMultiLineItem = addressMultiLineItem;
    this.appbar = appbar;
    this.attendanceLineItem = attendanceLineItem;
    this.classDetailsSectionHeader = classDetailsSectionHeader;
    this.cornerStoneLineItem = cornerStoneLineItem;
    this.currentTermSectionHeader = currentTermSectionHeader;
    this.dropShadow = dropShadow;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.learningLineItem = learningLineItem;
    this.locationGroup = locationGroup;
    this.locationSectionHeader = locationSectionHeader;
    this.mainScrollView = mainScrollView;
    this.mainView = mainView;
    this.officePhoneLineItem = officePhoneLineItem;
    this.rangeLineItem = rangeLineItem;
    this.readingLineItem = readingLineItem;
    this.roomLineItem = roomLineItem;
    this.scheduleMultiLineItem = scheduleMultiLineItem;
    this.sessionsLineItem = sessionsLineItem;
    this.syllabusLineItem = syllabusLineItem;
    this.teacherEmailLineItem = teacherEmailLineItem;
    this.teacherInfoTwoLineItem = teacherInfoTwoLineItem;
    this.teacherMobilePhoneLineItem = teacherMobilePhoneLineItem;
    this.teacherOfficePhoneLineItem = teacherOfficePhoneLineItem;
    this.teacherSectionHeader = teacherSectionHeader;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view unattached, and its layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, null, false, component);
  }

  /**
   * With attachToRoot true the root view is added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, root, attachToRoot, component);
  }

  /**
   * view must be the root of a tree already inflated from activity_course_details, for example one
   * set with setContentView.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseDetailsBinding)bind(component, view, R.layout.activity_course_details);
  }
}
