/*
 * Declares an abstract binding for the edit_student_contact_bottom_sheet_fragment layout: a
 * toolbar, country and preferred-contact spinners, email and text input fields with their layouts,
 * two guidelines, a scroll view and a LinearLayout held as swipeRefreshLayout. Besides the views
 * it carries a bindable EditStudentContactViewModel, which the concrete subclass sets through
 * setViewModel and getViewModel reads back. The static inflate and bind methods forward to
 * ViewDataBinding with the layout ID, defaulting the component from DataBindingUtil when none is
 * given.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.TitleSpinnerLineItem;
import org.valnoria.sni.seminary.ux.profile.EditStudentContactViewModel;

public abstract class EditStudentContactBottomSheetFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar bottomSheetToolbar;

    /**
     * A TitleSpinnerLineItem, the same widget type used for preferredContactSpinner.
     */
    @NonNull
    public final TitleSpinnerLineItem countrySpinner;

    @NonNull
    public final TextInputEditText emailTextInputEditText;

    /**
     * The layout that wraps emailTextInputEditText, where input hints and errors for the field are
     * shown.
     */
    @NonNull
    public final TextInputLayout emailTextInputLayout;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TitleSpinnerLineItem preferredContactSpinner;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The field's type is LinearLayout, so only LinearLayout methods are reachable through it.
     */
    @NonNull
    public final LinearLayout swipeRefreshLayout;

    @NonNull
    public final TextInputEditText textTextInputEditText;

    /**
     * The layout wrapping textTextInputEditText, kept separately from the edit text it wraps.
     */
    @NonNull
    public final TextInputLayout textTextInputLayout;

    @Bindable
    protected EditStudentContactViewModel mViewModel;

    /**
     * Only subclasses call this; each of the eleven views is stored as passed, so the argument
     * order must match this parameter list.
     */
    protected EditStudentContactBottomSheetFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Toolbar bottomSheetToolbar, TitleSpinnerLineItem countrySpinner,
        TextInputEditText emailTextInputEditText, TextInputLayout emailTextInputLayout,
        Guideline guidelineEnd, Guideline guidelineStart,
        TitleSpinnerLineItem preferredContactSpinner, NestedScrollView scrollView,
        LinearLayout swipeRefreshLayout, TextInputEditText textTextInputEditText,
        TextInputLayout textTextInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetToolbar = bottomSheetToolbar;
        this.countrySpinner = countrySpinner;
        this.emailTextInputEditText = emailTextInputEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.preferredContactSpinner = preferredContactSpinner;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textTextInputEditText = textTextInputEditText;
        this.textTextInputLayout = textTextInputLayout;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and applied to the views;
     * the annotation allows null.
     */
    public abstract void setViewModel(@Nullable EditStudentContactViewModel viewModel);

    @Nullable
    public EditStudentContactViewModel getViewModel() {
        // Returns the stored field without checks, so callers must handle null before a model is
        // set.
        return mViewModel;
    }

    @NonNull
    public static EditStudentContactBottomSheetFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditStudentContactBottomSheetFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view itself.
        return (EditStudentContactBottomSheetFragmentBinding)ViewDataBinding.<EditStudentContactBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.edit_student_contact_bottom_sheet_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static EditStudentContactBottomSheetFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditStudentContactBottomSheetFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to place the root view, for example as the
        // bottom sheet's content.
        return (EditStudentContactBottomSheetFragmentBinding)ViewDataBinding.<EditStudentContactBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.edit_student_contact_bottom_sheet_fragment, null, false, component);
    }

    @NonNull
    public static EditStudentContactBottomSheetFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditStudentContactBottomSheetFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout; the layout ID selects the concrete
        // binding built for it.
        return (EditStudentContactBottomSheetFragmentBinding)bind(component, view, R.layout.edit_student_contact_bottom_sheet_fragment);
    }
}
