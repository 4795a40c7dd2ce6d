/*
 * Concrete binding for a well-done layout variant that also binds its badge guideline. It shows
 * the days-read count and the reached badge, and it forwards close-button clicks to the view
 * model. Three sources mark work: setViewModel, and the model's daysRead and badgeName
 * observables. Each source ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views tied to the set bits,
 * using the flag mapping listed at the end of the class.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class WellDoneFragmentBindingLandImpl extends WellDoneFragmentBinding implements org.valnoria.sni.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline and wellDoneText are found by resource id at slots 6 and 7, after the
        // bound views in slots 0 to 5.
        sViewsWithIds.put(org.valnoria.sni.R.id.badgeGuideline, 6);
        sViewsWithIds.put(org.valnoria.sni.R.id.wellDoneText, 7);
    }
    /**
     * All later reads and writes of these bits happen inside synchronized(this), so the flag
     * updates and the bind pass's copy-and-clear do not overlap.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public WellDoneFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one more than the guideline-free layout needs, because the
        // guideline takes slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WellDoneFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared: slot 0 watches viewModel.daysRead and slot 1 watches
        // viewModel.badgeName, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.achievedText.setTag(null);
        this.closeButton.setTag(null);
        this.currentBadgeShield.setTag(null);
        this.shieldGlow.setTag(null);
        this.upperBadgeLayout.setTag(null);
        this.youReadText.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, since the first bind pass attaches it.
        mCallback9 = new org.valnoria.sni.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 triggers everything on the first pass: it is non-zero under both 0xd and
                // 0xe, and it also enables the listener path.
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
            // Setting flag 2 rebuilds both strings and rebinds the badge images, but leaves the
            // click listener alone because 0x4 & 0x8 is zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number here matches the first argument of updateRegistration. A true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDaysRead((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBadgeName((androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.ReadingBadge>) object, fieldId);
        }
        return false;
    }
    /**
     * Flag 0 touches only youReadText on the next pass, because 0x1 & 0xe is zero and the badge
     * path is skipped.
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
     * Flag 1 touches only the badge text and images, because 0x2 & 0xd is zero.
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
        // Taking a snapshot and clearing in one locked step keeps any change that lands mid-pass
        // for a later pass.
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

        // 0xf matches any flag, so values are read whenever something is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daysRead
                        viewModelDaysRead = viewModel.getDaysRead();
                    }
                    // Registration follows the model. Each pass registers whatever daysRead
                    // observable the current model returns, and null is registered when there is
                    // no model, in which case the count reads as 0.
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
                    // Slot 1 follows the current badgeName observable in the same way. A missing
                    // model or an empty field leaves the badge null, and that null still reaches
                    // the string and the binders.
                    updateRegistration(1, viewModelBadgeName);


                    if (viewModelBadgeName != null) {
                        // read viewModel.badgeName.get()
                        viewModelBadgeNameGet = viewModelBadgeName.get();
                    }


                    // read @string/level_achieved(viewModel.badgeName.get())
                androidStringLevelAchievedViewModelBadgeNameGetViewModelBadgeNameExtension = achievedText.getResources().getString(R.string.level_achieved, viewModelBadgeNameGet);
            }
        }
        // The same badge value, possibly null, drives the level text, the shield image and the
        // glow visibility.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievedText, androidStringLevelAchievedViewModelBadgeNameGetViewModelBadgeNameExtension);
            org.valnoria.sni.core.ui.binding.CustomBinders.setBadgeResource(this.currentBadgeShield, viewModelBadgeNameGet);
            org.valnoria.sni.core.ui.binding.CustomBinders.setGlowVisibility(this.shieldGlow, viewModelBadgeNameGet);
        }
        // Set only by the initial pass or invalidateAll, since no model change ORs in 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback9);
        }
        // For example, a badge-only change gives 0x2, and 0x2 & 0xd is zero, so this text keeps
        // its last value.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.youReadText, viewModelDaysReadInt0String);
        }
    }

    /**
     * There is one callback, so sourceId is ignored. mViewModel is read at click time, which makes
     * a click with no model a no-op.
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
