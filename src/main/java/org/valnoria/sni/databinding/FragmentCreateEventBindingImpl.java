/*
 * Binds the create-event layout to its views. The public constructor collects the root and seven
 * views with ids into an eight-slot array. The private constructor casts the numbered slots into
 * the inherited fields and keeps the root NestedScrollView itself. A dirty-flag long guarded by
 * this object's lock records whether a rebind is pending. No variable or observed field drives
 * these views, so a bind pass only clears it.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.DateRangeLineItem;
import org.valnoria.sni.core.ui.widget.EditTextLineItem;
import org.valnoria.sni.core.ui.widget.SpinnerLineItem;

public class FragmentCreateEventBindingImpl extends FragmentCreateEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must agree with the indexes cast below. For example,
     * descriptionEditTextLineItem is slot 5, so bindings[5] becomes an EditTextLineItem.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eventPromptTextView, 1);
        sViewsWithIds.put(R.id.titleEditTextLineItem, 2);
        sViewsWithIds.put(R.id.dateRangeLineItem, 3);
        sViewsWithIds.put(R.id.spinnerLineItem, 4);
        sViewsWithIds.put(R.id.descriptionEditTextLineItem, 5);
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
    }
    /**
     * The root scroll view is held privately because the superclass has no field for it.
     */
    private final NestedScrollView mboundView0;

    public FragmentCreateEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus ids 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreateEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DateRangeLineItem) bindings[3]
            , (EditTextLineItem) bindings[5]
            , (TextView) bindings[1]
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (SpinnerLineItem) bindings[4]
            , (EditTextLineItem) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's lookup tag. setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit 0x1 so the first rebind pass runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing observable is bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
