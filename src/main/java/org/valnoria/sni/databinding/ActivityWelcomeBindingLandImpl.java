/*
 * Concrete welcome binding for the landscape layout, with the same slots and click routing as the
 * default one. When flag 0x2 is set, executeBindings installs the single click listener on the
 * get-started button. Clicks come back through _internalCallbackOnClick with source id 1 and reach
 * whatever view model is stored at that moment. setViewModel only marks flag 0x1 and notifies
 * observers, so no view is rewritten when the view model changes.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views are found by id (4 slots, slot 0 the root tagged "layout-land/activity_welcome_0"); dirty flag 0x2 is a full
 * invalidate, which sets the click listeners.
 */
public class ActivityWelcomeBindingLandImpl extends ActivityWelcomeBinding implements org.valnoria.sni.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the casts in the private constructor: scrollView is 1,
        // welcomeImageView is 2 and getStartedButton is 3.
        sViewsWithIds.put(org.valnoria.sni.R.id.scrollView, 1);
        sViewsWithIds.put(org.valnoria.sni.R.id.welcomeImageView, 2);
        sViewsWithIds.put(org.valnoria.sni.R.id.getStartedButton, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityWelcomeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first executeBindings has a
        // non-null callback to attach.
        mCallback1 = new org.valnoria.sni.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so every other pending bit is dropped in favour of the
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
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
        // Only id 25 maps to the view model. Other ids return false so the caller knows they were
        // not taken.
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.core.ux.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable org.valnoria.sni.core.ux.welcome.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 25 are notified before the rebind is requested. The rebind itself
        // changes no view, because 0x1 is not tested in executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // The listener is set only on a full invalidate. A later setViewModel alone does not touch
        // the button.
        if ((dirtyFlags & 0x2L) != 0) {
            this.getStartedButton.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        org.valnoria.sni.core.ux.welcome.WelcomeViewModel viewModel = mViewModel;
        switch (sourceId) {
            // Only source 1 is handled; any other source id falls through and does nothing.
            case 1: {
                if (viewModel != null) {
                    viewModel.onGetStartedClicked();
                }
                break;
            }
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
