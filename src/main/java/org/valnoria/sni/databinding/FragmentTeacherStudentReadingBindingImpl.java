/*
 * Connects a TeacherStudentViewModel to the student reading screen: it shows or hides the
 * empty-state indicator and the list, drives the loading bar and the click-blocking view, and
 * feeds the list its items. Each of the four observed values owns one bit in mDirtyFlags (0x1 to
 * 0x8), the view model owns 0x10 and a full refresh owns 0x20. Change callbacks and setViewModel
 * set bits and ask for a rebind. executeBindings then takes and clears the bits, re-registers
 * listeners and reads only the values whose mask matches. Last, it pushes those values to the
 * views through CustomBinders.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.valnoria.sni.R;

public class FragmentTeacherStudentReadingBindingImpl extends FragmentTeacherStudentReadingBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only swipeRefreshLayout is mapped by id, to slot 5 of the bindings array; the other
        // slots 0 to 4 are filled by mapBindings without an entry here, and the constructor clears
        // their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentTeacherStudentReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indices 0 to 5, matching the casts in the private constructor
        // (for example slot 4 is the empty-state indicator).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherStudentReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3, used by onFieldChange and by the
        // registration calls in executeBindings.
        super(bindingComponent, root, 4
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.emptyStateIndicator.setTag(null);
        this.loadingProgressBar.setTag(null);
        this.parentView.setTag(null);
        this.recyclerView.setTag(null);
        this.stopClicksView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads all four values and registers
        // all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of each of the four masks in executeBindings (0x31, 0x32, 0x34,
                // 0x38), so this single bit forces every value to be re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the generated id of the viewModel variable
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel) variable);
        }
        else {
            // Any id other than 25 is left unstored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in all four masks, so a new view model causes every value to be re-read
            // and every listener to move to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // recyclerViewIsVisible, 1 readingUpdatingLiveData, 2 emptyStateIsVisisble, 3
        // readingLiveData; any other slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecyclerViewIsVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReadingUpdatingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyStateIsVisisble((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelReadingLiveData((androidx.lifecycle.MediatorLiveData<java.util.ArrayList<org.valnoria.sni.teacher.ux.student.reading.ReadingItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerViewIsVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRecyclerViewIsVisible, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets the bit and returns true; other
        // property ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadingUpdatingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReadingUpdatingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 later drives both the progress bar and the click-blocking view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateIsVisisble(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyStateIsVisisble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 later drives only the empty-state indicator's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadingLiveData(androidx.lifecycle.MediatorLiveData<java.util.ArrayList<org.valnoria.sni.teacher.ux.student.reading.ReadingItem>> ViewModelReadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 later drives only the recycler view's items.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // runs sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<org.valnoria.sni.teacher.ux.student.reading.ReadingItem> viewModelReadingLiveDataGetValue = null;
        boolean viewModelReadingUpdatingLiveDataGetValueBoolean = false;
        boolean viewModelEmptyStateIsVisisbleGetBoolean = false;
        boolean viewModelRecyclerViewIsVisibleGetBoolean = false;
        java.lang.Boolean viewModelRecyclerViewIsVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecyclerViewIsVisible = null;
        java.lang.Boolean viewModelReadingUpdatingLiveDataGetValue = null;
        java.lang.Boolean viewModelEmptyStateIsVisisbleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyStateIsVisisble = null;
        org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.util.ArrayList<org.valnoria.sni.teacher.ux.student.reading.ReadingItem>> viewModelReadingLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReadingUpdatingLiveData = null;

        // 0x3f covers all six bits; with no bit set nothing is read, and every later view block is
        // skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the recyclerViewIsVisible bit 0x1 plus view model 0x10 plus full
            // refresh 0x20; if only 0x2 is dirty, this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recyclerViewIsVisible
                        viewModelRecyclerViewIsVisible = viewModel.getRecyclerViewIsVisible();
                    }
                    // Called even when the observable is null, so slot 0 always follows whatever
                    // the current view model provides.
                    updateRegistration(0, viewModelRecyclerViewIsVisible);


                    if (viewModelRecyclerViewIsVisible != null) {
                        // read viewModel.recyclerViewIsVisible.get()
                        viewModelRecyclerViewIsVisibleGet = viewModelRecyclerViewIsVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recyclerViewIsVisible.get())
                    viewModelRecyclerViewIsVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecyclerViewIsVisibleGet);
            }
            // Mask 0x32: the readingUpdatingLiveData bit 0x2 with the view model and full-refresh
            // bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readingUpdatingLiveData
                        viewModelReadingUpdatingLiveData = viewModel.getReadingUpdatingLiveData();
                    }
                    // LiveData uses a separate registration call from the ObservableField slots 0
                    // and 2.
                    updateLiveDataRegistration(1, viewModelReadingUpdatingLiveData);


                    if (viewModelReadingUpdatingLiveData != null) {
                        // read viewModel.readingUpdatingLiveData.getValue()
                        viewModelReadingUpdatingLiveDataGetValue = viewModelReadingUpdatingLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readingUpdatingLiveData.getValue())
                    viewModelReadingUpdatingLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadingUpdatingLiveDataGetValue);
            }
            // Mask 0x34: the emptyStateIsVisisble bit 0x4 with the view model and full-refresh
            // bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyStateIsVisisble
                        viewModelEmptyStateIsVisisble = viewModel.getEmptyStateIsVisisble();
                    }
                    updateRegistration(2, viewModelEmptyStateIsVisisble);


                    if (viewModelEmptyStateIsVisisble != null) {
                        // read viewModel.emptyStateIsVisisble.get()
                        viewModelEmptyStateIsVisisbleGet = viewModelEmptyStateIsVisisble.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStateIsVisisble.get())
                    viewModelEmptyStateIsVisisbleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateIsVisisbleGet);
            }
            // Mask 0x38: the readingLiveData bit 0x8; if the view model or its list is absent, the
            // items stay null and null is passed to setItems.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readingLiveData
                        viewModelReadingLiveData = viewModel.getReadingLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelReadingLiveData);


                    if (viewModelReadingLiveData != null) {
                        // read viewModel.readingLiveData.getValue()
                        viewModelReadingLiveDataGetValue = viewModelReadingLiveData.getValue();
                    }
            }
        }
        // Views are written only after every read, each under the same mask as its read, so views
        // whose values did not change are left alone.
        if ((dirtyFlags & 0x34L) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBinders.setVisibility(this.emptyStateIndicator, viewModelEmptyStateIsVisisbleGetBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One value feeds both the progress bar through setShow and the overlay view through
            // stopClicks, so the two always change together.
            org.valnoria.sni.core.ui.binding.CustomBinders.setShow(this.loadingProgressBar, viewModelReadingUpdatingLiveDataGetValueBoolean);
            org.valnoria.sni.core.ui.binding.CustomBinders.stopClicks(this.stopClicksView, viewModelReadingUpdatingLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The recycler view gets its visibility here and its items in the next block, under
            // separate masks.
            org.valnoria.sni.core.ui.binding.CustomBinders.setVisibility(this.recyclerView, viewModelRecyclerViewIsVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBinders.setItems(this.recyclerView, viewModelReadingLiveDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.recyclerViewIsVisible
        flag 1 (0x2L): viewModel.readingUpdatingLiveData
        flag 2 (0x4L): viewModel.emptyStateIsVisisble
        flag 3 (0x8L): viewModel.readingLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
