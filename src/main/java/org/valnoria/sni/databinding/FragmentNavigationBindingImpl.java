/*
 * Ties the navigation progress bar to the view model's isLoading observable. All state sits in
 * mDirtyFlags, which has three bits. Bit 0 marks an isLoading change, bit 1 marks a newly set
 * model, and bit 2 marks a full invalidation. setViewModel and onFieldChange set bits and request
 * a rebind. executeBindings takes and clears the bits under the lock and moves the observer to the
 * current isLoading field. It then hands the unboxed value to CustomBinders.setShow.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class FragmentNavigationBindingImpl extends FragmentNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with ids get slots here. The root (0) and the progress bar (1) are found by
        // their layout tags instead, which is why the constructor clears both tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterContainer, 2);
        sViewsWithIds.put(R.id.navigationListFilterEditText, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.infoTextView, 5);
        sViewsWithIds.put(R.id.emptyStateIndicator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1: slot 0 is the one observer slot, and executeBindings
        // fills it with the isLoading field.
        super(bindingComponent, root, 1
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (org.valnoria.mobile.ui.widget.input.ListFilterEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.loadingProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2. executeBindings tests against 0x7, so this bit alone still
                // triggers the full refresh of the progress bar.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the binding id of viewModel
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.teacher.ux.navigation.NavigationViewModel) variable);
        }
        else {
            // Any other id is left unhandled and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters: store the model, mark bit 1, notify property listeners, then schedule the
     * rebind. executeBindings then reads the new mViewModel.
     */
    public void setViewModel(@Nullable org.valnoria.sni.teacher.ux.navigation.NavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the isLoading field registered by updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set sends. Returning true
        // makes the library schedule a rebind.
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
        // Copying and clearing the flags under the lock means a flag set during this pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        org.valnoria.sni.teacher.ux.navigation.NavigationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, the field stays null, and so does the value read from it.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Rebinding slot 0 each time moves the listener from the previous model's field to
                // the current one. Passing null just removes it.
                updateRegistration(0, viewModelIsLoading1);


                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoading1.get();
                }


                // read safeUnbox(viewModel.isLoading.get())
                viewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
        }
        // Uses the same mask as the read above, so the view is updated whenever the values were
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBinders.setShow(this.loadingProgressBar, viewModelIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
