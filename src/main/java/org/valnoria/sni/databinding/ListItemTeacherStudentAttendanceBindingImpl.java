/*
 * Binds one attendance row: an AttendanceItem's day-of-month and day-of-week text, its attendance
 * icon and note icon, plus click and long-click listeners that forward to a
 * TeacherStudentViewModel. Each setter stores its variable, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits, then pushes only the affected
 * values to the views. Bit 0x1 marks the attendance item, 0x2 the view model, 0x4 the clicked view
 * and 0x8 a full invalidation. The listeners call back into _internalCallbackOnClick or
 * _internalCallbackOnLongClick with a source id, and those methods read the current view model and
 * item at the moment of the click.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemTeacherStudentAttendanceBindingImpl extends ListItemTeacherStudentAttendanceBinding implements org.valnoria.sni.generated.callback.OnLongClickListener.Listener, org.valnoria.sni.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback4;

    public ListItemTeacherStudentAttendanceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five views of the layout into an array indexed 0 to 4, which
        // the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTeacherStudentAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags that located each view during mapping are cleared once the views are captured.
        this.attendanceContainer.setTag(null);
        this.attendanceIcon.setTag(null);
        this.dayOfMonth.setTag(null);
        this.dayOfWeek.setTag(null);
        this.noteIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new org.valnoria.sni.generated.callback.OnLongClickListener(this, 4);
        mCallback1 = new org.valnoria.sni.generated.callback.OnClickListener(this, 2);
        mCallback2 = new org.valnoria.sni.generated.callback.OnClickListener(this, 3);
        mCallback4 = new org.valnoria.sni.generated.callback.OnLongClickListener(this, 1);
        // Starting at 0x8 makes the first executeBindings attach the listeners, and because 0x8
        // also matches the 0x9 mask, the views are set even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, since 0x8 alone satisfies every
                // mask that executeBindings checks.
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
        // Recognised ids are 2 (attendance item), 25 (view model) and 6 (clicked view); any other
        // id returns false so the caller knows this layout has no such variable, and a value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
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

    public void setAttendanceItem(@Nullable org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem AttendanceItem) {
        this.mAttendanceItem = AttendanceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask inside executeBindings, so a new view model only schedules a
            // rebind and is picked up when a click reads mViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setClickedView(@Nullable android.view.View ClickedView) {
        this.mClickedView = ClickedView;
        synchronized(this) {
            // Like 0x2, bit 0x4 is in no mask, so the clicked view is only read by the container
            // long click.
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
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem attendanceItem = this.mAttendanceItem;
        org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel viewModel = this.mViewModel;
        android.view.View clickedView = this.mClickedView;
        android.graphics.drawable.Drawable attendanceItemGetNoteIcon = null;
        int attendanceItemGetAttendanceIcon = 0;
        java.lang.String attendanceItemDayOfMonth = null;
        java.lang.String attendanceItemDayOfWeek = null;

        // 0x9 is the item bit 0x1 or the invalidate bit 0x8; for example, setAttendanceItem alone
        // leaves 0x1, so the values are read but the listeners are not reattached.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item the defaults stay: a null drawable, icon resource 0 and null
                // texts.
                if (attendanceItem != null) {
                    // read attendanceItem.getNoteIcon(noteIcon)
                    attendanceItemGetNoteIcon = attendanceItem.getNoteIcon(noteIcon);
                    // read attendanceItem.getAttendanceIcon()
                    attendanceItemGetAttendanceIcon = attendanceItem.getAttendanceIcon();
                    // read attendanceItem.dayOfMonth()
                    attendanceItemDayOfMonth = attendanceItem.dayOfMonth();
                    // read attendanceItem.dayOfWeek()
                    attendanceItemDayOfWeek = attendanceItem.dayOfWeek();
                }
            }
        // Listeners hold no item, because the callbacks read the fields at click time, so they are
        // attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.attendanceContainer.setOnLongClickListener(mCallback4);
            this.attendanceIcon.setOnClickListener(mCallback2);
            this.attendanceIcon.setOnLongClickListener(mCallback3);
            this.noteIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Icon resource 0 reaches CustomBinders.setImageResource whenever the item is null.
            org.valnoria.sni.core.ui.binding.CustomBinders.setImageResource(this.attendanceIcon, attendanceItemGetAttendanceIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfMonth, attendanceItemDayOfMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek, attendanceItemDayOfWeek);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.noteIcon, attendanceItemGetNoteIcon);
        }
    }
    /**
     * Long clicks: id 1 (the container) passes mClickedView as the anchor and id 4 (the attendance
     * icon) passes attendanceIcon; the view model's result is returned, and false, meaning not
     * consumed, comes back when the view model is null or the id is unknown.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // attendanceItem
        org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem attendanceItem = this.mAttendanceItem;
        // clickedView
        android.view.View clickedView = this.mClickedView;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    return viewModel.longPressAttendanceMark(clickedView, attendanceItem);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    return viewModel.longPressAttendanceMark(attendanceIcon, attendanceItem);
                }
                break;
            }
        }
        return false;
    }
    /**
     * Clicks: id 2 (the note icon) calls noteClicked and id 3 (the attendance icon) calls
     * advanceAttendanceMark; nothing happens when the view model is null, and the clicked view
     * argument is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // attendanceItem
        org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem attendanceItem = this.mAttendanceItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel viewModel = this.mViewModel;

        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    viewModel.noteClicked(attendanceItem);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    viewModel.advanceAttendanceMark(attendanceItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
