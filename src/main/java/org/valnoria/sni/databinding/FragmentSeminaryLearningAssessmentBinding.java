/*
 * Gives typed, final references to five views of the fragment_seminary_learning_assessment layout:
 * a button, a description text, a group, an icon and an empty-state indicator. A caller gets an
 * instance by inflating the layout with a static inflate method or by wrapping an inflated view
 * with bind. Either way, the concrete subclass fills the fields once through the protected
 * constructor. Overloads without a component forward DataBindingUtil's default component.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.sni.R;

/**
 * Abstract, so inflate and bind must resolve a concrete subclass for this layout.
 */
public abstract class FragmentSeminaryLearningAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final Button learningAssessmentButton;

  @NonNull
  public final TextView learningAssessmentDescription;

  @NonNull
  public final Group learningAssessmentDescriptionGroup;

  @NonNull
  public final ImageView learningAssessmentDescriptionIcon;

  @NonNull
  public final EmptyStateIndicator learningAssessmentNoScoreIndicator;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view.
   * All five are final, so they are set only here, in the order given by the parameters.
   */
  protected FragmentSeminaryLearningAssessmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button learningAssessmentButton,
      TextView learningAssessmentDescription, Group learningAssessmentDescriptionGroup,
      ImageView learningAssessmentDescriptionIcon,
      EmptyStateIndicator learningAssessmentNoScoreIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learningAssessmentButton = learningAssessmentButton;
    this.learningAssessmentDescription = learningAssessmentDescription;
    this.learningAssessmentDescriptionGroup = learningAssessmentDescriptionGroup;
    this.learningAssessmentDescriptionIcon = learningAssessmentDescriptionIcon;
    this.learningAssessmentNoScoreIndicator = learningAssessmentNoScoreIndicator;
  }

  /**
   * Uses the default component. root supplies layout params, and attachToRoot decides whether the
   * inflated root is added to root.
   */
  @NonNull
  public static FragmentSeminaryLearningAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses R.layout.fragment_seminary_learning_assessment and returns the binding from
   * inflateInternal cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSeminaryLearningAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeminaryLearningAssessmentBinding>inflateInternal(inflater, R.layout.fragment_seminary_learning_assessment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentSeminaryLearningAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeminaryLearningAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeminaryLearningAssessmentBinding>inflateInternal(inflater, R.layout.fragment_seminary_learning_assessment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentSeminaryLearningAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the view was inflated from fragment_seminary_learning_assessment.
   */
  @Deprecated
  public static FragmentSeminaryLearningAssessmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSeminaryLearningAssessmentBinding)bind(component, view, R.layout.fragment_seminary_learning_assessment);
  }
}
