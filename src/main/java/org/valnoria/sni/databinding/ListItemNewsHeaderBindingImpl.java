/*
 * Concrete binding for list_item_news_header that copies the header string into the TextView,
 * which is also the layout root. setHeader and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, and it calls
 * setText when bit 0x1 (header) or bit 0x2 (full refresh) is set.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class ListItemNewsHeaderBindingImpl extends ListItemNewsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ListItemNewsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This passes one slot and no id table, so only the tagged root lands in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemNewsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the view tag that mapBindings read to locate this view.
        this.newsHeaderTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes the header even
        // when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already makes executeBindings
                // write the header.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. A non-null value that is not a String throws
        // ClassCastException at the cast.
        if (org.valnoria.sni.BR.header == variableId) {
            setHeader((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(@Nullable java.lang.String header) {
        this.mHeader = header;
        synchronized(this) {
            // Example: after a pass has cleared the flags, setHeader("News") leaves 0x1. Since 0x1
            // & 0x3 is nonzero, the next pass sets the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(org.valnoria.sni.BR.header);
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
        java.lang.String header = mHeader;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null header is passed through to the view unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsHeaderTextView, header);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
