/*
 * Holds typed references to five views of the list_item_course_info layout: a card, two image
 * views and two text views. These are created by inflating the layout or by binding an existing
 * view of it. The component-free overloads fetch DataBindingUtil's default component and forward
 * to the overloads that take one, which call ViewDataBinding with R.layout.list_item_course_info.
 * A concrete subclass supplies the views through the protected constructor.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class ListItemCourseInfoBinding extends ViewDataBinding {
  public final ImageView courseImageView;

  public final TextView courseInfoTextView;

  public final TextView courseTitleTextView;

  public final CardView listItemCardView;

  public final ImageView menu;

  /**
   * Two ImageViews and two TextViews are passed positionally. Swapping same-typed arguments in a
   * subclass's super call, such as courseInfoTextView and courseTitleTextView, still compiles and
   * silently crosses the fields.
   */
  protected ListItemCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseImageView, TextView courseInfoTextView, TextView courseTitleTextView,
      CardView listItemCardView, ImageView menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseImageView = courseImageView;
    this.courseInfoTextView = courseInfoTextView;
    this.courseTitleTextView = courseTitleTextView;
    this.listItemCardView = listItemCardView;
    this.menu = menu;
  }

  @NonNull
  public static ListItemCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not know about binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params; the view is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<ListItemCourseInfoBinding>inflateInternal(inflater, R.layout.list_item_course_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ListItemCourseInfoBinding>inflateInternal(inflater, R.layout.list_item_course_info, null, false, component);
  }

  @NonNull
  public static ListItemCourseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCourseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout by its layout id and casts it
    // to this type.
    return (ListItemCourseInfoBinding)bind(component, view, R.layout.list_item_course_info);
  }
}
