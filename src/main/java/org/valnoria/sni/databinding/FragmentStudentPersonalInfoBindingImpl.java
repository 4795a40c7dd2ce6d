/*
 * Makes the student personal-info binding concrete by mapping the views of the inflated tree into
 * an index array and passing them to the parent constructor. The layout binds no variables and
 * observes nothing, so its dirty-flag cycle is trivial. invalidateAll raises one flag and
 * schedules a rebind, and executeBindings only clears it. hasPendingBindings reports whether that
 * flag is still set.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class FragmentStudentPersonalInfoBindingImpl extends FragmentStudentPersonalInfoBinding {

    /**
     * Null because the layout contains no included layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each line item's view id to its slot in the bindings array. Slot 0 is left for the
        // root, which is found by its binding tag rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basicInfoPersonalInfoLineItem, 1);
        sViewsWithIds.put(R.id.membershipPersonalInfoLineItem, 2);
        sViewsWithIds.put(R.id.homePhonePersonalInfoLineItem, 3);
        sViewsWithIds.put(R.id.cellPhonePersonalInfoLineItem, 4);
        sViewsWithIds.put(R.id.textPhonePersonalInfoLineItem, 5);
        sViewsWithIds.put(R.id.workPhonePersonalInfoLineItem, 6);
        sViewsWithIds.put(R.id.emailPersonalInfoLineItem, 7);
        sViewsWithIds.put(R.id.addressPersonalInfoLineItem, 8);
        sViewsWithIds.put(R.id.languagePersonalInfoLineItem, 9);
        sViewsWithIds.put(R.id.attendingPersonalInfoLineItem, 10);
        sViewsWithIds.put(R.id.agreementPersonalInfoLineItem, 11);
    }

    public FragmentStudentPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 for the root and slots 1 to 11 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStudentPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked by index, not in parameter order. For example, the address row comes
        // from slot 8 and the basic-info row from slot 1. A local field count of 0 matches the
        // absence of observed fields.
        super(bindingComponent, root, 0
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[8]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[11]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[10]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[1]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[4]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[7]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[3]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[9]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[5]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[6]
            );
        // Clears the binding tag that mapBindings used to find the root so it is not treated as a
        // binding view again.
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.bind and getBinding on that view
        // return this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists because there are no variables or observed fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no LiveData or observable was ever registered, so no change can
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind just resets the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
