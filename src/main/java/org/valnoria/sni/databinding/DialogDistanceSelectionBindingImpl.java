/*
 * Fills DialogDistanceSelectionBinding's fields from the dialog layout and keeps the top
 * ConstraintLayout privately. Views are gathered into a five-slot array by ID, cast into fields,
 * and a first bind pass is requested. With no variables or observed fields, the dirty flag is the
 * only state and each pass just clears it.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class DialogDistanceSelectionBindingImpl extends DialogDistanceSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // miles is slot 2 and kilometers slot 3, while the superclass takes kilometers first, so
        // the constructor reads slot 3 before slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.distanceUnitOptions, 1);
        sViewsWithIds.put(R.id.miles, 2);
        sViewsWithIds.put(R.id.kilometers, 3);
        sViewsWithIds.put(R.id.numberPicker, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll leaves a single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogDistanceSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is slot 0 plus the four IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDistanceSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[1]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[2]
            , (NumberPicker) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the top layout's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because a pass has nothing to evaluate.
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
        // Returns true for any variable ID and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
