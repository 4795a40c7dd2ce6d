/*
 * Concrete binding for activity_drawer_teacher, laid out slot for slot like the activity_drawer
 * binding. It maps eight slots from the view tree into the base fields, registers the included
 * toolbar binding, and schedules a first rebind. Two dirty bits are kept in mDirtyFlags: bit 0 is
 * set by appbar change notices and bit 1 by invalidateAll. executeBindings clears them and only
 * forwards the work to appbar. Invalidation, pending-state checks and lifecycle owners all flow
 * down to the included binding, so it is treated as part of this one.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDrawerTeacherBindingImpl extends ActivityDrawerTeacherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root DrawerLayout at 0, the ConstraintLayout holding the include at 1, the
        // toolbar binding at 2, and id-matched views at 3 to 7. This count must agree with the 8
        // given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include inside slot 1 is toolbar_actionbar, whose binding is stored in slot 2 and
        // cast to ToolbarActionbarBinding in the constructor.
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

    public ActivityDrawerTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDrawerTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; appbar is local field 0, the only id
        // handled in onFieldChange.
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
        // These views were found through their binding tags while mapping, so those tags are
        // cleared once the references are held.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding on the root means a later bind on the same root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones initial value and any set appbar bit, so
                // after the constructor mDirtyFlags is exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        // Pushes invalidation down so the toolbar binding also rebinds.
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
        // A pending rebind in the included binding keeps this one reporting true, even with its
        // own flags at 0.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding shares this owner, so its observers follow the same lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, appbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((org.valnoria.sni.databinding.ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(org.valnoria.sni.databinding.ToolbarActionbarBinding Appbar, int fieldId) {
        // fieldId 0 sets bit 0 and returns true, which makes the base class request a rebind.
        // Other field ids are ignored.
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
            // Clearing before the work means a change during this pass sets a new bit and triggers
            // another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // All binding work here is done by the included toolbar binding.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
