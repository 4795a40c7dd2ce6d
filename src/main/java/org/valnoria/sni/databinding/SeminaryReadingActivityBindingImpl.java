/*
 * Binds the reading activity layout (drawer root, constraint layout, included toolbar, list,
 * toolbar and toolbar layout) to typed view fields, and has no variables of its own. The static
 * tables tell mapBindings where the included toolbar sits and which ids fill the remaining slots.
 * One dirty-flag word, guarded by the instance lock, records pending work. Invalidation, pending
 * checks, lifecycle and execution each pass through to the included appbar binding, so the nested
 * layout stays in step.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.BR;

public class SeminaryReadingActivityBindingImpl extends SeminaryReadingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots match the constructor casts: 0 is the drawer root, 1 the constraint
        // layout, 2 the included toolbar, and 3 to 5 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar_actionbar layout is included inside the view in slot 1, and its binding
        // lands in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"toolbar_actionbar"},
            new int[] {2},
            new int[] {org.valnoria.sni.R.layout.toolbar_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.valnoria.sni.R.id.toolbarLayout, 3);
        sViewsWithIds.put(org.valnoria.sni.R.id.toolbarContent, 4);
        sViewsWithIds.put(org.valnoria.sni.R.id.navigationTrail, 5);
    }

    // flag 0x1: appbar changed, flag 0x2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SeminaryReadingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree with both static tables and fills the six-slot array
        // before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SeminaryReadingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, and it is observed as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (org.valnoria.sni.databinding.ToolbarActionbarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand) bindings[4]
            , (org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpandLayout) bindings[3]
            );
        setContainedBinding(this.appbar);
        this.constraintLayout.setTag(null);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with just the invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from an appbar change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding also makes this binding pending.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((org.valnoria.sni.databinding.ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(org.valnoria.sni.databinding.ToolbarActionbarBinding Appbar, int fieldId) {
        // Only a BR._all change marks this binding dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so changes arriving during
            // execution set bits again. With no expressions of its own, the only work is flushing
            // the appbar binding.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(appbar);
    }
}
