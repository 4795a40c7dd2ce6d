/*
 * Concrete binding for list_item_trail, whose only state is mDirtyFlags because it has no
 * variables and no observed fields. The constructor maps the tree and calls invalidateAll, which
 * schedules a pass. executeBindings then clears the flags without writing to any view, so
 * hasPendingBindings reports true only between a request and that pass.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views are found by id (1 slots, slot 0 the root tagged "layout/list_item_trail_0"); dirty flag 0x1 is a full
 * invalidate.
 */
public class ListItemTrailBindingImpl extends ListItemTrailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table is empty, so no child view is looked up by id and only slot 0 is filled.
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final org.valnoria.sni.core.ui.widget.MultiLineItem mboundView0;

    public ListItemTrailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemTrailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as trailMultiLineItem and also kept as mboundView0, so both fields
        // refer to the same root view.
        super(bindingComponent, root, 0
            , (org.valnoria.sni.core.ui.widget.MultiLineItem) bindings[0]
            );
        this.mboundView0 = (org.valnoria.sni.core.ui.widget.MultiLineItem) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flags to all ones by this point, and this call
        // narrows them to 0x1.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            // Any id, including one meant for another layout, returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base constructor, so no observable ever reports a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The branch has no body, so a pass only resets the flags.
        if ((dirtyFlags & 0x1L) != 0) {
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
