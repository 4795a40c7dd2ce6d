/*
 * Implements the assignment row binding. It finds the five views, attaches four click and
 * long-click callbacks, and turns changes to the attendance item, view model and clicked view into
 * dirty bits. Each setter stores its variable, sets its bit and requests a rebind. executeBindings
 * later takes and clears the bits and updates only the views those bits cover. The view model and
 * clicked view are never written into a view; they are read only when a callback fires, which
 * routes the tap to a TeacherStudentViewModel method together with the current item.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemTeacherStudentAssignmentBindingImpl extends ListItemTeacherStudentAssignmentBinding implements org.valnoria.sni.generated.callback.OnLongClickListener.Listener, org.valnoria.sni.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings looks up no included layouts and no extra views by id, and
     * fills only the tagged slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback49;
    /**
     * Each listener forwards to _internalCallbackOnClick or _internalCallbackOnLongClick with the
     * source id given in the constructor: 1 is the container long press, 2 the note click, 3 the
     * icon click and 4 the icon long press.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback46;

    public ListItemTeacherStudentAssignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots. Index 0 is the root container, 1 and 2 are the day texts,
        // 3 is the note icon and 4 is the attendance icon, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTeacherStudentAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no variable is observed for internal changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags are cleared once mapBindings has found the views, and setRootTag then ties the
        // root view to this binding.
        this.attendanceContainer.setTag(null);
        this.attendanceIcon.setTag(null);
        this.dayOfMonth.setTag(null);
        this.dayOfWeek.setTag(null);
        this.noteIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new org.valnoria.sni.generated.callback.OnLongClickListener(this, 4);
        mCallback47 = new org.valnoria.sni.generated.callback.OnClickListener(this, 2);
        mCallback48 = new org.valnoria.sni.generated.callback.OnClickListener(this, 3);
        mCallback46 = new org.valnoria.sni.generated.callback.OnLongClickListener(this, 1);
        // The field starts with all bits set, but invalidateAll replaces that with 0x8 alone. That
        // bit runs the listener block, and because the 0x9 mask also contains it, the item views
        // are bound too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even bits 1 and 2, which no executeBindings mask
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setAttendanceItem((org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem) variable);
        }
        else if (25 == variableId) {
            setViewModel((org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel) variable);
        }
        else if (6 == variableId) {
            setClickedView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttendanceItem(@Nullable org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem AttendanceItem) {
        this.mAttendanceItem = AttendanceItem;
        synchronized(this) {
            // Bit 0 is inside the 0x9 mask, so a new item rereads the texts, the attendance icon
            // and the note drawable on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 1, so this rebind changes no view; the
            // callbacks read mViewModel when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setClickedView(@Nullable android.view.View ClickedView) {
        this.mClickedView = ClickedView;
        synchronized(this) {
            // Bit 2 also matches no mask; only the container long press reads this value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attendanceItemDayOfMonth = null;
        org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem attendanceItem = mAttendanceItem;
        org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel viewModel = mViewModel;
        java.lang.String attendanceItemDayOfWeek = null;
        android.graphics.drawable.Drawable attendanceItemGetNoteIconNoteIcon = null;
        android.view.View clickedView = mClickedView;
        int attendanceItemGetAttendanceIcon = 0;

        // Example: after setAttendanceItem alone, the flags are 0x1. 0x1 & 0x9 is nonzero, so the
        // item is read, while 0x1 & 0x8 is zero, so the listeners are left alone. A null item
        // leaves both strings and the drawable null and the icon resource 0, and the views are set
        // to those values.
        if ((dirtyFlags & 0x9L) != 0) {



                if (attendanceItem != null) {
                    // read attendanceItem.dayOfMonth
                    attendanceItemDayOfMonth = attendanceItem.dayOfMonth();
                    // read attendanceItem.dayOfWeek
                    attendanceItemDayOfWeek = attendanceItem.dayOfWeek();
                    // read attendanceItem.getNoteIcon(noteIcon)
                    attendanceItemGetNoteIconNoteIcon = attendanceItem.getNoteIcon(noteIcon);
                    // read attendanceItem.getAttendanceIcon()
                    attendanceItemGetAttendanceIcon = attendanceItem.getAttendanceIcon();
                }
        }
        // Listeners are attached only under invalidateAll's bit. They read the variables at click
        // time, so a variable change does not require reattaching them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.attendanceContainer.setOnLongClickListener(mCallback46);
            this.attendanceIcon.setOnClickListener(mCallback48);
            this.attendanceIcon.setOnLongClickListener(mCallback49);
            this.noteIcon.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBinders.setImageResource(this.attendanceIcon, attendanceItemGetAttendanceIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfMonth, attendanceItemDayOfMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek, attendanceItemDayOfWeek);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.noteIcon, attendanceItemGetNoteIconNoteIcon);
        }
    }
    /**
     * Handles long presses for source ids 1 and 4 and returns whether the view model consumed the
     * event; with a null view model or any other id, it returns false. Id 1 passes mClickedView as
     * last set rather than the pressed view, while id 4 passes the attendance icon.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel viewModel = mViewModel;
        // clickedView
        android.view.View clickedView = mClickedView;
        // attendanceItem
        org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem attendanceItem = mAttendanceItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        boolean result = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    result = viewModel.longPressAssignmentMark(clickedView, attendanceItem);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    result = viewModel.longPressAssignmentMark(attendanceIcon, attendanceItem);
                }
                break;
            }
            default: {
            }
        }
        return result;
    }
    /**
     * Id 2 from the note icon calls assignmentNoteClicked and id 3 from the attendance icon calls
     * advanceAssignmentMark, each with the current item; nothing happens without a view model or
     * for any other id.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel viewModel = mViewModel;
        // attendanceItem
        org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem attendanceItem = mAttendanceItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.assignmentNoteClicked(attendanceItem);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.advanceAssignmentMark(attendanceItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendanceItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickedView
        flag 3 (0x8L): null
    flag mapping end*/
}
