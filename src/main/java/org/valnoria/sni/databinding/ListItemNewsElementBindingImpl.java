/*
 * Turns the bound InstituteNews into view state: the title goes to newsTitleTextView, and the
 * unread mark shows only for an item not yet read. Two dirty bits drive this: setInstituteElement
 * sets bit 0 and invalidateAll sets bit 1. executeBindings redraws both views whenever either bit
 * is set. setVariable routes the variable's BR id to setInstituteElement and returns false for any
 * other id.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class ListItemNewsElementBindingImpl extends ListItemNewsElementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newsTitleTextView, 1);
        sViewsWithIds.put(R.id.newsUnreadImageView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemNewsElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemNewsElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; executeBindings tests it with the same mask as
                // bit 0, so either bit redraws both views.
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
        // Only BR.instituteElement is accepted; a value of another type under that id fails the
        // cast with a ClassCastException.
        if (org.valnoria.sni.BR.instituteElement == variableId) {
            setInstituteElement((org.valnoria.sni.institute.datasource.database.news.InstituteNews) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInstituteElement(@Nullable org.valnoria.sni.institute.datasource.database.news.InstituteNews instituteElement) {
        // Stores the item before setting bit 0, so the rebind reads the new value.
        this.mInstituteElement = instituteElement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding before the rebind runs.
        notifyPropertyChanged(org.valnoria.sni.BR.instituteElement);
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
            // Copies and clears the flags under the lock, so a setInstituteElement that arrives
            // during the update sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.sni.institute.datasource.database.news.InstituteNews instituteElement = mInstituteElement;
        // Mask 0x3 covers both bits. Example: right after construction the flags are 0x2 and the
        // item is null, so the title is set to null and the image is INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitleTextView, instituteElement != null ? instituteElement.getTitle() : null);
            // A non-null item with wasRead() false gives VISIBLE; a read item and a null item both
            // give INVISIBLE, which unlike GONE keeps the image's space in the row.
            this.newsUnreadImageView.setVisibility(instituteElement != null && !instituteElement.wasRead() ? View.VISIBLE : View.INVISIBLE);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
