/*
 * Concrete binding for activity_drawer. It maps the inflated tree into an eight-slot array, wires
 * those slots into the base fields, and tracks pending rebind work for itself and for the included
 * toolbar binding. The static tables say which slot each view lands in. The constructor registers
 * appbar as a contained binding and schedules a first rebind through invalidateAll. Change notices
 * from appbar set bit 0 of mDirtyFlags, and invalidateAll sets bit 1. executeBindings clears both
 * bits and forwards to appbar, because no variable of this binding is ever applied.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDrawerBindingImpl extends ActivityDrawerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root DrawerLayout, 1 is the ConstraintLayout holding the include,
        // 2 is the included toolbar binding, and 3 to 7 are the views listed by id below. The
        // count must match the 8 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include inside the view at slot 1 is toolbar_actionbar, and its binding is placed in
        // slot 2, which the constructor casts to ToolbarActionbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_actionbar"},
            new int[] {2},
            new int[] {org.valnoria.sni.R.layout.toolbar_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.valnoria.sni.R.id.toolbarLayout, 3);
        sViewsWithIds.put(org.valnoria.sni.R.id.fragment_pos1, 4);
        sViewsWithIds.put(org.valnoria.sni.R.id.toolbarContent, 5);
        sViewsWithIds.put(org.valnoria.sni.R.id.navigationTrail, 6);
        sViewsWithIds.put(org.valnoria.sni.R.id.navView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only appbar, as local field 0, reports
        // changes through onFieldChange.
        super(bindingComponent, root, 1
            , (org.valnoria.sni.databinding.ToolbarActionbarBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand) bindings[5]
            , (org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpandLayout) bindings[3]
            );
        setContainedBinding(this.appbar);
        // These views were found through their binding tags during mapping; clearing the tags
        // leaves them free for other use.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding on the root lets a later bind on the same root return this instance
        // instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones initial value and
                // any pending appbar bit: right after construction mDirtyFlags is 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidation is passed down so the included toolbar also rebinds on the next pass.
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
        // Outstanding work in the included binding counts as pending here, even when this
        // binding's own flags are 0.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle as this binding.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is appbar, the only observed field given the count of 1 passed to the
        // base constructor. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((org.valnoria.sni.databinding.ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(org.valnoria.sni.databinding.ToolbarActionbarBinding Appbar, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true, which tells the base class that a rebind is
        // needed. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the rebind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The only binding work is running the included toolbar binding's pending bindings.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
