/*
 * Concrete binding for the not-registering layout, which has no variables and no observed fields.
 * mapBindings fills a thirteen-slot array with the coordinator root and twelve views that carry
 * ids. The slots are cast in the order the parent constructor expects. After that, only a dirty
 * flag is kept. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class FragmentNotRegisteringBindingImpl extends FragmentNotRegisteringBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot. Slot 0 is the coordinator root, so the ids start at 1. For
        // example, tooYoungRadioButton maps to 6, and bindings[6] is cast to RadioButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.termSectionHeader, 3);
        sViewsWithIds.put(R.id.reasoningHeader, 4);
        sViewsWithIds.put(R.id.reasoningRadioGroup, 5);
        sViewsWithIds.put(R.id.tooYoungRadioButton, 6);
        sViewsWithIds.put(R.id.tooOldRadioButton, 7);
        sViewsWithIds.put(R.id.otherRadioButton, 8);
        sViewsWithIds.put(R.id.gradYearTitleDetailView, 9);
        sViewsWithIds.put(R.id.guidelineStart, 10);
        sViewsWithIds.put(R.id.guidelineEnd, 11);
        sViewsWithIds.put(R.id.emptyStateIndicator, 12);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotRegisteringBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Passes 13 as the slot count: the highest index used (12) plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentNotRegisteringBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, guidelineEnd
        // comes from slot 11 and is passed before guidelineStart from slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[12]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            );
        // Clears the root's layout tag once mapBindings has read it. setRootTag then records this
        // binding on the root view.
        this.rootCoordinator.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored; true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock keeps hasPendingBindings consistent with invalidateAll
        // across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
