/*
 * Gives typed access to the teacher session row's views: container, image, title, note icon,
 * action icon and a separate click area. Instances come from the static inflate methods, which
 * inflate R.layout.line_item_teacher_session, or from bind on a view inflated from that layout.
 * The overloads lacking a component forward with DataBindingUtil's default. All six fields are
 * final and set only in the protected constructor.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class LineItemTeacherSessionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIconView;

  /**
   * clickArea is a plain View, so only View methods such as click listeners apply to it without a
   * cast.
   */
  @NonNull
  public final View clickArea;

  @NonNull
  public final ConstraintLayout containerConstrainLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView noteIconView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameters come in field-name order, action icon first and title last, and the subclass must
   * pass views matching that order and type.
   */
  protected LineItemTeacherSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionIconView, View clickArea,
      ConstraintLayout containerConstrainLayout, ImageView imageView, ImageView noteIconView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIconView = actionIconView;
    this.clickArea = clickArea;
    this.containerConstrainLayout = containerConstrainLayout;
    this.imageView = imageView;
    this.noteIconView = noteIconView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static LineItemTeacherSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineItemTeacherSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is returned detached, but it carries layout parameters built
    // by root.
    return ViewDataBinding.<LineItemTeacherSessionBinding>inflateInternal(inflater, R.layout.line_item_teacher_session, root, attachToRoot, component);
  }

  @NonNull
  public static LineItemTeacherSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineItemTeacherSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LineItemTeacherSessionBinding>inflateInternal(inflater, R.layout.line_item_teacher_session, null, false, component);
  }

  @NonNull
  public static LineItemTeacherSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LineItemTeacherSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the teacher session layout.
    return (LineItemTeacherSessionBinding)bind(component, view, R.layout.line_item_teacher_session);
  }
}
