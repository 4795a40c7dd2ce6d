/*
 * Wraps a layout whose root is a TeacherSessionLineItem and returns it, already typed, from
 * getRoot. Both inflate overloads go through bind, which casts the root view. A layout whose root
 * is any other type makes that cast throw ClassCastException.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.teacher.ui.widget.TeacherSessionLineItem;

public final class ListItemTeacherAttendanceBinding implements ViewBinding {
  @NonNull
  private final TeacherSessionLineItem rootView;

  private ListItemTeacherAttendanceBinding(@NonNull TeacherSessionLineItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TeacherSessionLineItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTeacherAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTeacherAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params, but the view is attached by hand afterwards. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_teacher_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTeacherAttendanceBinding bind(@NonNull View rootView) {
    // This throws a NullPointerException named after the argument even when the @NonNull contract
    // is ignored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemTeacherAttendanceBinding((TeacherSessionLineItem) rootView);
  }
}
