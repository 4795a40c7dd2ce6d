/*
 * Turns a SessionItem into view state for a session row and sends row clicks to
 * SelectSessionViewModel. Each setter stores its variable, ORs a bit into mDirtyFlags (0x1 for the
 * view model, 0x2 for the session item) and requests a rebind; invalidateAll sets 0x4 for a full
 * pass. executeBindings copies and clears the mask under the lock. It writes icon visibility and
 * both texts when bit 0x2 or 0x4 is set, and installs the click listener only when 0x4 is set.
 * Clicks arrive through _internalCallbackOnClick, which reads both fields at the moment of the
 * click.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSessionBindingImpl extends ListItemSessionBinding implements org.valnoria.sni.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public ListItemSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the private constructor's casts: 0 is the root ConstraintLayout, 1
        // is day-of-month, 2 is day-of-week and 3 is the completion icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.completed.setTag(null);
        this.dayOfMonth.setTag(null);
        this.dayOfWeek.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new org.valnoria.sni.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Because executeBindings tests the mask 0x6, this bit
                // alone also refreshes the texts and the icon, not just the click listener.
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
        // 25: viewModel, 21: sessionItem
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionViewModel) variable);
        }
        else if (21 == variableId) {
            setSessionItem((org.valnoria.sni.teacher.ux.session.selectsession.SessionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only 0x6 and 0x4, so this bit keeps a bind pending without
            // redrawing anything. That is enough because the click callback reads mViewModel at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSessionItem(@Nullable org.valnoria.sni.teacher.ux.session.selectsession.SessionItem SessionItem) {
        this.mSessionItem = SessionItem;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next pass rereads all three SessionItem values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
            // The mask is copied and cleared under the lock, so a setter that runs during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionViewModel viewModel = mViewModel;
        org.valnoria.sni.teacher.ux.session.selectsession.SessionItem sessionItem = mSessionItem;
        // These defaults apply when sessionItem is null: both texts are null and completed is
        // false, so the icon ends up INVISIBLE.
        java.lang.String sessionItemDayOfWeek = null;
        java.lang.String sessionItemDayOfMonth = null;
        boolean sessionItemCompleted = false;
        int sessionItemCompletedViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // Each getter is called only when an item is present, so a null item gives the
                // defaults above rather than throwing.
                if (sessionItem != null) {
                    // read sessionItem.dayOfWeek()
                    sessionItemDayOfWeek = sessionItem.dayOfWeek();
                    // read sessionItem.completed()
                    sessionItemCompleted = sessionItem.completed();
                    // read sessionItem.dayOfMonth()
                    sessionItemDayOfMonth = sessionItem.dayOfMonth();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(sessionItemCompleted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read sessionItem.completed() ? View.VISIBLE : View.INVISIBLE
                sessionItemCompletedViewVISIBLEViewINVISIBLE = ((sessionItemCompleted) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: completed true gives View.VISIBLE and false gives View.INVISIBLE. INVISIBLE
        // keeps the icon's layout space, unlike GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.completed.setVisibility(sessionItemCompletedViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfMonth, sessionItemDayOfMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek, sessionItemDayOfWeek);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and again
        // after each later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sessionItem
        org.valnoria.sni.teacher.ux.session.selectsession.SessionItem sessionItem = mSessionItem;
        // viewModel
        org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionViewModel viewModel = mViewModel;



        // The view model is read when the click happens. Without one the click is dropped, while a
        // null sessionItem is still passed to onSessionClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSessionClicked(sessionItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
