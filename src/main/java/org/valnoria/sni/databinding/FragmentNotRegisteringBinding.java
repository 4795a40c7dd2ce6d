/*
 * Keeps references to the views of the fragment_not_registering layout and offers static factories
 * that inflate that layout or attach to a view tree that already exists. The tree has a
 * coordinator root holding a swipe-to-refresh container, and a content area inside it. That area
 * holds a section header, a header text and a radio group with three choices, plus a title/detail
 * view, two guidelines and an empty-state indicator. The constructor only stores the views passed
 * to it. Locating them is left to ViewDataBinding, keyed on the layout id. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import org.valnoria.sni.core.ui.widget.TitleDetailView;

public abstract class FragmentNotRegisteringBinding extends ViewDataBinding {
    /**
     * Container for the term header, the reasoning choices and the graduation-year view, within
     * the swipe-to-refresh container.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final EmptyStateIndicator emptyStateIndicator;

    @NonNull
    public final TitleDetailView gradYearTitleDetailView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final RadioButton otherRadioButton;

    @NonNull
    public final TextView reasoningHeader;

    /**
     * Parent of the three radio buttons below. Within a RadioGroup, checking one button unchecks
     * the others.
     */
    @NonNull
    public final RadioGroup reasoningRadioGroup;

    /**
     * The top view of the layout, which getRoot returns for this binding.
     */
    @NonNull
    public final CoordinatorLayout rootCoordinator;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SectionHeader termSectionHeader;

    @NonNull
    public final RadioButton tooOldRadioButton;

    @NonNull
    public final RadioButton tooYoungRadioButton;

    /**
     * Stores each view as a final field. _localFieldCount tells the superclass how many observable
     * slots to reserve.
     */
    protected FragmentNotRegisteringBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout content, EmptyStateIndicator emptyStateIndicator,
        TitleDetailView gradYearTitleDetailView, Guideline guidelineEnd, Guideline guidelineStart,
        RadioButton otherRadioButton, TextView reasoningHeader, RadioGroup reasoningRadioGroup,
        CoordinatorLayout rootCoordinator, SwipeRefreshLayout swipeRefreshLayout,
        SectionHeader termSectionHeader, RadioButton tooOldRadioButton,
        RadioButton tooYoungRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.emptyStateIndicator = emptyStateIndicator;
        this.gradYearTitleDetailView = gradYearTitleDetailView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.otherRadioButton = otherRadioButton;
        this.reasoningHeader = reasoningHeader;
        this.reasoningRadioGroup = reasoningRadioGroup;
        this.rootCoordinator = rootCoordinator;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.termSectionHeader = termSectionHeader;
        this.tooOldRadioButton = tooOldRadioButton;
        this.tooYoungRadioButton = tooYoungRadioButton;
    }

    /**
     * With attachToRoot true, the tree is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentNotRegisteringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotRegisteringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNotRegisteringBinding>inflateInternal(inflater, R.layout.fragment_not_registering, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static FragmentNotRegisteringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotRegisteringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentNotRegisteringBinding>inflateInternal(inflater, R.layout.fragment_not_registering, null, false, component);
    }

    /**
     * The view must be the root of a fragment_not_registering tree.
     */
    public static FragmentNotRegisteringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotRegisteringBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view's binding is for another layout.
        return (FragmentNotRegisteringBinding)bind(component, view, R.layout.fragment_not_registering);
    }
}
