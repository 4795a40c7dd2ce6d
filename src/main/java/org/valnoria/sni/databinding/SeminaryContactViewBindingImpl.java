/*
 * Finds the contact section's header, its two title-detail rows and its add button in
 * seminary_contact_view, and passes them to the superclass as fields. The binding has no
 * variables. After construction its only state is one dirty bit: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

/**
 * Binding for the seminary_contact_view layout. It declares no variables and observes no fields, so a
 * rebind only clears the dirty flags.
 */
public class SeminaryContactViewBindingImpl extends SeminaryContactViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the header, the primary row, the address row and the button; slot 0 is
        // the root LinearLayout.
        sViewsWithIds.put(R.id.contactSectionHeader, 1);
        sViewsWithIds.put(R.id.primaryTitleDetailView, 2);
        sViewsWithIds.put(R.id.addressTitleDetailView, 3);
        sViewsWithIds.put(R.id.addContactButton, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SeminaryContactViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SeminaryContactViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: button from slot 4,
        // address row from 3, header from 1, primary row from 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[3]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[1]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag now that the view is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns false for every id, since the layout declares nothing to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
