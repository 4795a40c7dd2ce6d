/*
 * The layout's root is itself the calendar view, so mapBindings gets no include or id tables and
 * fills just slot 0. That slot goes to the parent constructor as progressCalendarView instead of
 * to a private root field. The layout has no observables, so onFieldChange never asks for a
 * rebind, and mDirtyFlags only tells hasPendingBindings whether an invalidate is still
 * outstanding.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

/** Binding of progress_calendar_list_item: no variables; slot 0 is the root, the month's calendar view. */
public class ProgressCalendarListItemBindingImpl extends ProgressCalendarListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map is enough because the only view needed is the root, which always lands in
        // slot 0.
        sViewsWithIds = null;
    }

    public ProgressCalendarListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root calendar view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProgressCalendarListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change notifications.
        super(bindingComponent, root, 0
            , (org.valnoria.mobile.uikit.widget.calendar.ProgressCalendarView) bindings[0]
            );
        // The root is the calendar view, so clearing its tag after mapping frees setTag on that
        // widget for app code.
        this.progressCalendarView.setTag(null);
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
        // With no registered observables, no field change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the same lock that invalidateAll and hasPendingBindings use,
        // so the pending state is seen consistently.
        synchronized(this) {
            // Zeroing the flags is the whole rebind, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
