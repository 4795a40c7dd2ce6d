/*
 * Concrete binding for fragment_seminary_graduation. It finds every view with an id in one pass
 * over the tree, hands the views to the abstract parent by slot number, and then links the root
 * view back to itself. The binding declares no variables and no observed fields. Its rebinding
 * state is therefore just the mDirtyFlags long: invalidateAll and the constructor set it,
 * hasPendingBindings reads it, and executeBindings clears it. Every read or write of that flag
 * happens under the instance lock.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class FragmentSeminaryGraduationBindingImpl extends FragmentSeminaryGraduationBinding  {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot it fills in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 go to the views with ids, and slot 0 is left for the root. For example,
        // R.id.registerButton maps to 9, so the constructor casts bindings[9] to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.coursesSectionHeader, 2);
        sViewsWithIds.put(R.id.courseOverviewRecyclerView, 3);
        sViewsWithIds.put(R.id.questionSectionHeader, 4);
        sViewsWithIds.put(R.id.teacherDualActionLineItem, 5);
        sViewsWithIds.put(R.id.courseListGroup, 6);
        sViewsWithIds.put(R.id.teacherContactGroup, 7);
        sViewsWithIds.put(R.id.emptyStateIndicator, 8);
        sViewsWithIds.put(R.id.registerButton, 9);
        sViewsWithIds.put(R.id.notAttendingActionTextView, 10);
        sViewsWithIds.put(R.id.editActionTextView, 11);
        sViewsWithIds.put(R.id.registerActionTextView, 12);
        sViewsWithIds.put(R.id.needsRegisteredGroup, 13);
        sViewsWithIds.put(R.id.notAttendingGroup, 14);
        sViewsWithIds.put(R.id.guidelineStart, 15);
        sViewsWithIds.put(R.id.guidelineEnd, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * The array size of 17 is the root slot plus the sixteen ids above. Adding an id to the layout
     * means raising this count and extending sViewsWithIds together.
     */
    public FragmentSeminaryGraduationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot given in sViewsWithIds. guidelineEnd, for instance, reads
     * bindings[16], because R.id.guidelineEnd was put at 16.
     */
    private FragmentSeminaryGraduationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (org.valnoria.mobile.uikit.widget.list.DualActionLineItem) bindings[5]
            );
        // Slot 0 always holds the root view, here a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has walked the tree.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup from that view can
        // find it.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value with 1 and
        // schedules a rebind.
        invalidateAll();
    }

    /**
     * Sets one dirty bit under the lock and then asks for a rebind. The request sits outside the
     * lock, so it never runs while the lock is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. It becomes false only after executeBindings has cleared the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and returns true, but it stores nothing, because the class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, no observed field ever changes, so no rebind is triggered
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate, so binding only resets the dirty flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
