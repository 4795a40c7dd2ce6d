/*
 * Shows the reading assignment item's text in the header's single text view and handles no clicks.
 * Setting the item sets bit 0x1 under the object's lock and requests a rebind. executeBindings
 * takes and clears the flags and rewrites the text when bit 0x1 or the full-rebind bit 0x4 is set.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemReadingAssignmentHeaderBindingImpl extends ListItemReadingAssignmentHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: readingAssignment, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemReadingAssignmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the root layout and index 1 the header text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemReadingAssignmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readingAssignmentHeaderTextView.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, so the first executeBindings always writes the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone passes the 0x5 mask and covers any
                // pending bit.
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
        // Ids 16 and 25 reach the two setters; any other id returns false.
        if (16 == variableId) {
            setReadingAssignment((org.valnoria.sni.teacher.ux.session.reading.ReadingAssignmentItem) variable);
        }
        else if (25 == variableId) {
            setViewModel((org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadingAssignment(@Nullable org.valnoria.sni.teacher.ux.session.reading.ReadingAssignmentItem ReadingAssignment) {
        this.mReadingAssignment = ReadingAssignment;
        synchronized(this) {
            // With flags 0x1, the mask test 0x1 & 0x5 is nonzero, so the next pass rewrites the
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter that runs mid-binding leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetText = null;
        org.valnoria.sni.teacher.ux.session.reading.ReadingAssignmentItem readingAssignment = mReadingAssignment;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the text null.
                if (readingAssignment != null) {
                    javaLangStringGetText = readingAssignment.getText();
                }
        }
        // Both checks use the same mask, so the text is written exactly when it was read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readingAssignmentHeaderTextView, javaLangStringGetText);
        }
    }
}
