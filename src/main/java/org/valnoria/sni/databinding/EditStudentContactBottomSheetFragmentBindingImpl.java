/*
 * Keeps the views of the edit-contact bottom sheet in sync with an EditStudentContactViewModel in
 * both directions. Setting the view model, or a change in one of its six observable members, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes the flags and resets them
 * to zero under the lock, re-reads only the members whose bits are set, and re-registers observers
 * for them. It pushes the values into the two text fields and the two spinners through
 * TextViewBindingAdapter and CustomBinders. The four inverse listeners run the other way, copying
 * what the user typed or picked back into the matching ObservableField.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.binding.CustomBinders;

/**
 * Local field ids 0–5, used with updateRegistration and onFieldChange, map one-to-one to dirty
 * bits 0x1–0x20, so a member's slot, its bit and its case label must stay aligned when anything is
 * added or removed.
 */
public class EditStudentContactBottomSheetFragmentBindingImpl extends EditStudentContactBottomSheetFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings can still place
        // them in the bindings array: slots 7–10 hold the toolbar, the scroll view and the two
        // guidelines, which the constructor casts to those types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetToolbar, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener textTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the message-number field's text changes and stores the current text in
        // viewModel.textMessageNumber. Setting that field notifies its observer, which sets bit
        // 0x10; the next rebind calls setText with the same string, and that adapter skips the
        // write when the contents are unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.textMessageNumber
            //         is viewModel.textMessageNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textTextInputEditText);
            // localize variables for thread safety
            // viewModel
            org.valnoria.sni.seminary.ux.profile.EditStudentContactViewModel viewModel = mViewModel;
            // viewModel.textMessageNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelTextMessageNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textMessageNumber != null
            boolean viewModelTextMessageNumberJavaLangObjectNull = false;



            // Each level is checked because the view model or its field may be null, for example
            // before setViewModel or after it is given null; the edit is then dropped rather than
            // throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTextMessageNumber = viewModel.getTextMessageNumber();

                viewModelTextMessageNumberJavaLangObjectNull = (viewModelTextMessageNumber) != (null);
                if (viewModelTextMessageNumberJavaLangObjectNull) {




                    viewModelTextMessageNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the email field: the typed text goes into viewModel.email, and nothing happens
     * when the view model or that field is null.
     */
    private InverseBindingListener emailTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailTextInputEditText);
            // localize variables for thread safety
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            org.valnoria.sni.seminary.ux.profile.EditStudentContactViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the chosen PreferredContactType through CustomBinders.bindGetSelectedContactType and
     * stores it in viewModel.selectedContactType. bindContactTypeSelectionListener attaches this
     * listener to the spinner during the invalidate-all pass.
     */
    private InverseBindingListener preferredContactSpinnercontactTypeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedContactType
            //         is viewModel.selectedContactType.set((org.valnoria.sni.seminary.datasource.database.student.PreferredContactType) callbackArg_0)
            org.valnoria.sni.seminary.datasource.database.student.PreferredContactType callbackArg_0 = CustomBinders.bindGetSelectedContactType(preferredContactSpinner);
            // localize variables for thread safety
            // viewModel.selectedContactType != null
            boolean viewModelSelectedContactTypeJavaLangObjectNull = false;
            // viewModel.selectedContactType
            androidx.databinding.ObservableField<org.valnoria.sni.seminary.datasource.database.student.PreferredContactType> viewModelSelectedContactType = null;
            // viewModel
            org.valnoria.sni.seminary.ux.profile.EditStudentContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedContactType = viewModel.getSelectedContactType();

                viewModelSelectedContactTypeJavaLangObjectNull = (viewModelSelectedContactType) != (null);
                if (viewModelSelectedContactTypeJavaLangObjectNull) {




                    viewModelSelectedContactType.set(((org.valnoria.sni.seminary.datasource.database.student.PreferredContactType) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the chosen Country from the spinner and stores it in viewModel.selectedCountry. This
     * listener reaches the spinner through bindCountryOptions, which receives it on every rebind
     * of the country options.
     */
    private InverseBindingListener countrySpinnercountryAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedCountry
            //         is viewModel.selectedCountry.set((org.valnoria.sni.seminary.datasource.database.country.Country) callbackArg_0)
            org.valnoria.sni.seminary.datasource.database.country.Country callbackArg_0 = CustomBinders.bindGetSelectedCountry(countrySpinner);
            // localize variables for thread safety
            // viewModel.selectedCountry != null
            boolean viewModelSelectedCountryJavaLangObjectNull = false;
            // viewModel
            org.valnoria.sni.seminary.ux.profile.EditStudentContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedCountry
            androidx.databinding.ObservableField<org.valnoria.sni.seminary.datasource.database.country.Country> viewModelSelectedCountry = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedCountry = viewModel.getSelectedCountry();

                viewModelSelectedCountryJavaLangObjectNull = (viewModelSelectedCountry) != (null);
                if (viewModelSelectedCountryJavaLangObjectNull) {




                    viewModelSelectedCountry.set(((org.valnoria.sni.seminary.datasource.database.country.Country) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the tree under root and fills an array of 11 views, indices 0–10. The
     * private constructor casts these into the typed fields.
     */
    public EditStudentContactBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditStudentContactBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can watch, matching local field ids 0–5
        // handled in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (org.valnoria.sni.core.ui.widget.TitleSpinnerLineItem) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (org.valnoria.sni.core.ui.widget.TitleSpinnerLineItem) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the lookup tags that mapBindings matched on, leaving the views' tag slots free
        // for other use.
        this.countrySpinner.setTag(null);
        this.emailTextInputEditText.setTag(null);
        this.emailTextInputLayout.setTag(null);
        this.preferredContactSpinner.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textTextInputEditText.setTag(null);
        this.textTextInputLayout.setTag(null);
        // Ties the root view to this binding so DataBindingUtil.getBinding(root) can return this
        // instance.
        setRootTag(root);
        // Schedules the first full bind, so the views show view-model values and get their
        // listeners without any further call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x80 only, which replaces the all-ones starting value. Every mask in
                // executeBindings includes 0x80, so all six members are re-read, and the text
                // watchers and the selection listener are attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during a rebind already in progress, means values
            // still have to be applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id returns false and stores nothing.
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.seminary.ux.profile.EditStudentContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.valnoria.sni.seminary.ux.profile.EditStudentContactViewModel ViewModel) {
        // The reference is stored before bit 0x40 is set, so the next executeBindings reads all
        // six members from the new object. With null, every read yields null: observers are
        // unregistered and the views receive null values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        // The rebind is queued rather than run here, so several changes in a row share one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // casts the object back to the type registered there. A true result makes the base class
        // request a rebind; false does nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCountry((androidx.databinding.ObservableField<org.valnoria.sni.seminary.datasource.database.country.Country>) object, fieldId);
            case 1 :
                return onChangeViewModelPreferredContactTypes((androidx.databinding.ObservableArrayList<org.valnoria.sni.seminary.datasource.database.student.PreferredContactType>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedContactType((androidx.databinding.ObservableField<org.valnoria.sni.seminary.datasource.database.student.PreferredContactType>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextMessageNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCountryOptions((androidx.databinding.ObservableArrayList<org.valnoria.sni.seminary.datasource.database.country.Country>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCountry(androidx.databinding.ObservableField<org.valnoria.sni.seminary.datasource.database.country.Country> ViewModelSelectedCountry, int fieldId) {
        // fieldId 0 means the whole object changed, which is what ObservableField.set reports. Any
        // other property id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreferredContactTypes(androidx.databinding.ObservableArrayList<org.valnoria.sni.seminary.datasource.database.student.PreferredContactType> ViewModelPreferredContactTypes, int fieldId) {
        // For the contact-type list, a list change arrives as fieldId 0 and marks bit 0x2. The
        // list itself is handed to the spinner again, not compared item by item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 fans out to four views, because the selected contact type drives three required
     * hints and the spinner selection.
     */
    private boolean onChangeViewModelSelectedContactType(androidx.databinding.ObservableField<org.valnoria.sni.seminary.datasource.database.student.PreferredContactType> ViewModelSelectedContactType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the email text. Edits typed into the field come back here through the email
     * inverse listener.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the message-number text.
     */
    private boolean onChangeViewModelTextMessageNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelTextMessageNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rebinds the country list and reattaches the country inverse listener along with it.
     */
    private boolean onChangeViewModelCountryOptions(androidx.databinding.ObservableArrayList<org.valnoria.sni.seminary.datasource.database.country.Country> ViewModelCountryOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and resetting them to zero under the lock means a change that arrives
        // mid-bind sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfEmail = null;
        androidx.databinding.ObservableField<org.valnoria.sni.seminary.datasource.database.country.Country> viewModelSelectedCountry = null;
        androidx.databinding.ObservableArrayList<org.valnoria.sni.seminary.datasource.database.student.PreferredContactType> viewModelPreferredContactTypes = null;
        java.lang.String stringValueOfTextMessageNumber = null;
        androidx.databinding.ObservableField<org.valnoria.sni.seminary.datasource.database.student.PreferredContactType> viewModelSelectedContactType = null;
        org.valnoria.sni.seminary.datasource.database.student.PreferredContactType viewModelSelectedContactTypeGet = null;
        org.valnoria.sni.seminary.datasource.database.country.Country viewModelSelectedCountryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableArrayList<org.valnoria.sni.seminary.datasource.database.country.Country> viewModelCountryOptions = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextMessageNumber = null;
        // Read once into a local so that every member below comes from the same view model, even
        // if setViewModel runs during this pass.
        org.valnoria.sni.seminary.ux.profile.EditStudentContactViewModel viewModel = mViewModel;

        // 0xff covers all eight bits; when none is set, nothing is read and every block below is
        // skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the member's own bit plus 0x40 and 0x80; for example 0xc1 =
            // 0x80|0x40|0x1, so selectedCountry is re-read when it changed, when the view model
            // was replaced, or on invalidateAll. For example, a lone email change sets 0x8: 0x8 &
            // 0xc8 is non-zero but 0x8 & 0xc1 is zero, so only the email branches run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCountry
                        viewModelSelectedCountry = viewModel.getSelectedCountry();
                    }
                    // Moves the slot-0 observer to the current field and drops any old one. A null
                    // field just unregisters, so a replaced view model no longer triggers rebinds
                    // here.
                    updateRegistration(0, viewModelSelectedCountry);

                    if (viewModelSelectedCountry != null) {
                        // read viewModel.selectedCountry.get()
                        viewModelSelectedCountryGet = viewModelSelectedCountry.get();
                    }
            }
            // The list is passed to the spinner whole, so only the reference is read; there is no
            // get() step as with the fields.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preferredContactTypes
                        viewModelPreferredContactTypes = viewModel.getPreferredContactTypes();
                    }
                    updateRegistration(1, viewModelPreferredContactTypes);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedContactType
                        viewModelSelectedContactType = viewModel.getSelectedContactType();
                    }
                    updateRegistration(2, viewModelSelectedContactType);

                    if (viewModelSelectedContactType != null) {
                        // read viewModel.selectedContactType.get()
                        viewModelSelectedContactTypeGet = viewModelSelectedContactType.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(3, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        stringValueOfEmail = viewModelEmail.get();
                    }
            }
            // 0xe0 = 0x80|0x40|0x20, the mask for countryOptions.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryOptions
                        viewModelCountryOptions = viewModel.getCountryOptions();
                    }
                    updateRegistration(5, viewModelCountryOptions);
            }
            // 0xd0 = 0x80|0x40|0x10, the mask for textMessageNumber.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textMessageNumber
                        viewModelTextMessageNumber = viewModel.getTextMessageNumber();
                    }
                    updateRegistration(4, viewModelTextMessageNumber);

                    if (viewModelTextMessageNumber != null) {
                        // read viewModel.textMessageNumber.get()
                        stringValueOfTextMessageNumber = viewModelTextMessageNumber.get();
                    }
            }
        }
        // One contact-type value sets the country, email and phone required hints and the spinner
        // selection, so all four are redone together under mask 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {

            CustomBinders.bindTextCountryRequiredHint(this.countrySpinner, viewModelSelectedContactTypeGet);
            CustomBinders.bindEmailRequiredHint(this.emailTextInputLayout, viewModelSelectedContactTypeGet);
            CustomBinders.bindSelectContactType(this.preferredContactSpinner, viewModelSelectedContactTypeGet);
            CustomBinders.bindTextPhoneRequiredHint(this.textTextInputLayout, viewModelSelectedContactTypeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            CustomBinders.bindSelectCountry(this.countrySpinner, viewModelSelectedCountryGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passing the inverse listener with the options means the country selection callback
            // is installed again on each options rebind.
            CustomBinders.bindCountryOptions(this.countrySpinner, viewModelCountryOptions, countrySpinnercountryAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextInputEditText, stringValueOfEmail);
        }
        // Runs only under bit 0x80, so the watchers and the selection listener are attached once,
        // not on each setViewModel. setViewModel sets 0x40, and 0x40 & 0x80 is 0; the listeners
        // still reach a new model because they read mViewModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextInputEditTextandroidTextAttrChanged);
            CustomBinders.bindContactTypeSelectionListener(this.preferredContactSpinner, preferredContactSpinnercontactTypeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textTextInputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Gives the contact-type spinner its choices from the observed list; null after a null
            // view model.
            CustomBinders.bindContactTypeOptions(this.preferredContactSpinner, viewModelPreferredContactTypes);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null message number is passed through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTextInputEditText, stringValueOfTextMessageNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedCountry
        flag 1 (0x2L): viewModel.preferredContactTypes
        flag 2 (0x4L): viewModel.selectedContactType
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.textMessageNumber
        flag 5 (0x20L): viewModel.countryOptions
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
