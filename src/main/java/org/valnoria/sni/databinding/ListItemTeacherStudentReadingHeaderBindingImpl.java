/*
 * Keeps the header TextView in step with the ReadingItem by recording changes as dirty bits and
 * rewriting the text in executeBindings. setReadingItem sets bit 0x1 and invalidateAll sets 0x2,
 * each followed by a rebind request; executeBindings takes and clears the bits under the lock,
 * then reads the item's header text once and writes it. A null item writes null text.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemTeacherStudentReadingHeaderBindingImpl extends ListItemTeacherStudentReadingHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemTeacherStudentReadingHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two views: index 0 is the root LinearLayout and index 1 the header
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemTeacherStudentReadingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.headerTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so a later bind on that view can find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass writes the text even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is not lost in effect, since
                // executeBindings treats both bits alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set bit until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 must match the id that setReadingItem passes to notifyPropertyChanged.
        if (18 == variableId) {
            // A value of another type throws ClassCastException here instead of returning false.
            setReadingItem((org.valnoria.sni.teacher.ux.student.reading.ReadingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReadingItem(@Nullable org.valnoria.sni.teacher.ux.student.reading.ReadingItem ReadingItem) {
        this.mReadingItem = ReadingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the item changed; the TextView itself updates only when
        // executeBindings runs.
        notifyPropertyChanged(18);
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
            // Snapshot and clear under the lock, so a bit set while binding runs starts another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String readingItemGetHeaderText = null;
        org.valnoria.sni.teacher.ux.student.reading.ReadingItem readingItem = mReadingItem;

        // Example: after the constructor's 0x2 and a setReadingItem's 0x1, flags are 0x3, so the
        // text is read and set; with flags 0 the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                // The item builds the text from the TextView it is handed; a null item leaves the
                // text null.
                if (readingItem != null) {
                    // read readingItem.getHeaderText(this.headerTextView)
                    readingItemGetHeaderText = readingItem.getHeaderText(this.headerTextView);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs when the item is null, which empties the header.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, readingItemGetHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
