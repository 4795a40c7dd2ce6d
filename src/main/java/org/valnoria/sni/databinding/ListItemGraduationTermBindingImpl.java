/*
 * Maps the root and seven views with ids of one term layout into the parent's fields. mapBindings
 * fills an eight-slot array, the private constructor casts each slot, and the LinearLayout root is
 * kept in a field of its own. With nothing bound, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear bit 0 of mDirtyFlags.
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
 * Binding for the list_item_graduation_term layout. It declares no variables and observes no fields, so a
 * rebind only clears the dirty flags.
 */
public class ListItemGraduationTermBindingImpl extends ListItemGraduationTermBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots follow layout order: the header at 1, then the six rows at 2 to 7; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.termSectionHeader, 1);
        sViewsWithIds.put(R.id.currentTermLineItem, 2);
        sViewsWithIds.put(R.id.futureTermLineItem, 3);
        sViewsWithIds.put(R.id.attendanceLineItem, 4);
        sViewsWithIds.put(R.id.assignmentLineItem, 5);
        sViewsWithIds.put(R.id.readingLineItem, 6);
        sViewsWithIds.put(R.id.assessmentLineItem, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at first; invalidateAll in the constructor narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemGraduationTermBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemGraduationTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in alphabetical order, so the slots are passed as 7, 5, 4, 2,
        // 3, 6, 1. For example, assessmentLineItem is the first parameter but takes slot 7 because
        // it was put last in sViewsWithIds. Six arguments share one type, so a wrong index still
        // compiles and swaps rows.
        super(bindingComponent, root, 0
            , (org.valnoria.sni.core.ui.widget.CustomizableLineItem) bindings[7]
            , (org.valnoria.sni.core.ui.widget.CustomizableLineItem) bindings[5]
            , (org.valnoria.sni.core.ui.widget.CustomizableLineItem) bindings[4]
            , (org.valnoria.sni.core.ui.widget.CustomizableLineItem) bindings[2]
            , (org.valnoria.sni.core.ui.widget.CustomizableLineItem) bindings[3]
            , (org.valnoria.sni.core.ui.widget.CustomizableLineItem) bindings[6]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind that clears the flag.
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
        // Returns false for every id, as the layout declares no variables.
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
