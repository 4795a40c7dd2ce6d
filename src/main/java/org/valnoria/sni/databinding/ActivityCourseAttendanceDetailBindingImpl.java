/*
 * Wires the activity_course_attendance_detail views into the binding's fields and keeps the
 * included toolbar binding in step. The layout has no expressions, so executeBindings only clears
 * the flags and runs the appbar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each extend to the appbar as well.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class ActivityCourseAttendanceDetailBindingImpl extends ActivityCourseAttendanceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the include at 1, and the seven id views at 2 to 8, as the
        // constructor reads them back.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits directly inside the root (index 0) and is stored at slot 1 as a
        // ToolbarActionbarExtendedBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_extended"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar_extended});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.makeupTitleTextView, 2);
        sViewsWithIds.put(R.id.makeupWorkTextView, 3);
        sViewsWithIds.put(R.id.notesTitleTextView, 4);
        sViewsWithIds.put(R.id.notesTextView, 5);
        sViewsWithIds.put(R.id.sendMakeupTextView, 6);
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
    }

    public ActivityCourseAttendanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCourseAttendanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the ids above rather than the parameter order. guidelineEnd is read from 8
        // and guidelineStart from 7, and notesTextView from 5 while notesTitleTextView comes from
        // 4.
        super(bindingComponent, root, 1
            , (org.valnoria.sni.databinding.ToolbarActionbarExtendedBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the include, tying the two together before the first
        // pass.
        setContainedBinding(this.appbar);
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidation bit. The appbar is invalidated too, so both
                // bindings are redone on the next pass.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers checking this binding
        // also wait on the toolbar.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include observes with the same lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((org.valnoria.sni.databinding.ToolbarActionbarExtendedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(org.valnoria.sni.databinding.ToolbarActionbarExtendedBinding Appbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0 on an id-0 change from the appbar. executeBindings ignores
                        // the bits, so the only effect is a new rebind pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no views here depend on them. The
            // only work is executing the include's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }

    /**
     * Starts as all ones, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
