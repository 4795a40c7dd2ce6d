/*
 * Binds the teacher student attendance layout to a TeacherStudentViewModel: the attendance list
 * LiveData fills the RecyclerView, and the updating Boolean LiveData drives both the progress bar
 * and the click-blocking view. Changes are recorded as bits in mDirtyFlags, which invalidateAll,
 * setViewModel and the LiveData change callbacks set before requesting a rebind. executeBindings
 * later takes and clears those bits under the lock, re-registers the LiveData observers and
 * updates only the views whose bits are set. All reads and writes of mDirtyFlags synchronize on
 * this binding.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class FragmentTeacherStudentAttendanceBindingImpl extends FragmentTeacherStudentAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only swipeRefreshLayout is found by id, in slot 4; mapBindings finds slots 0 to 3
        // through the binding tags in the layout instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    }

    public FragmentTeacherStudentAttendanceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, and the private constructor casts each slot to its view type by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherStudentAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are slot 0 for the attendance list
        // and slot 1 for the updating flag, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clearing the tags that mapBindings relied on leaves the views with no binding tag once
        // they are wired up.
        this.loadingProgressBar.setTag(null);
        this.parentView.setTag(null);
        this.recyclerView.setTag(null);
        this.stopClicksView.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings fill all views, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs bit 3 (0x8), and both masks 0xd and 0xe include bit
                // 3, so the next pass re-reads both LiveData values and updates all views.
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
        // The method returns false for any id other than 25, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 25: viewModel variable id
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
            // Bit 2 is in both masks 0xd and 0xe, so a new view model makes the next pass re-read
            // and re-observe both of its LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        // Listeners of the viewModel property (id 25) are notified before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttendanceLiveData((androidx.lifecycle.MediatorLiveData<java.util.ArrayList<org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelAttendanceUpdatingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttendanceLiveData(androidx.lifecycle.MediatorLiveData<java.util.ArrayList<org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem>> ViewModelAttendanceLiveData, int fieldId) {
        // fieldId 0 means the observed LiveData's value changed as a whole; the method sets bit 0
        // and returns true so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttendanceUpdatingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAttendanceUpdatingLiveData, int fieldId) {
        // Same as the list callback, but it sets bit 1, so only the progress and click views are
        // refreshed.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel viewModel = mViewModel;
        java.util.ArrayList<org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem> viewModelAttendanceLiveDataGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.ArrayList<org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem>> viewModelAttendanceLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAttendanceUpdatingLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAttendanceUpdatingLiveDataGetValue = false;
        java.lang.Boolean viewModelAttendanceUpdatingLiveDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers bits 0, 2 and 3. For example, when only the updating flag changed (0x2),
            // 0x2 & 0xd is 0, so the list is neither re-read nor re-bound.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.attendanceLiveData
                    viewModelAttendanceLiveData = viewModel.getAttendanceLiveData();
                }
                // Slot 0 is pointed at the current LiveData, or at null when there is no view
                // model, so the old view model's list is no longer observed.
                updateLiveDataRegistration(0, viewModelAttendanceLiveData);


                if (viewModelAttendanceLiveData != null) {
                    // read viewModel.attendanceLiveData.getValue()
                    viewModelAttendanceLiveDataGetValue = viewModelAttendanceLiveData.getValue();
                }
            }
            // 0xe covers bits 1, 2 and 3. For example, a list-only change (0x1) gives 0x1 & 0xe =
            // 0, so this block is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.attendanceUpdatingLiveData
                    viewModelAttendanceUpdatingLiveData = viewModel.getAttendanceUpdatingLiveData();
                }
                // Slot 1 is re-pointed in the same way, so a new view model's updating LiveData
                // triggers onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, viewModelAttendanceUpdatingLiveData);


                if (viewModelAttendanceUpdatingLiveData != null) {
                    // read viewModel.attendanceUpdatingLiveData.getValue()
                    viewModelAttendanceUpdatingLiveDataGetValue = viewModelAttendanceUpdatingLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attendanceUpdatingLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAttendanceUpdatingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttendanceUpdatingLiveDataGetValue);
            }
        }
        // The value passed to both binders comes from safeUnbox, so a null Boolean, a missing
        // LiveData or a missing view model all give false.
        if ((dirtyFlags & 0xeL) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBinders.setShow(this.loadingProgressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelAttendanceUpdatingLiveDataGetValue);
            org.valnoria.sni.core.ui.binding.CustomBinders.stopClicks(this.stopClicksView, androidxDatabindingViewDataBindingSafeUnboxViewModelAttendanceUpdatingLiveDataGetValue);
        }
        // When the view model, its LiveData or the LiveData's value is null, setItems receives
        // null.
        if ((dirtyFlags & 0xdL) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBinders.setItems(this.recyclerView, viewModelAttendanceLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.attendanceLiveData
        flag 1 (0x2L): viewModel.attendanceUpdatingLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
