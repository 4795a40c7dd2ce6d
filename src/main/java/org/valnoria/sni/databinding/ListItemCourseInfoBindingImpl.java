/*
 * Wires an inflated card layout to five view fields of its abstract parent. mapBindings returns a
 * five-slot array whose slot 0 is the card root, and the private constructor passes the root and
 * the four views with ids in the parent's parameter order. No expressions or variables are bound,
 * so executeBindings only resets the dirty flags that invalidateAll set.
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
 * Binding with no variables; bit 0 of mDirtyFlags is its only dirty mark.
 */
public class ListItemCourseInfoBindingImpl extends ListItemCourseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.courseImageView, 1);
        sViewsWithIds.put(R.id.courseTitleTextView, 2);
        sViewsWithIds.put(R.id.courseInfoTextView, 3);
        sViewsWithIds.put(R.id.menu, 4);
    }

    public ListItemCourseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCourseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's: the info text (slot 3) comes before the title (slot 2), and
        // the card root from slot 0 becomes listItemCardView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.listItemCardView.setTag(null);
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
            // Reads under the same lock that invalidateAll and executeBindings hold while writing
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so resetting the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 before any
     * rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
