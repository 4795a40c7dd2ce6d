/*
 * Binds the courses screen's layout to its views. The public constructor finds the root and five
 * views with ids and puts them in a six-slot array. The private constructor casts each slot into
 * the view fields it inherits. A dirty-flag long, read and written under this object's lock,
 * records whether a rebind is pending. No variable or observed field feeds these views, so a bind
 * pass only clears that flag.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.sni.R;

public class FragmentCoursesBindingImpl extends FragmentCoursesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 holds the root, so
     * the five ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyStateIndicator, 3);
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
    }

    public FragmentCoursesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 6 must stay one above the highest slot in sViewsWithIds, or the indexed
        // casts below would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCoursesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, recyclerView was put at 2, so
        // bindings[2] is cast to RecyclerView; a mismatch fails with ClassCastException when the
        // layout is inflated.
        super(bindingComponent, root, 0
            , (EmptyStateIndicator) bindings[3]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Clears the root layout's tag once the lookup is done. setRootTag then records this
        // binding on the root view so the binding can be found from the view later.
        this.mainView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first rebind pass runs.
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
        // There are no observed fields, so a change notification never triggers a rebind here.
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
            // There is nothing to write to the views. Zeroing the flags makes hasPendingBindings
            // return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The initializer runs once the superclass constructor returns, and
     * the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
