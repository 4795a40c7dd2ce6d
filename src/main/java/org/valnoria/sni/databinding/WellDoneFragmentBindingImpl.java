/*
 * Concrete binding for the well-done layout: it shows how many days were read and which badge was
 * reached, and it forwards close-button clicks to the view model. Changes arrive three ways:
 * through setViewModel, and through the model's observable daysRead and badgeName fields. Each of
 * these sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the values the set bits need, and updates only
 * the views that depend on them. The flag mapping at the end of the class lists what each bit
 * means.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class WellDoneFragmentBindingImpl extends WellDoneFragmentBinding implements org.valnoria.sni.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only wellDoneText is found by resource id, at slot 6; the other bound views fill slots 0
        // to 5.
        sViewsWithIds.put(org.valnoria.sni.R.id.wellDoneText, 6);
    }
    /**
     * After construction, every read and write of this field happens inside synchronized(this),
     * which keeps the bit updates and the copy-and-clear in executeBindings from overlapping.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public WellDoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WellDoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared: 0 for viewModel.daysRead and 1 for
        // viewModel.badgeName, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.achievedText.setTag(null);
        this.closeButton.setTag(null);
        this.currentBadgeShield.setTag(null);
        this.shieldGlow.setTag(null);
        this.upperBadgeLayout.setTag(null);
        this.youReadText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so that the first bind pass can attach it to the close
        // button.
        mCallback14 = new org.valnoria.sni.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone gives a full pass. 0x8 & 0xd and 0x8 & 0xe are both non-zero, so
                // both text paths run, and 0x8 also attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 25 is the id of the viewModel variable
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.seminary.ux.seminaryclass.reading.WellDoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.valnoria.sni.seminary.ux.seminaryclass.reading.WellDoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 reaches both text paths (0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4) but not the
            // listener path, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDaysRead((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBadgeName((androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.ReadingBadge>) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the whole daysRead value sets flag 0, which reaches only the days-read text,
     * because 0x1 & 0xe is zero.
     */
    private boolean onChangeViewModelDaysRead(androidx.databinding.ObservableInt ViewModelDaysRead, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 reaches only the badge views: 0x2 & 0xd is zero, so the days-read string is not
     * rebuilt when the badge changes.
     */
    private boolean onChangeViewModelBadgeName(androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.ReadingBadge> ViewModelBadgeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving during this pass sets
        // fresh bits, which are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDaysReadGet = 0;
        java.lang.String viewModelDaysReadInt0String = null;
        java.lang.String androidStringLevelAchievedViewModelBadgeNameGetViewModelBadgeNameExtension = null;
        androidx.databinding.ObservableInt viewModelDaysRead = null;
        androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.ReadingBadge> viewModelBadgeName = null;
        org.valnoria.sni.seminary.data.reading.ReadingBadge viewModelBadgeNameGet = null;
        org.valnoria.sni.seminary.ux.seminaryclass.reading.WellDoneViewModel viewModel = mViewModel;

        // 0xf covers all four flags, so model values are read whenever any bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daysRead
                        viewModelDaysRead = viewModel.getDaysRead();
                    }
                    // The current daysRead observable is registered in slot 0 so that its later
                    // changes reach onFieldChange. With a null model, null is registered and the
                    // count stays 0.
                    updateRegistration(0, viewModelDaysRead);


                    if (viewModelDaysRead != null) {
                        // read viewModel.daysRead.get()
                        viewModelDaysReadGet = viewModelDaysRead.get();
                    }


                    // read @string/you_have_read(viewModel.daysRead.get())
                viewModelDaysReadInt0String = youReadText.getResources().getString(R.string.you_have_read, java.lang.Integer.valueOf(viewModelDaysReadGet));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeName
                        viewModelBadgeName = viewModel.getBadgeName();
                    }
                    // The badgeName observable is registered in slot 1. With a null model or an
                    // empty field, viewModelBadgeNameGet stays null and is still passed to the
                    // string and to both binders below.
                    updateRegistration(1, viewModelBadgeName);


                    if (viewModelBadgeName != null) {
                        // read viewModel.badgeName.get()
                        viewModelBadgeNameGet = viewModelBadgeName.get();
                    }


                    // read @string/level_achieved(viewModel.badgeName.get())
                androidStringLevelAchievedViewModelBadgeNameGetViewModelBadgeNameExtension = achievedText.getResources().getString(R.string.level_achieved, viewModelBadgeNameGet);
            }
        }
        // The level text and both custom binders receive the same ReadingBadge value, which may be
        // null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievedText, androidStringLevelAchievedViewModelBadgeNameGetViewModelBadgeNameExtension);
            org.valnoria.sni.core.ui.binding.CustomBinders.setBadgeResource(this.currentBadgeShield, viewModelBadgeNameGet);
            org.valnoria.sni.core.ui.binding.CustomBinders.setGlowVisibility(this.shieldGlow, viewModelBadgeNameGet);
        }
        // Only the initial pass or an invalidateAll sets 0x8, so the listener is attached then and
        // not on model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback14);
        }
        // Runs for flags 0, 2 and 3. For example, dirtyFlags 0x1 after a days-read change passes
        // 0x1 & 0xd here but fails 0x1 & 0xe above.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.youReadText, viewModelDaysReadInt0String);
        }
    }

    /**
     * sourceId is not checked because only one callback exists. The model is read at click time,
     * so a click before setViewModel, or after null was set, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        org.valnoria.sni.seminary.ux.seminaryclass.reading.WellDoneViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.close();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.daysRead
        flag 1 (0x2L): viewModel.badgeName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
