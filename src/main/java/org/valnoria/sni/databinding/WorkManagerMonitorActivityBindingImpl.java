/*
 * Binds a LinearLayout root that holds an included toolbar_actionbar layout and a fragment
 * container. The included layout gets its own ToolbarActionbarBinding, which this binding observes
 * as local field 0 and keeps in step. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to it, so one call on the parent covers both.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Three slots: 0 the root LinearLayout, 1 the included toolbar binding, 2 the fragment container.
 */
public class WorkManagerMonitorActivityBindingImpl extends WorkManagerMonitorActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for three slots. setIncludes records that the toolbar_actionbar layout, found
        // under view 0 (the root), fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_actionbar"},
            new int[] {1},
            new int[] {org.valnoria.sni.R.layout.toolbar_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.valnoria.sni.R.id.fragmentContainerView, 2);
    }

    public WorkManagerMonitorActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkManagerMonitorActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is the one observed field, numbered 0.
        super(bindingComponent, root, 1
            , (org.valnoria.sni.databinding.ToolbarActionbarBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers appbar as a child, so its changes reach onFieldChange and its passes run
        // together with this binding's.
        setContainedBinding(this.appbar);
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; bit 0x1 is kept for changes reported by the
                // included binding.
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
        // Bindings are pending if either this binding or the included toolbar has work.
        return appbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is data binding's id for a change to all properties, so only a whole-object
        // change on the toolbar sets 0x1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run inside this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(appbar);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
