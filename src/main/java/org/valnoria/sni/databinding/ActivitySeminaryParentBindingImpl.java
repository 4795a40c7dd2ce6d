/*
 * Wires the parent seminary layout. One walk over the tree fills nine slots, with the toolbar
 * include placed as a nested binding, and a dirty-flag word tracks what must be rebound.
 * setViewModel, appbar changes and invalidateAll set bits and request a rebind; executeBindings
 * snapshots and clears them, installs the empty state button's click callback on a full pass, then
 * runs the appbar's bindings. Clicks reach _internalCallbackOnClick, which forwards them to the
 * current view model.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class ActivitySeminaryParentBindingImpl extends ActivitySeminaryParentBinding implements org.valnoria.sni.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the include sits inside slot 1, the CoordinatorLayout, and its binding goes
        // into slot 3 as appbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_actionbar"},
            new int[] {3},
            new int[] {org.valnoria.sni.R.layout.toolbar_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 hold views found by id; slot 0 is the root DrawerLayout and slot 2 the
        // empty state indicator, neither listed here.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.studentsRecyclerView, 5);
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.navView, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivitySeminaryParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySeminaryParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (org.valnoria.sni.databinding.ToolbarActionbarBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Makes the included binding forward its rebind requests to this one, so both bind in one
        // pass.
        setContainedBinding(this.appbar);
        this.drawerLayout.setTag(null);
        this.emptyStateIndicator.setTag(null);
        this.mainView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new org.valnoria.sni.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 exists, because the first full pass hands that callback to the
        // empty state indicator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces the one-time setup in executeBindings; the appbar is invalidated
                // separately because it keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the one setViewModel notifies with; any other id returns false and stores
        // nothing.
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.seminary.ux.parent.ParentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.valnoria.sni.seminary.ux.parent.ParentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The click handler reads mViewModel when a click happens, so a newly set model is
            // used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the included toolbar binding observes with the same lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((org.valnoria.sni.databinding.ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(org.valnoria.sni.databinding.ToolbarActionbarBinding AppbarObject, int fieldId) {
        // Only field id 0 sets the appbar bit; returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during this pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.sni.seminary.ux.parent.ParentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x4L) != 0) {
                    // Done only on a full pass because the callback object never changes; a pass
                    // triggered by a view model update skips this.
                    org.valnoria.mobile.ui.widget.EmptyStateIndicator.setOnButtonClick(this.emptyStateIndicator, mCallback3);
        }
        // Runs the included binding's pending work after this layout's own.
        executeBindingsOn(appbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        org.valnoria.sni.seminary.ux.parent.ParentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null model turns the click into a no-op instead of throwing; sourceId is not checked
        // because mCallback3 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.sendFeedback();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
