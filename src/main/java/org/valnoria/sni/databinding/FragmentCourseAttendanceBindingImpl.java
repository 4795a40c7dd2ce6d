/*
 * Gives the course-attendance fragment layout a binding that only exposes its views, with no
 * variables to bind. mapBindings collects nine views into an array: the root ConstraintLayout at
 * index 0 and the header, list, empty-state and guideline views at 1 to 8 as numbered in
 * sViewsWithIds. The private constructor casts them into the abstract superclass fields. A
 * lock-guarded dirty flag links invalidateAll, hasPendingBindings and executeBindings, and the
 * constructor starts the cycle by invalidating.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.sni.R;

public class FragmentCourseAttendanceBindingImpl extends FragmentCourseAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The indexes here are the same ones the private constructor casts from; headerTextView at
        // 1 becomes the TextView field, so both lists must change together.
        sViewsWithIds.put(R.id.headerTextView, 1);
        sViewsWithIds.put(R.id.headerDividerView, 2);
        sViewsWithIds.put(R.id.headerGroup, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.attendanceRecyclerView, 5);
        sViewsWithIds.put(R.id.emptyStateIndicator, 6);
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
    }

    public FragmentCourseAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root has no entry in the id map because mapBindings always places it at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCourseAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (EmptyStateIndicator) bindings[6]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (View) bindings[2]
            , (Group) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[4]
            );
        // mainView is bindings[0], the root; its tag is cleared before this binding is stored on
        // it.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings; the flag is set first so that run sees work
        // pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id and value are accepted, since this binding holds no variables to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
