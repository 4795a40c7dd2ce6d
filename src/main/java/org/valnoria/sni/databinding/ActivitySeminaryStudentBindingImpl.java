/*
 * Concrete binding for activity_seminary_student that walks the inflated tree once to collect nine
 * slots, wires the included toolbar binding and tracks pending rebinds in one long of dirty flags.
 * The constructor has mapBindings fill the slots: slot 0 is the root drawer, slot 1 is mainView,
 * slot 2 is the include inside it, and slots 3 to 8 are children with ids. It hands the slots to
 * the parent constructor and then marks everything dirty. invalidateAll, onChangeAppbar and
 * executeBindings share mDirtyFlags under synchronized(this). The layout has no variables, so
 * running the bindings only forwards to the appbar binding.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class ActivitySeminaryStudentBindingImpl extends ActivitySeminaryStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the nine slots. setIncludes(1, ...) records that the view in slot
        // 1 (mainView) contains a toolbar_actionbar include, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_actionbar"},
            new int[] {2},
            new int[] {R.layout.toolbar_actionbar});
        // Maps view ids to slots 3 to 8. Slots 0 and 1 are absent here because mapBindings finds
        // them by their binding tags instead, which is why the constructor clears those tags
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.fragment_pos1, 4);
        sViewsWithIds.put(R.id.bottomNavigation, 5);
        sViewsWithIds.put(R.id.toolbarContent, 6);
        sViewsWithIds.put(R.id.navigationTrail, 7);
        sViewsWithIds.put(R.id.navView, 8);
    }

    public ActivitySeminaryStudentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the Object[9] before the private constructor runs, because
        // this(...) has to be the first statement, so the array is built inline as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySeminaryStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, used for the appbar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (org.valnoria.sni.databinding.ToolbarActionbarBinding) bindings[2]
            , (com.ashokvarma.bottomnavigation.BottomNavigationBar) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand) bindings[6]
            , (org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpandLayout) bindings[3]
            );
        // Registers appbar as a child binding, so its changes arrive at onFieldChange as
        // localFieldId 0.
        setContainedBinding(this.appbar);
        // Clears the tags that mapBindings used to locate these two views, so the tags no longer
        // hold the lookup markers.
        this.drawerLayout.setTag(null);
        this.mainView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty from the start, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced: after onChangeAppbar
                // has set 0x1, the value becomes 0x2, not 0x3. Any nonzero value still counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so this binding's monitor is not held while the child
        // invalidates itself.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then the child's outside it.
            // It reports true if either has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle as this binding.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other localFieldId falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((org.valnoria.sni.databinding.ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(org.valnoria.sni.databinding.ToolbarActionbarBinding Appbar, int fieldId) {
        // Only fieldId 0 (a change to the whole child) sets the appbar bit. Any other field id
        // returns false and leaves the flags unchanged.
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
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
            // The flags are cleared before forwarding, so a change flagged while
            // executeBindingsOn(appbar) runs sets a fresh bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
