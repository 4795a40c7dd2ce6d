/*
 * Implements the registration banner binding. Each of the four setters stores its value, sets one
 * change bit, notifies property listeners and schedules a rebind; executeBindings then applies
 * only the view updates whose bits are set. The two buttons share one callback class that forwards
 * each click with a source id to _internalCallbackOnClick, which reads the current listener at
 * click time and calls the matching method. No observables are registered, so rebinds come only
 * from the setters or invalidateAll.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.binding.CustomBinders;
import org.valnoria.sni.seminary.ui.listener.TimeToRegisterClickListener;

public class SeminaryRegisterBannerBindingImpl extends SeminaryRegisterBannerBinding implements org.valnoria.sni.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every kept view is found through its binding tag; no
        // id-only views or included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    @NonNull
    private final android.view.View.OnClickListener mCallback37;

    public SeminaryRegisterBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container at 0, the message text at 1, the register button at 2 and the
        // not-attending button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SeminaryRegisterBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange never requesting a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.bannerContainer.setTag(null);
        this.notAttending.setTag(null);
        this.register.setTag(null);
        this.registerMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new org.valnoria.sni.generated.callback.OnClickListener(this, 2);
        // Each callback carries its source id back to _internalCallbackOnClick: 2 for not
        // attending, 1 for register.
        mCallback37 = new org.valnoria.sni.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the 0x10 pass it requests is the one that
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind; every view-update mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Ids 22, 13, 5 and 19 map to the four variables, and an unknown id returns false and
        // changes nothing. The boolean cast unboxes the value, so a null for id 22 throws
        // NullPointerException.
        if (22 == variableId) {
            setShouldShowBanner((boolean) variable);
        }
        else if (13 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setClickListener((org.valnoria.sni.seminary.ui.listener.TimeToRegisterClickListener) variable);
        }
        else if (19 == variableId) {
            setRegistrationTerm((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowBanner(boolean ShouldShowBanner) {
        this.mShouldShowBanner = ShouldShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable org.valnoria.sni.seminary.ui.listener.TimeToRegisterClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Flag 0x4 is in no view-update mask, so a new listener triggers a pass that updates
            // no view; clicks still pick it up because they read mClickListener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRegistrationTerm(@Nullable java.lang.String RegistrationTerm) {
        this.mRegistrationTerm = RegistrationTerm;
        synchronized(this) {
            // Flag 0x8 is part of mask 0x18, so the not-attending label is reformatted with the
            // new term.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 no observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldShowBanner = false;
        java.lang.String message = null;
        TimeToRegisterClickListener clickListener = null;
        java.lang.String registrationTerm = null;
        java.lang.String notAttendingAndroidStringNotAttendingActionRegistrationTerm = null;

        // The fields are copied unconditionally; the masks below decide which of the copies are
        // applied.
        shouldShowBanner = mShouldShowBanner;
        message = mMessage;
        clickListener = mClickListener;
        registrationTerm = mRegistrationTerm;
        // For example, calling setRegistrationTerm alone leaves dirtyFlags at 0x8. Since 0x8 &
        // 0x18 is nonzero, the string resource is formatted with the term; 0x8 & 0x11, 0x8 & 0x10
        // and 0x8 & 0x12 are all zero, so the other views stay untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            // read @string/not_attending_action formatted with registrationTerm
            notAttendingAndroidStringNotAttendingActionRegistrationTerm = notAttending.getResources().getString(R.string.not_attending_action, registrationTerm);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            CustomBinders.bindVisibleIf(this.bannerContainer, shouldShowBanner, null);
        }
        // Listeners are attached only on a full rebind; they stay valid afterwards because the
        // callbacks are final and look up the listener on every click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.notAttending.setOnClickListener(mCallback38);
            this.register.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.notAttending, notAttendingAndroidStringNotAttendingActionRegistrationTerm);
        }
        // Mask 0x12 reapplies only the message, and a null message is passed to setText as is.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.registerMessage, message);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // register button
                TimeToRegisterClickListener clickListener = mClickListener;
                // A null listener turns the click into a no-op rather than an error.
                if (clickListener != null) {
                    clickListener.onRegisterForSeminaryClicked();
                }
                break;
            }
            case 2: {
                // not attending button
                TimeToRegisterClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onNotAttendingSeminaryClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shouldShowBanner
        flag 1 (0x2L): message
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): registrationTerm
        flag 4 (0x10L): null
    flag mapping end*/
}
