/*
 * Drives the assignments screen from TeacherStudentViewModel through four dirty bits. Bit 0x1 is
 * set by the item-list LiveData, 0x2 by the updating-flag LiveData, 0x4 by setViewModel, and 0x8
 * by invalidateAll. Changes raise bits under the object's lock and request a rebind.
 * executeBindings then reads and clears the bits in one step and refreshes only the views whose
 * inputs changed. Items go to the RecyclerView; the updating flag goes to the progress bar and the
 * click blocker. While reading each LiveData it re-registers the observer, so replacing the view
 * model moves the observation to the new objects.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class FragmentTeacherStudentAssignmentsBindingImpl extends FragmentTeacherStudentAssignmentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the SwipeRefreshLayout is found by id, in slot 4. Slots 0 to 3 are found by their
        // binding tags.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    }

    public FragmentTeacherStudentAssignmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: four tagged views plus the one id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherStudentAssignmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which
        // updateLiveDataRegistration uses for the item list and the updating flag.
        super(bindingComponent, root, 2
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the binding tags used to locate slots 0 to 3. swipeRefreshLayout is skipped
        // because it was found by id, not by tag.
        this.loadingProgressBar.setTag(null);
        this.parentView.setTag(null);
        this.recyclerView.setTag(null);
        this.stopClicksView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks 0xd and 0xe, so a full invalidation refreshes both the
                // list and the updating views.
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
        // The id checked here is the same one setViewModel passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model rereads both LiveData objects and moves
            // their observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the same id that setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration: 0 for the item
        // list and 1 for the updating flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssignmentItemsLiveData((androidx.lifecycle.MediatorLiveData<java.util.ArrayList<org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelAssignmentsUpdatingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssignmentItemsLiveData(androidx.lifecycle.MediatorLiveData<java.util.ArrayList<org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem>> ViewModelAssignmentItemsLiveData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change here; any other id returns false and leaves the
            // flags unchanged.
            case 0: {
                synchronized(this) {
                        // Raising 0x1 refreshes only the RecyclerView, because 0x1 is in mask 0xd
                        // but not in 0xe.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAssignmentsUpdatingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAssignmentsUpdatingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Raising 0x2 refreshes only the progress bar and click blocker (mask
                        // 0xe), not the list.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem> viewModelAssignmentItemsLiveDataValue = null;
        java.lang.Boolean viewModelAssignmentsUpdatingLiveDataValue = null;
        boolean viewModelAssignmentsUpdatingLiveDataValueUnbox = false;
        org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAssignmentsUpdatingLiveData = null;
        androidx.lifecycle.MediatorLiveData<java.util.ArrayList<org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem>> viewModelAssignmentItemsLiveData = null;

        // 0xf covers every bit, so this block runs on any change and reads only the LiveData whose
        // mask matches.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8. For example, an item-list change sets only 0x1: the list is
            // reread here, but the 0xe branch below is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.assignmentItemsLiveData
                    viewModelAssignmentItemsLiveData = viewModel.getAssignmentItemsLiveData();
                }
                // Runs even when viewModel is null, so registering null drops the old observer for
                // slot 0.
                updateLiveDataRegistration(0, viewModelAssignmentItemsLiveData);


                if (viewModelAssignmentItemsLiveData != null) {
                    // read viewModel.assignmentItemsLiveData.value
                    viewModelAssignmentItemsLiveDataValue = viewModelAssignmentItemsLiveData.getValue();
                }
            }
            // 0xe = 0x2 | 0x4 | 0x8: a change to the updating flag, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assignmentsUpdatingLiveData
                        viewModelAssignmentsUpdatingLiveData = viewModel.getAssignmentsUpdatingLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelAssignmentsUpdatingLiveData);


                    if (viewModelAssignmentsUpdatingLiveData != null) {
                        // read viewModel.assignmentsUpdatingLiveData.value
                        viewModelAssignmentsUpdatingLiveDataValue = viewModelAssignmentsUpdatingLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.assignmentsUpdatingLiveData.value)
                    viewModelAssignmentsUpdatingLiveDataValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAssignmentsUpdatingLiveDataValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both calls get the same unboxed flag, so the progress bar and the click blocker
            // always change together.
            org.valnoria.sni.core.ui.binding.CustomBinders.setShow(this.loadingProgressBar, viewModelAssignmentsUpdatingLiveDataValueUnbox);
            org.valnoria.sni.core.ui.binding.CustomBinders.stopClicks(this.stopClicksView, viewModelAssignmentsUpdatingLiveDataValueUnbox);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list may be null when viewModel or its value is null; that null is passed to
            // setItems as is.
            org.valnoria.sni.core.ui.binding.CustomBinders.setItems(this.recyclerView, viewModelAssignmentItemsLiveDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.assignmentItemsLiveData
        flag 1 (0x2L): viewModel.assignmentsUpdatingLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
