/*
 * Links the session readings views to a SessionViewModel: it listens to four observable fields of
 * the model and sets the empty-state visibility, the loading indicator, the current reading text
 * and the readings group visibility from them. Shared state is mDirtyFlags, a bit mask guarded by
 * synchronized(this): setViewModel and the field-change handlers set bits, and executeBindings
 * takes and clears the mask, then updates only the views whose bits were set. A click on the
 * reading assignment container goes through mCallback36 to _internalCallbackOnClick, which calls
 * chooseReadingAssignment on whatever view model is current at that moment.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.valnoria.sni.R;

public class FragmentSessionReadingsBindingImpl extends FragmentSessionReadingsBinding implements org.valnoria.sni.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 6 to 9 of the
        // bindings array; slots 0 to 5 hold the root and the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropArrowImageView, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.readingRecyclerView, 8);
        sViewsWithIds.put(R.id.separator, 9);
    }
    @NonNull
    private final View.OnClickListener mCallback36;

    public FragmentSessionReadingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the array mapBindings fills, one more than the highest slot used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSessionReadingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots, matching the localFieldId cases 0 to 3 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Clears the tags on the views that were located by tag, once they are held in fields.
        this.emptyStateIndicator.setTag(null);
        this.loadingProgressBar.setTag(null);
        this.mainView.setTag(null);
        this.readingAssignmentContainer.setTag(null);
        this.readingAssignmentTextView.setTag(null);
        this.readingsGroup.setTag(null);
        // Ties the root view to this binding, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        // Source id 1 is the only callback here, so the click handler ignores sourceId.
        mCallback36 =
                new org.valnoria.sni.generated.callback.OnClickListener(this, 1);
        // Must follow the assignment of mCallback36, because the first pass installs that listener
        // under flag 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 is part of every mask in executeBindings (0x31
                // = 0x20|0x10|0x1, and so on), so each block runs on a full invalidation and no
                // pending work is dropped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, since the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25: variable id of viewModel
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.teacher.ux.session.SessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.valnoria.sni.teacher.ux.session.SessionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is part of the masks 0x31, 0x32, 0x34 and 0x38, so a new model re-reads
            // all four fields and moves their listeners; the click listener (0x20) is not
            // reinstalled.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the viewModel property, id 25, changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 currentReading, 1 empty-state
        // visibility, 2 readings-group visibility, 3 isLoading. Returning true asks for a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentReading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyStateIndicatorVisiblity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelReadingsGroupVisiblity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentReading(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentReading, int fieldId) {
        // fieldId 0 means the whole observable value changed; setting 0x1 makes only the text
        // block run on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateIndicatorVisiblity(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyStateIndicatorVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadingsGroupVisiblity(androidx.databinding.ObservableField<java.lang.Integer> ViewModelReadingsGroupVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentReadingGet = null;
        java.lang.Integer viewModelEmptyStateIndicatorVisiblityGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentReading = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyStateIndicatorVisiblity = null;
        java.lang.Integer viewModelReadingsGroupVisiblityGet = null;
        org.valnoria.sni.teacher.ux.session.SessionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGet = null;
        int viewModelReadingsGroupVisiblityGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIndicatorVisiblityGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        int viewModelEmptyStateIndicatorVisiblityGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelReadingsGroupVisiblityGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelReadingsGroupVisiblity = null;

        // 0x3f covers all six flags, so with no bit set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when currentReading changed (0x1), the model was replaced (0x10) or everything
            // was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentReading
                        viewModelCurrentReading = viewModel.getCurrentReading();
                    }
                    // Called even when viewModel is null, so the listener moves from the old
                    // observable to the new one or is removed.
                    updateRegistration(0, viewModelCurrentReading);


                    if (viewModelCurrentReading != null) {
                        // read viewModel.currentReading.get()
                        viewModelCurrentReadingGet = viewModelCurrentReading.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyStateIndicatorVisiblity
                        viewModelEmptyStateIndicatorVisiblity = viewModel.getEmptyStateIndicatorVisiblity();
                    }
                    updateRegistration(1, viewModelEmptyStateIndicatorVisiblity);


                    // If the model, the field or its value is null, safeUnbox below yields 0,
                    // which equals View.VISIBLE, so the empty-state indicator is shown.
                    if (viewModelEmptyStateIndicatorVisiblity != null) {
                        // read viewModel.emptyStateIndicatorVisiblity.get()
                        viewModelEmptyStateIndicatorVisiblityGet = viewModelEmptyStateIndicatorVisiblity.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStateIndicatorVisiblity.get())
                    viewModelEmptyStateIndicatorVisiblityGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelReadingsGroupVisiblityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateIndicatorVisiblityGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readingsGroupVisiblity
                        viewModelReadingsGroupVisiblity = viewModel.getReadingsGroupVisiblity();
                    }
                    updateRegistration(2, viewModelReadingsGroupVisiblity);


                    // As with the empty-state field, a null here unboxes to 0 and leaves the
                    // readings group visible.
                    if (viewModelReadingsGroupVisiblity != null) {
                        // read viewModel.readingsGroupVisiblity.get()
                        viewModelReadingsGroupVisiblityGet = viewModelReadingsGroupVisiblity.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readingsGroupVisiblity.get())
                    viewModelReadingsGroupVisiblityGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIndicatorVisiblityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadingsGroupVisiblityGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelIsLoading);


                    // A null model, field or value unboxes to false, so setShow receives false.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
            }
        }
        // Each view write uses the same mask as its read, so a view is only set from a value read
        // in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            this.emptyStateIndicator.setVisibility(viewModelEmptyStateIndicatorVisiblityGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelReadingsGroupVisiblityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBinders.setShow(this.loadingProgressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet);
        }
        // Only set on a full invalidation; the listener reads mViewModel at click time, so a new
        // model needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.readingAssignmentContainer.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null text when the model, the field or its value is null.
            TextViewBindingAdapter.setText(this.readingAssignmentTextView, viewModelCurrentReadingGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.readingsGroup.setVisibility(viewModelReadingsGroupVisiblityGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateIndicatorVisiblityGet);
        }
    }
    /**
     * Neither sourceId nor the clicked view is used; with no view model set, the click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        org.valnoria.sni.teacher.ux.session.SessionViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.chooseReadingAssignment();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentReading
        flag 1 (0x2L): viewModel.emptyStateIndicatorVisiblity
        flag 2 (0x4L): viewModel.readingsGroupVisiblity
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
