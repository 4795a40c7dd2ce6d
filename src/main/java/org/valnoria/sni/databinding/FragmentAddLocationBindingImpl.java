/*
 * Binds the add-location fragment layout to typed view references, with no variables or observed
 * fields. The public constructor has mapBindings walk the inflated tree into a nine-slot array,
 * where slot 0 is the root and slots 1 to 8 are the ids listed in sViewsWithIds. The private
 * constructor then casts each slot into the superclass fields. A single dirty-flag field, guarded
 * by the instance lock, records whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.uikit.widget.list.SectionHeader;
import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.MultiTwoLineItem;

public class FragmentAddLocationBindingImpl extends FragmentAddLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the bindings array, and these indexes must match the casts
        // in the private constructor. For example, emptyStateIndicator sits at 4 and is cast to
        // TextView, so renumbering only one side hands a field the wrong view or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.relatedSectionHeader, 2);
        sViewsWithIds.put(R.id.locationRecyclerView, 3);
        sViewsWithIds.put(R.id.emptyStateIndicator, 4);
        sViewsWithIds.put(R.id.otherSectionHeader, 5);
        sViewsWithIds.put(R.id.otherMultiTwoLineItem, 6);
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
    }

    public FragmentAddLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root at index 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (RecyclerView) bindings[3]
            , (NestedScrollView) bindings[1]
            , (MultiTwoLineItem) bindings[6]
            , (SectionHeader) bindings[5]
            , (SectionHeader) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Slot 0 is the root, a SwipeRefreshLayout here. Its tag is cleared before setRootTag
        // stores this binding on the root.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so even before invalidateAll the instance
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist for this layout, so every id is accepted, the value is ignored
            // and the result is always true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so a rebind only clears the flags, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
