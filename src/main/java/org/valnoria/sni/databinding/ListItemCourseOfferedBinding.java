/*
 * Exposes thirteen views of the list_item_course_offered layout as typed public fields. The set
 * includes a card, a ConstraintLayout, a barrier, four CourseEnrollmentView items, two dividers, a
 * Space and text and image views. Instances come from inflating the layout or binding an existing
 * view of it. Overloads without a component use DataBindingUtil's default component and forward to
 * the ones that take one, which call ViewDataBinding with this layout's id.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.CourseEnrollmentView;

public abstract class ListItemCourseOfferedBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a helper whose position follows the edges of the views it
   * references rather than drawing content.
   */
  public final Barrier barrier;

  /**
   * Four fields share the CourseEnrollmentView type and differ only in the number in their names.
   */
  public final CourseEnrollmentView courseEnrollment1;

  public final CourseEnrollmentView courseEnrollment2;

  public final CourseEnrollmentView courseEnrollment3;

  public final CourseEnrollmentView courseEnrollment4;

  public final ImageView courseImageView;

  public final TextView courseTitleTextView;

  /**
   * Typed as plain View, so any view class can fill divider1 or divider2.
   */
  public final View divider1;

  public final View divider2;

  /**
   * An android.widget.Space takes room in the layout but draws nothing.
   */
  public final Space emptySpace;

  public final CardView listItemCardView;

  public final ConstraintLayout mainCourseInfoLayout;

  public final TextView viewAllTextView;

  /**
   * Thirteen views are passed positionally. Any two of the same type, for example
   * courseEnrollment2 and courseEnrollment3, divider1 and divider2, or courseTitleTextView and
   * viewAllTextView, can be swapped in a subclass's call without a compile error.
   */
  protected ListItemCourseOfferedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CourseEnrollmentView courseEnrollment1, CourseEnrollmentView courseEnrollment2,
      CourseEnrollmentView courseEnrollment3, CourseEnrollmentView courseEnrollment4,
      ImageView courseImageView, TextView courseTitleTextView, View divider1, View divider2,
      Space emptySpace, CardView listItemCardView, ConstraintLayout mainCourseInfoLayout,
      TextView viewAllTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.courseEnrollment1 = courseEnrollment1;
    this.courseEnrollment2 = courseEnrollment2;
    this.courseEnrollment3 = courseEnrollment3;
    this.courseEnrollment4 = courseEnrollment4;
    this.courseImageView = courseImageView;
    this.courseTitleTextView = courseTitleTextView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.emptySpace = emptySpace;
    this.listItemCardView = listItemCardView;
    this.mainCourseInfoLayout = mainCourseInfoLayout;
    this.viewAllTextView = viewAllTextView;
  }

  @NonNull
  public static ListItemCourseOfferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseOfferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<ListItemCourseOfferedBinding>inflateInternal(inflater, R.layout.list_item_course_offered, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCourseOfferedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseOfferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<ListItemCourseOfferedBinding>inflateInternal(inflater, R.layout.list_item_course_offered, null, false, component);
  }

  @NonNull
  public static ListItemCourseOfferedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseOfferedBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an already inflated view of this layout by its id and casts it to
    // this type.
    return (ListItemCourseOfferedBinding)bind(component, view, R.layout.list_item_course_offered);
  }
}
