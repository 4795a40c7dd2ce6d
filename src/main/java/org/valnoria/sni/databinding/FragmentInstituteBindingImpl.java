/*
 * Binds fragment_institute by mapping its tree into four slots. Slots 3, 2 and 1 go to the parent,
 * and the root CoordinatorLayout at slot 0 is kept in a private field. A single dirty bit runs the
 * binding cycle: invalidateAll at construction sets it and schedules a pass, and executeBindings
 * clears it. No variables or fields are bound.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class FragmentInstituteBindingImpl extends FragmentInstituteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The resource id fragment_pos1 takes slot 1 and reaches the parent's FrameLayout
        // parameter.
        sViewsWithIds.put(R.id.fragment_pos1, 1);
        sViewsWithIds.put(R.id.btnNewCommand, 2);
        sViewsWithIds.put(R.id.bottomNavigation, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentInstituteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInstituteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots in reverse numbering, 3 then 2 then 1. A cast throws
        // ClassCastException if the layout's view type at that id differs.
        super(bindingComponent, root, 0
            , (com.ashokvarma.bottomnavigation.BottomNavigationBar) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's layout tag has served its purpose after mapping, so it is cleared before the
        // binding is attached.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns the check directly while holding the lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so notifications are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroes the flags under the lock, so an invalidation racing this pass is not lost.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by invalidateAll during construction because the initializer runs first.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
