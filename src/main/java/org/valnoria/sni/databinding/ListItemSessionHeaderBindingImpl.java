/*
 * Shows SessionItem.getHeaderText() in headerTextView. setSessionItem stores the item, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings copies and clears the
 * mask under the lock, then rewrites the text when either bit is set. So both the first pass and
 * every item change refresh the header.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSessionHeaderBindingImpl extends ListItemSessionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemSessionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the header text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSessionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.headerTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask tested by executeBindings, so the first pass writes
                // the header text even before any item is set.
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
        // 21: sessionItem
        if (21 == variableId) {
            setSessionItem((org.valnoria.sni.teacher.ux.session.selectsession.SessionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSessionItem(@Nullable org.valnoria.sni.teacher.ux.session.selectsession.SessionItem SessionItem) {
        this.mSessionItem = SessionItem;
        synchronized(this) {
            // 0x1 also lies inside the 0x3 mask, so each new item, including null, rewrites the
            // text on the next pass.
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a setSessionItem call during binding is
            // picked up by a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.sni.teacher.ux.session.selectsession.SessionItem sessionItem = mSessionItem;
        java.lang.String sessionItemHeaderText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the text stays null and is still handed to setText, so the
                // previous header is replaced rather than left on screen.
                if (sessionItem != null) {
                    // read sessionItem.getHeaderText()
                    sessionItemHeaderText = sessionItem.getHeaderText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, sessionItemHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
