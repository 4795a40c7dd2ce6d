/*
 * Maps the five views of one inflated item layout into the parent's fields. mapBindings fills a
 * five-slot array with the root at slot 0 and the four views with ids at slots 1 to 4. The private
 * constructor then casts each slot to its widget type, in the order the parent constructor takes
 * them. The dirty-flag cycle runs through invalidateAll, hasPendingBindings and executeBindings,
 * each locking on this while it touches mDirtyFlags.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

/** Binding of lds_line_item: no variables; slot 0 is the root, the views with ids take the next slots. */
public class LdsLineItemBindingImpl extends LdsLineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionIconView, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.subtitleTextView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
    }

    public LdsLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: one for the root plus one for each of the four ids placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LdsLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so the root from slot
        // 0 is passed second. Renumbering the ids in the static block means changing these indexes
        // too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate the root; setRootTag then links the root
        // view back to this binding.
        this.containerConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any nonzero value makes hasPendingBindings return true
                // until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the 0 passed as the local field count leaves no observed field to
        // report a change for.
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
            // Zeroing the flags is the whole rebind, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
