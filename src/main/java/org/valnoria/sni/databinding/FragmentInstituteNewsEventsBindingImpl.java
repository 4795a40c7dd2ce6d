/*
 * Concrete binding for fragment_institute_news_events: its constructor walks the inflated tree
 * once, casts each found view into the abstract holder's fields and then queues a first rebind.
 * The layout has no variables or observed fields, so the rebind cycle only moves mDirtyFlags from
 * 0x1 back to 0 under the object's lock, and that flag is all hasPendingBindings looks at.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class FragmentInstituteNewsEventsBindingImpl extends FragmentInstituteNewsEventsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id'd child gets a fixed slot in the bindings array; slot 0 belongs to the root, so
        // five ids occupy slots 1 to 5 and mapBindings is asked for 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.eventsRecyclerView, 2);
        sViewsWithIds.put(R.id.emptyStateIndicator, 3);
        sViewsWithIds.put(R.id.noLocationIndicator, 4);
        sViewsWithIds.put(R.id.addLocationButton, 5);
    }

    public FragmentInstituteNewsEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInstituteNewsEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed; bindings[0], the root ConstraintLayout, becomes
        // mainView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mainView.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones by its initializer just after super returned; this call
        // replaces it with 0x1 and posts the rebind.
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
        // The flags are read and cleared under the same lock as invalidateAll, so a concurrent
        // invalidation is either seen here or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
