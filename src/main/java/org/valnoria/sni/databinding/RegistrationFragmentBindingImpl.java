/*
 * Concrete registration binding that only locates views; it binds no data into them. A static
 * table maps eleven view ids to slot numbers, and mapBindings uses that table to collect the views
 * into a 12-slot array. The constructor hands the array to the base class. Dirty flags exist only
 * to mark the first pass, and executeBindings simply clears them.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class RegistrationFragmentBindingImpl extends RegistrationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes 1 to 11. Slot 0 is left for the root, so
        // the constructor's casts must use the same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.registrationTermSectionHeader, 3);
        sViewsWithIds.put(R.id.programSiteTitleDetailView, 4);
        sViewsWithIds.put(R.id.gradYearTitleDetailView, 5);
        sViewsWithIds.put(R.id.studentAgreementToggle, 6);
        sViewsWithIds.put(R.id.primarySeminaryContactView, 7);
        sViewsWithIds.put(R.id.secondarySeminaryContactView, 8);
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
        sViewsWithIds.put(R.id.emptyStateIndicator, 11);
    }
    // pending rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegistrationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots means the eleven id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RegistrationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[1] is the view whose id was mapped to 1, the swipe-refresh container,
        // and it lands in the last constructor parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[11]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (org.valnoria.sni.seminary.ui.widget.SeminaryContactView) bindings[7]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[4]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (org.valnoria.sni.seminary.ui.widget.SeminaryContactView) bindings[8]
            , (org.valnoria.sni.core.ui.widget.AgreementToggle) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Only the root carries a binding tag to clear; the other views were found by their ids.
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules one pass, which only resets them.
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
            // Nothing is stored or forwarded, because the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the pass's only effect; it makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
