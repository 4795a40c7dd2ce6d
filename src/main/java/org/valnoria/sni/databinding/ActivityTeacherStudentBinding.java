/*
 * Holds typed references to the mainView ConstraintLayout and the Toolbar of
 * activity_teacher_student, and offers static factories that inflate that layout or attach to an
 * existing tree. Each factory resolves through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind using R.layout.activity_teacher_student, and the concrete subclass they
 * return fills both fields once in the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class ActivityTeacherStudentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both views are stored by position with no null checks, so subclasses must pass mainView before
   * toolbar.
   */
  protected ActivityTeacherStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTeacherStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; either way root supplies its
    // layout params.
    return ViewDataBinding.<ActivityTeacherStudentBinding>inflateInternal(inflater, R.layout.activity_teacher_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the caller receives a detached view to add itself.
    return ViewDataBinding.<ActivityTeacherStudentBinding>inflateInternal(inflater, R.layout.activity_teacher_student, null, false, component);
  }

  public static ActivityTeacherStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic result of bind. The view must be the root of this layout for
    // the lookup to resolve to this binding type.
    return (ActivityTeacherStudentBinding)bind(component, view, R.layout.activity_teacher_student);
  }
}
