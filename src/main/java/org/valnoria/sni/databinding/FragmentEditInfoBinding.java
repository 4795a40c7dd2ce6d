/*
 * Exposes typed, final references to every view of the edit-profile-information form, plus an
 * EditProfileViewModel variable for the layout's expressions. Most inputs come as a pair: a
 * TextInputLayout container and the TextInputEditText inside it. Beside these sit two
 * AutoCompleteTextView pickers, two AgreementToggle items, two TitleDetailView items, a
 * swipe-to-refresh container and a scroll view. Callers get an instance from the static inflate or
 * bind methods, and a subclass fills the fields through the protected constructor. The view model
 * is supplied afterwards through setViewModel, which that subclass implements.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.AgreementToggle;
import org.valnoria.sni.core.ui.widget.TitleDetailView;
import org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel;

public abstract class FragmentEditInfoBinding extends ViewDataBinding {
    /**
     * Each TextInputEditText field pairs with the TextInputLayout of the same prefix, which wraps
     * it in the layout; both references are kept so either can be reached directly.
     */
    public final TextInputEditText address2TextInputEditText;
    public final TextInputLayout address2TextInputLayout;
    public final TextInputEditText addressTextInputEditText;
    public final TextInputLayout addressTextInputLayout;
    public final TitleDetailView basicInfoPersonalInfoLineItem;
    public final TextInputEditText cityStateTextInputEditText;
    public final TextInputLayout cityStateTextInputLayout;
    /**
     * country and language are AutoCompleteTextView pickers rather than plain edit texts. Each
     * still has its own TextInputLayout wrapper, listed right after it.
     */
    public final AutoCompleteTextView country;
    public final TextInputLayout countryTextInputLayout;
    public final TextInputEditText emailTextInputEditText;
    public final TextInputLayout emailTextInputLayout;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final TextInputEditText homeTextInputEditText;
    public final TextInputLayout homeTextInputLayout;
    public final AutoCompleteTextView language;
    public final TextInputLayout languageTextInputLayout;
    public final TitleDetailView membershipPersonalInfoLineItem;
    public final TextInputEditText mobileTextInputEditText;
    public final TextInputLayout mobileTextInputLayout;
    public final AgreementToggle notAttendingAgreementToggle;
    public final TextInputEditText postalTextInputEditText;
    public final TextInputLayout postalTextInputLayout;
    public final ScrollView scrollView;
    public final AgreementToggle studentAgreementToggle;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextInputEditText textTextInputEditText;
    public final TextInputLayout textTextInputLayout;
    public final TextInputEditText workTextInputEditText;
    public final TextInputLayout workTextInputLayout;
    @Bindable
    protected EditProfileViewModel mViewModel;
    /**
     * Takes 30 views in alphabetical order of their names; for example, address2TextInputEditText
     * comes before addressTextInputEditText because '2' sorts before 'T'. Many neighbouring
     * parameters share a type, so a call that swaps two of them still compiles, which makes
     * keeping this order essential.
     */
    protected FragmentEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText address2TextInputEditText, TextInputLayout address2TextInputLayout,
        TextInputEditText addressTextInputEditText, TextInputLayout addressTextInputLayout,
        TitleDetailView basicInfoPersonalInfoLineItem, TextInputEditText cityStateTextInputEditText,
        TextInputLayout cityStateTextInputLayout, AutoCompleteTextView country,
        TextInputLayout countryTextInputLayout, TextInputEditText emailTextInputEditText,
        TextInputLayout emailTextInputLayout, Guideline guidelineEnd, Guideline guidelineStart,
        TextInputEditText homeTextInputEditText, TextInputLayout homeTextInputLayout,
        AutoCompleteTextView language, TextInputLayout languageTextInputLayout,
        TitleDetailView membershipPersonalInfoLineItem, TextInputEditText mobileTextInputEditText,
        TextInputLayout mobileTextInputLayout, AgreementToggle notAttendingAgreementToggle,
        TextInputEditText postalTextInputEditText, TextInputLayout postalTextInputLayout,
        ScrollView scrollView, AgreementToggle studentAgreementToggle,
        SwipeRefreshLayout swipeRefreshLayout, TextInputEditText textTextInputEditText,
        TextInputLayout textTextInputLayout, TextInputEditText workTextInputEditText,
        TextInputLayout workTextInputLayout) {
        // _localFieldCount goes to the base class, which uses it to size its tracking of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.address2TextInputEditText = address2TextInputEditText;
        this.address2TextInputLayout = address2TextInputLayout;
        this.addressTextInputEditText = addressTextInputEditText;
        this.addressTextInputLayout = addressTextInputLayout;
        this.basicInfoPersonalInfoLineItem = basicInfoPersonalInfoLineItem;
        this.cityStateTextInputEditText = cityStateTextInputEditText;
        this.cityStateTextInputLayout = cityStateTextInputLayout;
        this.country = country;
        this.countryTextInputLayout = countryTextInputLayout;
        this.emailTextInputEditText = emailTextInputEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.homeTextInputEditText = homeTextInputEditText;
        this.homeTextInputLayout = homeTextInputLayout;
        this.language = language;
        this.languageTextInputLayout = languageTextInputLayout;
        this.membershipPersonalInfoLineItem = membershipPersonalInfoLineItem;
        this.mobileTextInputEditText = mobileTextInputEditText;
        this.mobileTextInputLayout = mobileTextInputLayout;
        this.notAttendingAgreementToggle = notAttendingAgreementToggle;
        this.postalTextInputEditText = postalTextInputEditText;
        this.postalTextInputLayout = postalTextInputLayout;
        this.scrollView = scrollView;
        this.studentAgreementToggle = studentAgreementToggle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textTextInputEditText = textTextInputEditText;
        this.textTextInputLayout = textTextInputLayout;
        this.workTextInputEditText = workTextInputEditText;
        this.workTextInputLayout = workTextInputLayout;
    }

    /**
     * Left abstract, so callers can pass a view model without knowing the concrete class.
     */
    public abstract void setViewModel(EditProfileViewModel viewModel);

    /**
     * Returns whatever is stored in mViewModel, or null before any model is set.
     */
    public EditProfileViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentEditInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Inflates fragment_edit_info under root and attaches it only when attachToRoot is true;
        // the cast depends on that layout mapping to this type.
        return (FragmentEditInfoBinding)inflateInternal(inflater, R.layout.fragment_edit_info, root, attachToRoot, component);
    }
    public static FragmentEditInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditInfoBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent with false returns a detached tree that has no parent layout params
        // applied.
        return (FragmentEditInfoBinding)inflateInternal(inflater, R.layout.fragment_edit_info, null, false, component);
    }
    public static FragmentEditInfoBinding bind(View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditInfoBinding bind(View view, Object component) {
        // The view must be the root of fragment_edit_info, or the result will not be this binding
        // type.
        return (FragmentEditInfoBinding)bind(component, view, R.layout.fragment_edit_info);
    }
}
