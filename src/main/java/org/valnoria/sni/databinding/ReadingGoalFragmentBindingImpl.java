/*
 * Drives the reading-goal screen so that the loading indicator and the tab layout with its pager
 * are never shown together. Setters mark the changed input as a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and reapplies
 * visibility through CustomBinders.bindVisibleIf. Bit 0x1 marks the loading flag, and 0x4 marks a
 * full refresh.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReadingGoalFragmentBindingImpl extends ReadingGoalFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 4 slots. From the casts below, slot 0 is the ConstraintLayout root, 1 the
     * indicator, 2 the tab layout and 3 the pager. Views are located by their binding tags because
     * sViewsWithIds is null.
     */
    public ReadingGoalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReadingGoalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // The binding tags have served their purpose in mapBindings, so they are cleared from each
        // view.
        this.goalSectionsTabLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules a first pass, so the views
        // get their initial visibility even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone falls inside the 0x5 mask that
                // executeBindings tests, so a full visibility pass still runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 10 and 25 are accepted; any other id returns false. A null passed for id 10
        // fails when it is unboxed to boolean.
        if (10 == variableId) {
            setIsLoadingGoals((boolean) variable);
        }
        else if (25 == variableId) {
            setViewModel((org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadingGoals(boolean IsLoadingGoals) {
        this.mIsLoadingGoals = IsLoadingGoals;
        synchronized(this) {
            // The flag is ORed under the lock, so a bit set while executeBindings is running
            // survives into the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 10, that setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel ViewModel) {
        // Only stores the model for getViewModel. It sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so there is no
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in one locked step. A setter arriving
            // mid-pass then adds fresh bits that schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingGoals = mIsLoadingGoals;

        boolean bindingBindVisibleIfBooleanIsLoadingGoals = false;

        // Mask 0x5 is the loading bit plus the full-refresh bit. For example,
        // setIsLoadingGoals(true) leaves flags at 0x1, so the tab layout and pager get false and
        // the indicator gets true.
        if ((dirtyFlags & 0x5L) != 0) {
                // read !isLoadingGoals
                bindingBindVisibleIfBooleanIsLoadingGoals = !isLoadingGoals;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The tab layout and the pager share the negated flag, while the indicator takes the
            // raw flag, so exactly one side is marked visible.
            org.valnoria.sni.core.ui.binding.CustomBinders.bindVisibleIf(this.goalSectionsTabLayout, bindingBindVisibleIfBooleanIsLoadingGoals, null);
            org.valnoria.sni.core.ui.binding.CustomBinders.bindVisibleIf(this.loadingIndicator, isLoadingGoals, null);
            org.valnoria.sni.core.ui.binding.CustomBinders.bindVisibleIf(this.viewPager, bindingBindVisibleIfBooleanIsLoadingGoals, null);
        }
    }
}
