/*
 * Exposes the views of the teacher's student-attendance layout and the TeacherStudentViewModel
 * that feeds them. A concrete subclass finds the five views in the inflated tree and assigns the
 * final fields in its constructor. The view model is set only through the abstract setViewModel
 * and returned as stored by getViewModel. The static inflate and bind overloads give
 * ViewDataBinding this layout's resource id together with either the default component from
 * DataBindingUtil or a given one.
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

import org.valnoria.sni.R;
import org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel;

public abstract class FragmentTeacherStudentAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A plain View, not a widget subclass; only its visibility and click handling can be driven from
   * the binding.
   */
  @NonNull
  public final View stopClicksView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected TeacherStudentViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves; the concrete
   * subclass chooses it to match the LiveData it watches.
   */
  protected FragmentTeacherStudentAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar loadingProgressBar,
      ConstraintLayout parentView, RecyclerView recyclerView, View stopClicksView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgressBar = loadingProgressBar;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.stopClicksView = stopClicksView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Left abstract so the concrete subclass can raise its own dirty flag and request a rebind when
   * the model changes.
   */
  public abstract void setViewModel(@Nullable TeacherStudentViewModel viewModel);

  @Nullable
  public TeacherStudentViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentTeacherStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component once and delegates to the overload that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_student_attendance, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTeacherStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_teacher_student_attendance into root when
    // attachToRoot is true, and otherwise only uses root for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_student_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned binding's root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_student_attendance, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTeacherStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal, which cannot be inferred from an
    // assignment here.
    return ViewDataBinding.<FragmentTeacherStudentAttendanceBinding>inflateInternal(inflater, R.layout.fragment_teacher_student_attendance, null, false, component);
  }

  @NonNull
  public static FragmentTeacherStudentAttendanceBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTeacherStudentAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by this layout id, so passing the root of a different layout does not produce
    // this binding.
    return (FragmentTeacherStudentAttendanceBinding)bind(component, view, R.layout.fragment_teacher_student_attendance);
  }
}
