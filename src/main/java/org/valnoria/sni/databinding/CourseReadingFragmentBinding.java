/*
 * Holds typed, final references to the id-bearing views of the course_reading_fragment layout and
 * offers static factories that build the binding. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload into
 * ViewDataBinding.bind. The shorter overloads insert DataBindingUtil.getDefaultComponent() as the
 * component. The protected constructor expects a subclass to pass in views it has already located
 * and cast.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.valnoria.mobile.ui.widget.EmptyStateIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

/**
 * The class is abstract because it only stores views and offers factories; locating the views is
 * left to a subclass.
 */
public abstract class CourseReadingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RecyclerView readingRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order decides which view lands in which field. guidelineEnd and guidelineStart
   * share a type, so passing them swapped still compiles but puts each guideline in the other's
   * field.
   */
  protected CourseReadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyStateIndicator emptyStateIndicator, Guideline guidelineEnd, Guideline guidelineStart, ConstraintLayout mainView, RecyclerView readingRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateIndicator = emptyStateIndicator;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainView = mainView;
    this.readingRecyclerView = readingRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static CourseReadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component, which may be null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseReadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated tree.
    return ViewDataBinding.<CourseReadingFragmentBinding>inflateInternal(inflater, R.layout.course_reading_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseReadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseReadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent with false keeps the inflated tree detached from any view group.
    return ViewDataBinding.<CourseReadingFragmentBinding>inflateInternal(inflater, R.layout.course_reading_fragment, null, false, component);
  }

  @NonNull
  public static CourseReadingFragmentBinding bind(@NonNull View view) {
    // The view must already be the root of a course_reading_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseReadingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result to this type, so a binding of another type here throws
    // ClassCastException.
    return (CourseReadingFragmentBinding)bind(component, view, R.layout.course_reading_fragment);
  }
}
