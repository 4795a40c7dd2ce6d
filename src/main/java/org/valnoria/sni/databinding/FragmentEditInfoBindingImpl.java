/*
 * Keeps an edit-profile form and an EditProfileViewModel in step in both directions, with one long
 * of dirty bits, mDirtyFlags, as shared state guarded by synchronized(this). Bits 0–14 each stand
 * for one observable field of the view model, bit 15 for the view model reference and bit 16 for a
 * full invalidation. onFieldChange, setViewModel and invalidateAll only set bits and ask for a
 * rebind. executeBindings later snapshots and clears the bits, re-reads just the fields whose
 * masks match, re-registers their listeners and pushes the values into the views. Text typed into
 * nine fields flows back through InverseBindingListeners that write it into the matching field of
 * the current view model.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.BR;
import org.valnoria.sni.R;

/**
 * Holds the current view model in mViewModel and the pending work in mDirtyFlags; every view it
 * writes to is a field of the base class, filled once by the constructor from the bindings array.
 */
public class FragmentEditInfoBindingImpl extends org.valnoria.sni.databinding.FragmentEditInfoBinding  {

    /**
     * Null because this layout has no included bindings, so mapBindings has no nested layouts to
     * resolve and no extra slots to fill for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no bound expression to fixed slots in the bindings
     * array, so mapBindings can place them by id even though they have no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16–29 go to these id-only views, while slots 0–15 hold the views with bound
        // expressions; together they give the array size of 30 passed to mapBindings by the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.homeTextInputLayout, 17);
        sViewsWithIds.put(R.id.mobileTextInputLayout, 18);
        sViewsWithIds.put(R.id.textTextInputLayout, 19);
        sViewsWithIds.put(R.id.workTextInputLayout, 20);
        sViewsWithIds.put(R.id.emailTextInputLayout, 21);
        sViewsWithIds.put(R.id.addressTextInputLayout, 22);
        sViewsWithIds.put(R.id.address2TextInputLayout, 23);
        sViewsWithIds.put(R.id.cityStateTextInputLayout, 24);
        sViewsWithIds.put(R.id.postalTextInputLayout, 25);
        sViewsWithIds.put(R.id.countryTextInputLayout, 26);
        sViewsWithIds.put(R.id.languageTextInputLayout, 27);
        // The two guidelines get slots 28 and 29 only so the base class can expose them; nothing
        // in executeBindings ever writes to either.
        sViewsWithIds.put(R.id.guidelineStart, 28);
        sViewsWithIds.put(R.id.guidelineEnd, 29);
    }

    /**
     * Public entry point: mapBindings walks the inflated root once and returns a 30-element array,
     * which the private constructor unpacks by index, so both must agree on the slot count and
     * layout.
     */
    public FragmentEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the number of observable listener slots, matching the ids 0–14
        // that updateRegistration and onFieldChange use; each cast picks a view by the index given
        // by its layout tag (0–15) or by sViewsWithIds (16–29), so an index that drifts either
        // hands the wrong view to a field or fails the cast.
        super(bindingComponent, root, 15
            , (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8], (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24], (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26], (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21], (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[28], (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17], (android.widget.AutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27], (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4], (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (org.valnoria.sni.core.ui.widget.AgreementToggle) bindings[14], (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25], (android.widget.ScrollView) bindings[16]
            , (org.valnoria.sni.core.ui.widget.AgreementToggle) bindings[15], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[20]
            );
        // Views reached through binding tags have those tags cleared once they are stored, leaving
        // each view's tag free for other code; the id-only views in slots 16–29 are not touched
        // here.
        this.address2TextInputEditText.setTag(null);
        this.addressTextInputEditText.setTag(null);
        this.basicInfoPersonalInfoLineItem.setTag(null);
        this.cityStateTextInputEditText.setTag(null);
        this.country.setTag(null);
        this.emailTextInputEditText.setTag(null);
        this.homeTextInputEditText.setTag(null);
        this.language.setTag(null);
        this.membershipPersonalInfoLineItem.setTag(null);
        this.mobileTextInputEditText.setTag(null);
        this.notAttendingAgreementToggle.setTag(null);
        this.postalTextInputEditText.setTag(null);
        this.studentAgreementToggle.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textTextInputEditText.setTag(null);
        this.workTextInputEditText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets only bit 16 and schedules a pass; because bit 16 sits in every mask in
        // executeBindings, the first pass reads all fifteen fields and also attaches the text
        // watchers, so nothing typed before that pass reaches the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough: bit 16 alone already selects every block in
        // executeBindings, so any other pending bits would add nothing to the next pass.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // requestRebind does not bind at once; it schedules executeBindings, so several
        // invalidations before the next frame collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen; any nonzero value counts as pending, including the lone bit 16 left by the
        // constructor before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id this binding answers to, the same id setViewModel reports through
        // notifyPropertyChanged; for any other id nothing is stored and false tells the caller the
        // variable is unknown, while a matching id with an object of another type fails the cast.
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel ViewModel) {
        // A null view model is accepted; the next pass then falls back to null text and false
        // selection for every bound view and unregisters the fields of the old view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 appears in every field's mask, so swapping the view model makes the next pass
            // re-read all fifteen fields, but it leaves bit 16 clear, so the text watchers are not
            // attached a second time.
            mDirtyFlags |= 0x8000L;
        }
        // Reports the change of variable 25 to anyone observing this binding itself, before the
        // rebind is scheduled below.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so slot
        // 0 is always languageName, slot 1 email and so on up to 14 for homePhone; each cast
        // relies on that pairing, and an unknown slot returns false so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLanguageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAgreementAccepted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMobilePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextMessagesNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPostalCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsCollegeStudent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMembershipInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelWorkPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAddressLine2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCountryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCityState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPersonalInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelHomePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLanguageName(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguageName, int fieldId) {
        // Only whole-value notifications, the kind an ObservableField or ObservableBoolean sends
        // when its value is set, mark the field dirty; a change reported under any other property
        // id is ignored and the false result means no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 pairs with mask 0x18001 in executeBindings, so a languageName change
                    // alone re-reads that one field and rewrites only the language view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 pairs with mask 0x18002: on the next pass only email is re-read and
                    // only the email text field is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreementAccepted(androidx.databinding.ObservableBoolean ViewModelAgreementAccepted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 pairs with mask 0x18004, which drives the selected state of
                    // studentAgreementToggle.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelMobilePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextMessagesNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelTextMessagesNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostalCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPostalCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCollegeStudent(androidx.databinding.ObservableBoolean ViewModelIsCollegeStudent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 pairs with mask 0x18080, which drives the selected state of
                    // notAttendingAgreementToggle.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMembershipInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelMembershipInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLine2(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressLine2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryName(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityState(androidx.databinding.ObservableField<java.lang.String> ViewModelCityState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1000 pairs with mask 0x19000, that is 0x10000 | 0x8000 | 0x1000, the
                    // same full-invalidate, view-model and own-bit pattern every field uses.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelPersonalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2000 pairs with mask 0x1a000, which rebinds the personal-info line
                    // item through TitleDetailView.bindText.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelHomePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4000 pairs with mask 0x1c000, that is 0x10000 | 0x8000 | 0x4000, and
                    // rewrites only the home phone text field.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and leads to another pass instead of being wiped
        // by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false; a block that does not run, or a null view model or
        // field, leaves it at that default, and only a view whose mask matches ever receives the
        // value.
        java.lang.String viewModelLanguageNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelAgreementAcceptedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobilePhone = null;
        java.lang.String viewModelMobilePhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextMessagesNumber = null;
        java.lang.String viewModelTextMessagesNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostalCode = null;
        java.lang.String viewModelPostalCodeGet = null;
        java.lang.String viewModelAddressLine2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityState = null;
        java.lang.String viewModelCityStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPersonalInfo = null;
        java.lang.String viewModelPersonalInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomePhone = null;
        java.lang.String viewModelHomePhoneGet = null;
        // The view model is read once into a local, so every field in this pass comes from the
        // same instance even if setViewModel runs again before the pass ends.
        org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel viewModel = mViewModel;
        boolean viewModelIsCollegeStudentGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMembershipInfo = null;
        java.lang.String viewModelMembershipInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLanguageName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressLine2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryName = null;
        java.lang.String viewModelCountryNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWorkPhone = null;
        java.lang.String viewModelWorkPhoneGet = null;
        androidx.databinding.ObservableBoolean viewModelIsCollegeStudent = null;
        androidx.databinding.ObservableBoolean viewModelAgreementAccepted = null;

        // 0x1ffff covers all seventeen bits; if none is set no field is read, and the view blocks
        // below test their own masks and likewise write nothing.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Example: after setViewModel the snapshot is 0x8000; 0x8000 & 0x18001 is nonzero, so
            // languageName is read here, and since each mask below also carries 0x8000 every other
            // field is read too.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.languageName
                    viewModelLanguageName = viewModel.getLanguageName();
                }
                // Called even when the field is null, so slot 0 drops any listener left on a field
                // of a previous view model and listens to the current field, if there is one.
                updateRegistration(0, viewModelLanguageName);
                // The get is guarded because the view model may hand back no field; the string
                // then stays null and the language view is given null.
                if (viewModelLanguageName != null) {
                    // read viewModel.languageName.get()
                    viewModelLanguageNameGet = viewModelLanguageName.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(1, viewModelEmail);
                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // agreementAccepted is an ObservableBoolean, so when it is absent the value pushed to
            // the toggle is false rather than null.
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.agreementAccepted
                    viewModelAgreementAccepted = viewModel.getAgreementAccepted();
                }
                updateRegistration(2, viewModelAgreementAccepted);
                if (viewModelAgreementAccepted != null) {
                    // read viewModel.agreementAccepted.get()
                    viewModelAgreementAcceptedGet = viewModelAgreementAccepted.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobilePhone
                    viewModelMobilePhone = viewModel.getMobilePhone();
                }
                updateRegistration(3, viewModelMobilePhone);
                if (viewModelMobilePhone != null) {
                    // read viewModel.mobilePhone.get()
                    viewModelMobilePhoneGet = viewModelMobilePhone.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textMessagesNumber
                    viewModelTextMessagesNumber = viewModel.getTextMessagesNumber();
                }
                updateRegistration(4, viewModelTextMessagesNumber);
                if (viewModelTextMessagesNumber != null) {
                    // read viewModel.textMessagesNumber.get()
                    viewModelTextMessagesNumberGet = viewModelTextMessagesNumber.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateRegistration(5, viewModelAddress);
                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.postalCode
                    viewModelPostalCode = viewModel.getPostalCode();
                }
                updateRegistration(6, viewModelPostalCode);
                if (viewModelPostalCode != null) {
                    // read viewModel.postalCode.get()
                    viewModelPostalCodeGet = viewModelPostalCode.get();
                }
            }
            // Slot 7 is registered on isCollegeStudent, so a later set on that ObservableBoolean
            // comes back through onFieldChange case 7 and bit 0x80.
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCollegeStudent
                    viewModelIsCollegeStudent = viewModel.isCollegeStudent();
                }
                updateRegistration(7, viewModelIsCollegeStudent);
                if (viewModelIsCollegeStudent != null) {
                    // read viewModel.isCollegeStudent.get()
                    viewModelIsCollegeStudentGet = viewModelIsCollegeStudent.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.membershipInfo
                    viewModelMembershipInfo = viewModel.getMembershipInfo();
                }
                updateRegistration(8, viewModelMembershipInfo);
                if (viewModelMembershipInfo != null) {
                    // read viewModel.membershipInfo.get()
                    viewModelMembershipInfoGet = viewModelMembershipInfo.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.workPhone
                    viewModelWorkPhone = viewModel.getWorkPhone();
                }
                updateRegistration(9, viewModelWorkPhone);
                if (viewModelWorkPhone != null) {
                    // read viewModel.workPhone.get()
                    viewModelWorkPhoneGet = viewModelWorkPhone.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressLine2
                    viewModelAddressLine2 = viewModel.getAddressLine2();
                }
                updateRegistration(10, viewModelAddressLine2);
                if (viewModelAddressLine2 != null) {
                    // read viewModel.addressLine2.get()
                    viewModelAddressLine2Get = viewModelAddressLine2.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countryName
                    viewModelCountryName = viewModel.getCountryName();
                }
                updateRegistration(11, viewModelCountryName);
                if (viewModelCountryName != null) {
                    // read viewModel.countryName.get()
                    viewModelCountryNameGet = viewModelCountryName.get();
                }
            }
            // Slot 12 handles cityState; its mask, 0x19000, follows the same three-bit pattern as
            // the other fields.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cityState
                    viewModelCityState = viewModel.getCityState();
                }
                updateRegistration(12, viewModelCityState);
                if (viewModelCityState != null) {
                    // read viewModel.cityState.get()
                    viewModelCityStateGet = viewModelCityState.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.personalInfo
                    viewModelPersonalInfo = viewModel.getPersonalInfo();
                }
                updateRegistration(13, viewModelPersonalInfo);
                if (viewModelPersonalInfo != null) {
                    // read viewModel.personalInfo.get()
                    viewModelPersonalInfoGet = viewModelPersonalInfo.get();
                }
            }
            // Example: a homePhone change gives snapshot 0x4000; it passes 0x1ffff and 0x1c000 but
            // no other field's mask, so only this field is read.
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homePhone
                    viewModelHomePhone = viewModel.getHomePhone();
                }
                updateRegistration(14, viewModelHomePhone);
                if (viewModelHomePhone != null) {
                    // read viewModel.homePhone.get()
                    viewModelHomePhoneGet = viewModelHomePhone.get();
                }
            }
        }
        // Each view is written only when its field's mask matches, so a single field change
        // touches one view; a snapshot of 0x400 from an addressLine2 change passes this test and
        // no other view test below.
        if ((dirtyFlags & 0x18400L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // when a user edit returns through the inverse listener and the field notifies, the
            // view is left as it is and the cursor does not move.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address2TextInputEditText, viewModelAddressLine2Get);
        }
        // Only a full invalidation attaches the text watchers, so they are set on the first pass
        // after construction and again after any later invalidateAll, never on a plain field
        // change or view model swap.
        if ((dirtyFlags & 0x10000L) != 0) {

            // The last argument is the inverse listener for this field; the three callback
            // arguments are null, so each text change in the view does nothing but copy the text
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address2TextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, address2TextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityStateTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityStateTextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.homeTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, homeTextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileTextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalTextInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textTextInputEditTextandroidTextAttrChanged);
            // Nine watchers are attached in all; country and language get none, so text in those
            // two views, like the toggles and the two line items, only ever flows from the view
            // model to the screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.workTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, workTextInputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextInputEditText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // The line items go through TitleDetailView.bindText rather than
            // TextViewBindingAdapter and receive null when personalInfo or membershipInfo is
            // absent.
            org.valnoria.sni.core.ui.widget.TitleDetailView.bindText(this.basicInfoPersonalInfoLineItem, viewModelPersonalInfoGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityStateTextInputEditText, viewModelCityStateGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Mask 0x18800 matches countryName's bit 0x800; the value goes out through
            // bindTextNoFilter and is never read back from the view.
            org.valnoria.sni.core.ui.binding.CustomBindersKt.bindTextNoFilter(this.country, viewModelCountryNameGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextInputEditText, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTextInputEditText, viewModelHomePhoneGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBindersKt.bindTextNoFilter(this.language, viewModelLanguageNameGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            org.valnoria.sni.core.ui.widget.TitleDetailView.bindText(this.membershipPersonalInfoLineItem, viewModelMembershipInfoGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTextInputEditText, viewModelMobilePhoneGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // The selected state of notAttendingAgreementToggle follows isCollegeStudent and is
            // one-way: nothing here writes a toggle change back to the view model.
            this.notAttendingAgreementToggle.setSelected(viewModelIsCollegeStudentGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalTextInputEditText, viewModelPostalCodeGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // The selected state of studentAgreementToggle follows agreementAccepted, also
            // one-way; a missing field leaves it unselected because the local stays false.
            this.studentAgreementToggle.setSelected(viewModelAgreementAcceptedGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTextInputEditText, viewModelTextMessagesNumberGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTextInputEditText, viewModelWorkPhoneGet);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener address2TextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLine2.get()
            //         is viewModel.addressLine2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address2TextInputEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressLine2.set((java.lang.String) callbackArg_0)
            boolean viewModelAddressLine2JavaLangObjectNull = false;
            // viewModel
            org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.addressLine2
            androidx.databinding.ObservableField<java.lang.String> viewModelAddressLine2 = null;



            // The view model was read once above, so the instance checked here is the one written
            // to; with no view model the edit is dropped and the view keeps the typed text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is fetched again on every edit rather than cached, so after a view
                // model swap the write goes to the new instance's field.
                viewModelAddressLine2 = viewModel.getAddressLine2();

                // A view model that returns no addressLine2 field also drops the edit, without
                // error.
                viewModelAddressLine2JavaLangObjectNull = (viewModelAddressLine2) != (null);
                if (viewModelAddressLine2JavaLangObjectNull) {




                    // The set notifies with a whole-value change, which marks bit 0x400 and
                    // schedules a pass that writes the same text back; the setText adapter sees
                    // equal text and leaves the view alone.
                    viewModelAddressLine2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the main address view into viewModel.address; its set marks bit 0x20, so the
     * following pass only touches the address view.
     */
    private InverseBindingListener addressTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressTextInputEditText);
            // localize variables for thread safety
            // viewModel.address
            androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
            // viewModel
            org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address.set((java.lang.String) callbackArg_0)
            boolean viewModelAddressJavaLangObjectNull = false;



            // With no view model the typed address is not stored anywhere and is lost on the next
            // full rebind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the city and state view into viewModel.cityState; its set marks bit 0x1000,
     * matching mask 0x19000.
     */
    private InverseBindingListener cityStateTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cityState.get()
            //         is viewModel.cityState.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityStateTextInputEditText);
            // localize variables for thread safety
            // viewModel.cityState
            androidx.databinding.ObservableField<java.lang.String> viewModelCityState = null;
            // viewModel
            org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cityState.set((java.lang.String) callbackArg_0)
            boolean viewModelCityStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCityState = viewModel.getCityState();

                viewModelCityStateJavaLangObjectNull = (viewModelCityState) != (null);
                if (viewModelCityStateJavaLangObjectNull) {




                    viewModelCityState.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the email view into viewModel.email; its set marks bit 0x2, matching mask
     * 0x18002.
     */
    private InverseBindingListener emailTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailTextInputEditText);
            // localize variables for thread safety
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email.set((java.lang.String) callbackArg_0)
            boolean viewModelEmailJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull_1 = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull_1) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the home phone view into viewModel.homePhone; its set marks bit 0x4000,
     * matching mask 0x1c000.
     */
    private InverseBindingListener homeTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.homePhone.get()
            //         is viewModel.homePhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(homeTextInputEditText);
            // localize variables for thread safety
            // viewModel
            org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.homePhone.set((java.lang.String) callbackArg_0)
            boolean viewModelHomePhoneJavaLangObjectNull = false;
            // viewModel.homePhone
            androidx.databinding.ObservableField<java.lang.String> viewModelHomePhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHomePhone = viewModel.getHomePhone();

                viewModelHomePhoneJavaLangObjectNull = (viewModelHomePhone) != (null);
                if (viewModelHomePhoneJavaLangObjectNull) {




                    viewModelHomePhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the mobile phone view into viewModel.mobilePhone; its set marks bit 0x8,
     * matching mask 0x18008.
     */
    private InverseBindingListener mobileTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobilePhone.get()
            //         is viewModel.mobilePhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileTextInputEditText);
            // localize variables for thread safety
            // viewModel
            org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobilePhone.set((java.lang.String) callbackArg_0)
            boolean viewModelMobilePhoneJavaLangObjectNull = false;
            // viewModel.mobilePhone
            androidx.databinding.ObservableField<java.lang.String> viewModelMobilePhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobilePhone = viewModel.getMobilePhone();

                viewModelMobilePhoneJavaLangObjectNull = (viewModelMobilePhone) != (null);
                if (viewModelMobilePhoneJavaLangObjectNull) {




                    viewModelMobilePhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the postal code view into viewModel.postalCode; its set marks bit 0x40,
     * matching mask 0x18040.
     */
    private InverseBindingListener postalTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postalCode.get()
            //         is viewModel.postalCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalTextInputEditText);
            // localize variables for thread safety
            // viewModel
            org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.postalCode
            androidx.databinding.ObservableField<java.lang.String> viewModelPostalCode = null;
            // viewModel.postalCode.set((java.lang.String) callbackArg_0)
            boolean viewModelPostalCodeJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostalCode = viewModel.getPostalCode();

                viewModelPostalCodeJavaLangObjectNull_1 = (viewModelPostalCode) != (null);
                if (viewModelPostalCodeJavaLangObjectNull_1) {




                    viewModelPostalCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The view watched here is textTextInputEditText and the value lands in
     * viewModel.textMessagesNumber; its set marks bit 0x10, matching mask 0x18010.
     */
    private InverseBindingListener textTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textMessagesNumber.get()
            //         is viewModel.textMessagesNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textTextInputEditText);
            // localize variables for thread safety
            // viewModel.textMessagesNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelTextMessagesNumber = null;
            // viewModel
            org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.textMessagesNumber.set((java.lang.String) callbackArg_0)
            boolean viewModelTextMessagesNumberJavaLangObjectNull_1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTextMessagesNumber = viewModel.getTextMessagesNumber();

                viewModelTextMessagesNumberJavaLangObjectNull_1 = (viewModelTextMessagesNumber) != (null);
                if (viewModelTextMessagesNumberJavaLangObjectNull_1) {




                    viewModelTextMessagesNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the work phone view into viewModel.workPhone; its set marks bit 0x200,
     * matching mask 0x18200.
     */
    private InverseBindingListener workTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workPhone.get()
            //         is viewModel.workPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(workTextInputEditText);
            // localize variables for thread safety
            // viewModel.workPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelWorkPhone = null;
            // viewModel
            org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.workPhone.set((java.lang.String) callbackArg_0)
            boolean viewModelWorkPhoneJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // As in every listener, a null view model or a null workPhone field drops the edit
            // without error.
            if (viewModelJavaLangObjectNull) {


                viewModelWorkPhone = viewModel.getWorkPhone();

                viewModelWorkPhoneJavaLangObjectNull_1 = (viewModelWorkPhone) != (null);
                if (viewModelWorkPhoneJavaLangObjectNull_1) {




                    // The string stored is the full current text of the view, not just the changed
                    // part, so the view model always holds what is on screen.
                    viewModelWorkPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.languageName
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.agreementAccepted
        flag 3 (0x8L): viewModel.mobilePhone
        flag 4 (0x10L): viewModel.textMessagesNumber
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel.postalCode
        flag 7 (0x80L): viewModel.isCollegeStudent
        flag 8 (0x100L): viewModel.membershipInfo
        flag 9 (0x200L): viewModel.workPhone
        flag 10 (0x400L): viewModel.addressLine2
        flag 11 (0x800L): viewModel.countryName
        flag 12 (0x1000L): viewModel.cityState
        flag 13 (0x2000L): viewModel.personalInfo
        flag 14 (0x4000L): viewModel.homePhone
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidateAll
    flag mapping end*/
}
