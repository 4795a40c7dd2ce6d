package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.LineItem;
import org.valnoria.sni.R;

/**
 * Holds each view with an id in fragment_course_learning_exp. The layout's root is not exposed as
 * a field.
 */
public abstract class FragmentCourseLearningExpBinding extends ViewDataBinding {
  @NonNull
  public final LineItem emailTeacherLineItem;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LineItem learnMoreLineItem;

  @NonNull
  public final TextView learningExp;

  /**
   * Positional arguments: the two Guideline parameters share a type, so swapping them compiles but
   * binds the wrong views.
   */
  protected FragmentCourseLearningExpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineItem emailTeacherLineItem, Guideline guidelineEnd,
      Guideline guidelineStart, LineItem learnMoreLineItem, TextView learningExp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTeacherLineItem = emailTeacherLineItem;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.learnMoreLineItem = learnMoreLineItem;
    this.learningExp = learningExp;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentCourseLearningExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided by the databinding framework (annotation processor) to inflate this
   * layout obtaining a binding instance.
   * @param inflater The LayoutInflator used to inflate the views.
   * @param root The root view the binding should use.
   * @param attachToRoot Whether to attach the {@code root} view to the {@code inflater}.
   * @param component Instance of the DataBindingComponent used to bind the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseLearningExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params.
    return ViewDataBinding.<FragmentCourseLearningExpBinding>inflateInternal(inflater, R.layout.fragment_course_learning_exp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseLearningExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided by the databinding framework (annotation processor) to inflate this
   * layout obtaining a binding instance.
   * @param inflater The LayoutInflator used to inflate the views.
   * @param component Instance of the DataBindingComponent used to bind the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseLearningExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is detached.
    return ViewDataBinding.<FragmentCourseLearningExpBinding>inflateInternal(inflater, R.layout.fragment_course_learning_exp, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_course_learning_exp, using the default component.
   */
  public static FragmentCourseLearningExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided by the databinding framework (annotation processor) to bind this
   * layout obtaining a binding instance.
   * @param view Root view.
   * @param component Instance of the DataBindingComponent used to bind the layout.
   */
  @Deprecated
  public static FragmentCourseLearningExpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for views inflated from fragment_course_learning_exp.
    return (FragmentCourseLearningExpBinding)bind(component, view, R.layout.fragment_course_learning_exp);
  }
}
