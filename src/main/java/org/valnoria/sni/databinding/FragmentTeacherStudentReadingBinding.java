/*
 * Abstract binding for the fragment_teacher_student_reading layout. It exposes that layout's
 * views, including a list, a progress bar, a click-blocking view and an empty-state indicator, and
 * holds one @Bindable TeacherStudentViewModel. The setter is abstract for the generated subclass,
 * while the getter reads the protected field. The static inflate and bind overloads resolve the
 * result through ViewDataBinding with this layout id, and those without a component use the
 * default component.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.sni.R;
import org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel;

public abstract class FragmentTeacherStudentReadingBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View stopClicksView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This field is written only by the subclass implementation of setViewModel, so getViewModel
   * returns null until it has been called.
   */
  @Bindable
  protected TeacherStudentViewModel mViewModel;

  /**
   * Each view is stored once, in the field matching its parameter position, so the subclass must
   * keep that order when it passes views from mapBindings.
   */
  protected FragmentTeacherStudentReadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyStateIndicator emptyStateIndicator,
      ContentLoadingProgressBar loadingProgressBar, ConstraintLayout parentView,
      RecyclerView recyclerView, View stopClicksView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateIndicator = emptyStateIndicator;
    this.loadingProgressBar = loadingProgressBar;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.stopClicksView = stopClicksView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable TeacherStudentViewModel viewModel);

  @Nullable
  public TeacherStudentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTeacherStudentReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the overload below with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherStudentReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root. The cast assumes this
    // layout maps to this binding type.
    return (FragmentTeacherStudentReadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_student_reading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTeacherStudentReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component to the parentless inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherStudentReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated without a parent, so layout parameters from a container are not applied
    // and the caller attaches it later.
    return (FragmentTeacherStudentReadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_student_reading, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTeacherStudentReadingBinding bind(@NonNull View view) {
    // This binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherStudentReadingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from fragment_teacher_student_reading for the cast to this type to match.
    return (FragmentTeacherStudentReadingBinding)bind(bindingComponent, view, R.layout.fragment_teacher_student_reading);
  }
}
