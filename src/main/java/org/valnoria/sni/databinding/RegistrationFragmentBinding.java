/*
 * Abstract binding for the registration_fragment layout, exposing twelve views. They run from the
 * root coordinator and the swipe-refresh container to the term header, detail rows, agreement
 * toggle, contact views, guidelines and empty-state indicator. It declares no bindable variables,
 * so it only gives typed references to views that callers fill in directly. Instances come from
 * the static inflate or bind factories, which resolve the concrete binding for the layout.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.mobile.uikit.widget.list.SectionHeader;
import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.AgreementToggle;
import org.valnoria.sni.core.ui.widget.TitleDetailView;
import org.valnoria.sni.seminary.ui.widget.SeminaryContactView;

/**
 * Every field is final and set once in the constructor, so the references stay valid for the life
 * of the binding.
 */
public abstract class RegistrationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EmptyStateIndicator emptyStateIndicator;

  @NonNull
  public final TitleDetailView gradYearTitleDetailView;

  /**
   * The guidelines are layout anchors inside the ConstraintLayout; they are exposed like the other
   * views but hold no data.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final SeminaryContactView primarySeminaryContactView;

  @NonNull
  public final TitleDetailView programSiteTitleDetailView;

  @NonNull
  public final SectionHeader registrationTermSectionHeader;

  /**
   * Outermost view of the layout, which the subclass passes as the root slot of the bound views.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final SeminaryContactView secondarySeminaryContactView;

  @NonNull
  public final AgreementToggle studentAgreementToggle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameters come in alphabetical field order, not layout order, so the subclass must pass
   * each mapped view into its matching position.
   */
  protected RegistrationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, EmptyStateIndicator emptyStateIndicator,
      TitleDetailView gradYearTitleDetailView, Guideline guidelineEnd, Guideline guidelineStart,
      SeminaryContactView primarySeminaryContactView, TitleDetailView programSiteTitleDetailView,
      SectionHeader registrationTermSectionHeader, CoordinatorLayout rootCoordinator,
      SeminaryContactView secondarySeminaryContactView, AgreementToggle studentAgreementToggle,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emptyStateIndicator = emptyStateIndicator;
    this.gradYearTitleDetailView = gradYearTitleDetailView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.primarySeminaryContactView = primarySeminaryContactView;
    this.programSiteTitleDetailView = programSiteTitleDetailView;
    this.registrationTermSectionHeader = registrationTermSectionHeader;
    this.rootCoordinator = rootCoordinator;
    this.secondarySeminaryContactView = secondarySeminaryContactView;
    this.studentAgreementToggle = studentAgreementToggle;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Delegates with the default binding component; root and attachToRoot follow LayoutInflater.
   */
  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates registration_fragment and returns the binding made for it.
    return ViewDataBinding.<RegistrationFragmentBinding>inflateInternal(inflater, R.layout.registration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving attachment to the caller.
   */
  @Deprecated
  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, with the parent fixed to null and attachToRoot
    // false.
    return ViewDataBinding.<RegistrationFragmentBinding>inflateInternal(inflater, R.layout.registration_fragment, null, false, component);
  }

  @NonNull
  public static RegistrationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from registration_fragment.
   */
  @Deprecated
  @NonNull
  public static RegistrationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing registration_fragment view through the base class.
    return (RegistrationFragmentBinding)bind(component, view, R.layout.registration_fragment);
  }
}
