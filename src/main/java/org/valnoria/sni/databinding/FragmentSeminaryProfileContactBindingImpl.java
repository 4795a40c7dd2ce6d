/*
 * Concrete binding for fragment_seminary_profile_contact. It maps the tree once and passes both
 * the seven id'd views and the root to the parent by slot, so it needs no separate root field. Its
 * only state is the mDirtyFlags long, guarded by the instance lock. invalidateAll and the
 * constructor set it, hasPendingBindings reads it, and executeBindings clears it, since the
 * binding has no variables or observed fields.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class FragmentSeminaryProfileContactBindingImpl extends FragmentSeminaryProfileContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow layout order, and slot 0 holds the root. For example,
        // R.id.seminaryAddContactFloatingButton maps to 7, so bindings[7] is cast to
        // FloatingActionButton.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.emptyStateIndicator, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.studentSeminaryContactView, 4);
        sViewsWithIds.put(R.id.primarySeminaryContactView, 5);
        sViewsWithIds.put(R.id.secondarySeminaryContactView, 6);
        sViewsWithIds.put(R.id.seminaryAddContactFloatingButton, 7);
    }

    public FragmentSeminaryProfileContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the root slot plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] goes to the parent as rootView, so the root is reached through that inherited
     * field.
     */
    private FragmentSeminaryProfileContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[2]
            , (org.valnoria.sni.seminary.ui.widget.SeminaryContactView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (org.valnoria.sni.seminary.ui.widget.SeminaryContactView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (org.valnoria.sni.seminary.ui.widget.SeminaryContactView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the root's plain tag through rootView, because there is no separate root field
        // here.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it sets the flags to 1 and schedules a rebind.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock and requests a rebind after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings resets the flags to 0.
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
     * Returns true for every id without storing anything, because the class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, nothing is observed, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so a binding pass only clears the dirty flags.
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
