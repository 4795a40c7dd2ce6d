/*
 * Fills the attendance summary row: on each rebind it copies AttendanceItem.getFraction() and
 * getPercentage() into the fraction and percentage TextViews. Bit 0x1 of mDirtyFlags marks a new
 * item and 0x2 a full invalidation, and executeBindings applies the texts when either bit is set.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemTeacherStudentAttendanceSummaryBindingImpl extends ListItemTeacherStudentAttendanceSummaryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTeacherStudentAttendanceSummaryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root layout at index 0, percentage at 1 and fraction at 2,
        // which is why bindings[2] is passed first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemTeacherStudentAttendanceSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.fraction.setTag(null);
        // The root ConstraintLayout is held only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first rebind to set both texts even before an item is supplied.
                mDirtyFlags = 0x2L;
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
        // Only id 2 belongs to this layout; every other id returns false.
        if (2 == variableId) {
            setAttendanceItem((org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setter called mid-bind marks the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem attendanceItem = mAttendanceItem;
        java.lang.String attendanceItemGetPercentage = null;
        java.lang.String attendanceItemGetFraction = null;

        // Mask 0x3 covers both bits; after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // so the texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (attendanceItem != null) {
                    // read attendanceItem.getPercentage()
                    attendanceItemGetPercentage = attendanceItem.getPercentage();
                    // read attendanceItem.getFraction()
                    attendanceItemGetFraction = attendanceItem.getFraction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears both texts, because the locals stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fraction, attendanceItemGetFraction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentage, attendanceItemGetPercentage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
