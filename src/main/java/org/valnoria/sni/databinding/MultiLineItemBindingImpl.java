/*
 * Maps an inflated multi_line_item tree into four slots and passes slots 1 to 3 to the parent
 * constructor as the public views; slot 0 becomes a private root field. The layout has no
 * variables or observed fields, so setVariable returns false for every id, onFieldChange reports
 * no change, and executeBindings only clears the flags. invalidateAll and executeBindings share
 * mDirtyFlags under the object lock, so hasPendingBindings stays true from an invalidate until the
 * next rebind.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views are found by id (4 slots, slot 0 the root tagged "layout/multi_line_item_0"); dirty flag 0x1 is a full
 * invalidate.
 */
public class MultiLineItemBindingImpl extends MultiLineItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index in the array mapBindings returns, and the constructor's casts
        // depend on these indexes, so any change here must be matched there.
        sViewsWithIds.put(org.valnoria.sni.R.id.actionIconView, 1);
        sViewsWithIds.put(org.valnoria.sni.R.id.iconView, 2);
        sViewsWithIds.put(org.valnoria.sni.R.id.titleTextView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MultiLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 is the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MultiLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has finished with the root's tag, so clearing it frees setTag on that view
        // for app code.
        this.mboundView0.setTag(null);
        // setRootTag ties the root view back to this binding, so a later lookup of the binding
        // from that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x1 is the only bit, so
                // this marks everything dirty.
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
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing inside one lock means an invalidate that arrives during the
            // rebind is kept for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
        }
    }

    /**
     * The all-ones start value never reaches executeBindings, because the constructor's
     * invalidateAll overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
