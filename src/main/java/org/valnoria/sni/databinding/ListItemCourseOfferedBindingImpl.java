/*
 * Concrete binding for the offered-course layout. It finds all thirteen views in one mapBindings
 * pass and hands them to the parent constructor. sViewsWithIds maps each child id to a slot in the
 * bindings array, and slot 0 holds the root CardView. The private constructor reads the slots in
 * the parent's parameter order, not slot order. There are no variables, so the dirty flag only
 * records whether a rebind is pending.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemCourseOfferedBindingImpl extends ListItemCourseOfferedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table: slots 1 to 12 go to children found by their ids, and slot 0 is left
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.valnoria.sni.R.id.mainCourseInfoLayout, 1);
        sViewsWithIds.put(org.valnoria.sni.R.id.courseImageView, 2);
        sViewsWithIds.put(org.valnoria.sni.R.id.courseTitleTextView, 3);
        sViewsWithIds.put(org.valnoria.sni.R.id.barrier, 4);
        sViewsWithIds.put(org.valnoria.sni.R.id.divider1, 5);
        sViewsWithIds.put(org.valnoria.sni.R.id.courseEnrollment1, 6);
        sViewsWithIds.put(org.valnoria.sni.R.id.courseEnrollment2, 7);
        sViewsWithIds.put(org.valnoria.sni.R.id.courseEnrollment3, 8);
        sViewsWithIds.put(org.valnoria.sni.R.id.courseEnrollment4, 9);
        sViewsWithIds.put(org.valnoria.sni.R.id.divider2, 10);
        sViewsWithIds.put(org.valnoria.sni.R.id.viewAllTextView, 11);
        sViewsWithIds.put(org.valnoria.sni.R.id.emptySpace, 12);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemCourseOfferedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root plus the twelve ids above. The count must stay one more than the
        // highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemCourseOfferedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: R.id.courseEnrollment3 maps to slot 8, and bindings[8] is the fourth
        // argument after the field count, the courseEnrollment3 parameter. Because slot order and
        // argument order differ, each index must be checked against the table when either changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (org.valnoria.sni.core.ui.widget.CourseEnrollmentView) bindings[6]
            , (org.valnoria.sni.core.ui.widget.CourseEnrollmentView) bindings[7]
            , (org.valnoria.sni.core.ui.widget.CourseEnrollmentView) bindings[8]
            , (org.valnoria.sni.core.ui.widget.CourseEnrollmentView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.Space) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root card's binding tag; the children were located by id through
        // sViewsWithIds.
        this.listItemCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock shared with hasPendingBindings and executeBindings; requestRebind
            // then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((mDirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the local field count is 0, so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; clearing the flags marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
