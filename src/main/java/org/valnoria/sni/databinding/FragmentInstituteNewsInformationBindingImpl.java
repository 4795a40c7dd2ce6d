/*
 * Concrete binding for the institute news layout, which has no variables and no observed fields.
 * mapBindings fills an eight-slot array with the root and the seven views that carry ids, and the
 * slots go to the parent constructor. After that, the class only tracks a dirty flag.
 * invalidateAll sets the flag and asks for a rebind. executeBindings just clears the flag, so a
 * rebind writes nothing to any view.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class FragmentInstituteNewsInformationBindingImpl extends FragmentInstituteNewsInformationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the listed
        // ids start at 1. For example, addLocationButton maps to 5, and bindings[5] is later cast
        // to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.eventsRecyclerView, 2);
        sViewsWithIds.put(R.id.emptyStateIndicator, 3);
        sViewsWithIds.put(R.id.noLocationIndicator, 4);
        sViewsWithIds.put(R.id.addLocationButton, 5);
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstituteNewsInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Passes 8 as the slot count: the highest index used (7) plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentInstituteNewsInformationBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the root's layout tag once it has been read, then setRootTag records this binding
        // on the root view so later lookups from that view can find it.
        this.mainView.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock as invalidateAll lets hasPendingBindings see a
        // consistent value across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
