/*
 * Binds the three observable string fields of AttendanceNoteViewModel to the note editor, the line
 * item's title and the line item's subtitle, and writes note edits back. Changes are recorded as
 * bits in mDirtyFlags. setViewModel, invalidateAll and the field callbacks set bits and request a
 * rebind. executeBindings later takes and clears the flags under the lock. It then reads only the
 * fields whose bits are set, re-registers listeners on them and pushes their values to the views.
 * The editor's text listener is installed only on a full invalidation, and its callback sends
 * typed text into the note field.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class ActivityAttendanceNoteBindingImpl extends ActivityAttendanceNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the toolbar a slot in the bindings array even though no expression uses it. It
        // takes slot 3, after the root (0), the line item (1) and the note editor (2).
        sViewsWithIds.put(R.id.mainToolbar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final org.valnoria.mobile.uikit.widget.input.EditTextLineItem mboundView2;

    public ActivityAttendanceNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 4-slot array, and the private constructor reads
        // those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching the
        // updateRegistration ids 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (org.valnoria.mobile.uikit.widget.list.DualActionLineItem) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (org.valnoria.mobile.uikit.widget.input.EditTextLineItem) bindings[2];
        this.mboundView2.setTag(null);
        this.studentNameDualActionLineItem.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every view and installs the note listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4 (0x10). Every mask in executeBindings includes that bit, so all
                // three fields are re-read and the listener is set again. For example, 0x10 & 0x19
                // is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. This includes the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id that routes to setViewModel, the same id notified there. Any other id is
        // left alone and reported as not set.
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.teacher.ux.attendancenote.AttendanceNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.valnoria.sni.teacher.ux.attendancenote.AttendanceNoteViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind sees the new model. Bit 3
        // (0x8) is in the 0x19, 0x1a and 0x1c masks, so a new model re-reads all three fields. It
        // is not in 0x10, so the editor listener is not installed again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is the note, 1
        // the student name, 2 the session day.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoteObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStudentNameObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSessionDayObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoteObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteObservableField, int fieldId) {
        // Only fieldId 0, the id ObservableField uses for a whole-value change, marks the note
        // dirty. Returning true makes the base class request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStudentNameObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelStudentNameObservableField, int fieldId) {
        // Sets bit 1 (0x2), which matches only the 0x1a mask, so just the title section reruns.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSessionDayObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelSessionDayObservableField, int fieldId) {
        // Sets bit 2 (0x4), which matches only the 0x1c mask, so just the subtitle section reruns.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means any change that arrives during this
        // pass sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoteGet = null;
        org.valnoria.sni.teacher.ux.attendancenote.AttendanceNoteViewModel viewModel = mViewModel;
        java.lang.String viewModelStudentNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoteObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStudentNameObservableField = null;
        java.lang.String viewModelSessionDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSessionDayObservableField = null;

        // 0x1f covers bits 0 to 4. If no bit is set, nothing is read or registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the note field (0x1), the model (0x8) and a full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteObservableField
                        viewModelNoteObservableField = viewModel.getNoteObservableField();
                    }
                    // Runs even when the field is null, so the listener on a previous model's note
                    // field is replaced or dropped.
                    updateRegistration(0, viewModelNoteObservableField);


                    if (viewModelNoteObservableField != null) {
                        // read viewModel.noteObservableField.get()
                        viewModelNoteGet = viewModelNoteObservableField.get();
                    }
            }
            // 0x1a combines the student name (0x2), the model and a full invalidation. With flags
            // of just 0x2, the note and session-day reads are skipped, because 0x2 & 0x19 and 0x2
            // & 0x1c are both 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.studentNameObservableField
                        viewModelStudentNameObservableField = viewModel.getStudentNameObservableField();
                    }
                    updateRegistration(1, viewModelStudentNameObservableField);


                    if (viewModelStudentNameObservableField != null) {
                        // read viewModel.studentNameObservableField.get()
                        viewModelStudentNameGet = viewModelStudentNameObservableField.get();
                    }
            }
            // 0x1c combines the session day (0x4), the model and a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sessionDayObservableField
                        viewModelSessionDayObservableField = viewModel.getSessionDayObservableField();
                    }
                    updateRegistration(2, viewModelSessionDayObservableField);


                    if (viewModelSessionDayObservableField != null) {
                        // read viewModel.sessionDayObservableField.get()
                        viewModelSessionDayGet = viewModelSessionDayObservableField.get();
                    }
            }
        }
        // A null model or null field leaves viewModelNoteGet null, and that null is passed on to
        // setText.
        if ((dirtyFlags & 0x19L) != 0) {

            org.valnoria.mobile.uikit.widget.input.binder.EditTextLineItemBindingAdapter.setText(this.mboundView2, viewModelNoteGet);
        }
        // Only a full invalidation (bit 4) installs the inverse listener, so it is set once and
        // then kept across model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            org.valnoria.mobile.uikit.widget.input.binder.EditTextLineItemBindingAdapter.setListener(this.mboundView2, (androidx.databinding.InverseBindingListener)mboundView2textAttrChanged);
        }
        // The session day feeds the subtitle and the student name feeds the title of the same line
        // item.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.studentNameDualActionLineItem.setSubtitle(viewModelSessionDayGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.studentNameDualActionLineItem.setTitle(viewModelStudentNameGet);
        }
    }
    // Writes the edited text back into viewModel.noteObservableField
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the model when the callback fires, so edits go to whichever model is current.
            // With no model or no note field, the text is dropped.
            java.lang.String callbackArg_0 = mboundView2.getText();
            // localize variables for thread safety
            org.valnoria.sni.teacher.ux.attendancenote.AttendanceNoteViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNoteObservableField = viewModel.getNoteObservableField();
                if (viewModelNoteObservableField != null) {
                    // When the field reports this change, bit 0 is marked and the next pass sends
                    // the value back to the editor through setText.
                    viewModelNoteObservableField.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts as all ones so hasPendingBindings is true from the start. The constructor's
     * invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noteObservableField
        flag 1 (0x2L): viewModel.studentNameObservableField
        flag 2 (0x4L): viewModel.sessionDayObservableField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
