/*
 * Implements the reading credit history binding by keeping a bit set of pending changes and
 * applying only the affected view updates when a rebind runs. Setting the view model, or a change
 * in one of the model's two observed fields, marks bits and schedules a rebind. executeBindings
 * then snapshots and clears those bits under the instance lock, reads the model, re-registers
 * listeners on its observables and calls CustomBinders for the current-term item and the
 * visibility of four views. The constructor ends with invalidateAll, so the first pass binds every
 * view.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class SeminaryReadingCreditHistoryFragmentBindingImpl extends SeminaryReadingCreditHistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; these id-only views get slots 5 to 8,
        // while slots 0 to 4 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 5);
        sViewsWithIds.put(R.id.pastTermSectionHeader, 6);
        sViewsWithIds.put(R.id.pastReadingRecyclerView, 7);
        sViewsWithIds.put(R.id.summaryProgress, 8);
    }
    // views
    @NonNull
    private final org.valnoria.mobile.ui.widget.EmptyStateIndicator mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;

    public SeminaryReadingCreditHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover every view kept here: the swipe refresh root at 0, the empty-state
        // indicator and scroll view at 1 and 2, the current-term header and item at 3 and 4, and
        // the id-only views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SeminaryReadingCreditHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching the updateRegistration indices 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2
            , (org.valnoria.mobile.uikit.widget.list.DualActionLineItem) bindings[4]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[6]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.currentTerm.setTag(null);
        this.currentTermSectionHeader.setTag(null);
        this.mboundView1 = (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on the same view
        // returns it instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is set alone; every mask in executeBindings includes it, so the
                // next pass runs all three read blocks and all view updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of viewModel; any other id returns false and leaves the binding unchanged.
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingCreditHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingCreditHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 marks the model itself as changed; it is part of masks 0xd, 0xe and 0xc, so a
            // new model rereads all three values.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs property listeners on this binding, and requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the isEmpty
        // ObservableBoolean, 1 for the progress ObservableField. Unknown slots return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentEnrollmentReadingProgressInfoField((androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Field id 0 is what an observable reports when its whole value changes, as set() does;
        // only then is flag 0 set, and true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentEnrollmentReadingProgressInfoField(androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo> ViewModelCurrentEnrollmentReadingProgressInfoField, int fieldId) {
        // Same rule as for isEmpty, but this sets flag 1, so only the blocks with mask 0xe rerun.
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyGet = false;
        boolean notViewModelIsEmptyGet = false;
        androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo> viewModelCurrentEnrollmentReadingProgressInfoField = null;
        boolean viewModelShowCurrent = false;
        org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo viewModelCurrentEnrollmentReadingProgressInfoFieldGet = null;
        org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingCreditHistoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers flags 0, 2 and 3. For example, an isEmpty change sets only 0x1: 0x1
            // & 0xd is nonzero while 0x1 & 0xe and 0x1 & 0xc are zero, so only the empty-state
            // visibility is redone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    // Registering even a null value drops the listener held in slot 0, so an old
                    // model's isEmpty stops triggering rebinds once the model is replaced or
                    // cleared.
                    updateRegistration(0, viewModelIsEmpty);


                    // With no model or no isEmpty field, viewModelIsEmptyGet stays false and its
                    // negation becomes true, so the indicator gets false and the scroll view gets
                    // true.
                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }

                    // read !viewModel.isEmpty.get()
                    notViewModelIsEmptyGet = !viewModelIsEmptyGet;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentEnrollmentReadingProgressInfoField()
                        viewModelCurrentEnrollmentReadingProgressInfoField = viewModel.getCurrentEnrollmentReadingProgressInfoField();
                    }
                    // Slot 1 follows the same rule as slot 0; a null field leaves the progress
                    // value null for the binder below.
                    updateRegistration(1, viewModelCurrentEnrollmentReadingProgressInfoField);


                    if (viewModelCurrentEnrollmentReadingProgressInfoField != null) {
                        // read viewModel.getCurrentEnrollmentReadingProgressInfoField().get()
                        viewModelCurrentEnrollmentReadingProgressInfoFieldGet = viewModelCurrentEnrollmentReadingProgressInfoField.get();
                    }
            }

            // showCurrent comes from a plain getter with no observable, so it is reread only when
            // the model is set or everything is invalidated (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowCurrent()
                        viewModelShowCurrent = viewModel.getShowCurrent();
                    }
            }
        }
        // The view updates reuse the read masks, so a view is touched only when a value it depends
        // on was reread above.
        if ((dirtyFlags & 0xeL) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBinders.bindEnrollmentReadingProgressInfo(this.currentTerm, viewModelCurrentEnrollmentReadingProgressInfoFieldGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBinders.bindViewVisible(this.currentTerm, viewModelShowCurrent);
            // The header and the item share one visibility value, so they show and hide together.
            org.valnoria.sni.core.ui.binding.CustomBinders.bindViewVisible(this.currentTermSectionHeader, viewModelShowCurrent);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The indicator and the scroll view receive opposite values of the same isEmpty state.
            org.valnoria.sni.core.ui.binding.CustomBinders.bindViewVisible(this.mboundView1, viewModelIsEmptyGet);
            org.valnoria.sni.core.ui.binding.CustomBinders.bindViewVisible(this.mboundView2, notViewModelIsEmptyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.currentEnrollmentReadingProgressInfoField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
