/*
 * Writes a ReadingItem's fraction and percentage strings into their two TextViews whenever the
 * item is set or the binding is invalidated. setReadingItem and invalidateAll set dirty bits and
 * request a rebind; executeBindings takes and clears the bits under the lock, reads both strings
 * from one snapshot of the item and sets them together. A null item sets both texts to null.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemTeacherStudentReadingSummaryBindingImpl extends ListItemTeacherStudentReadingSummaryBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings has no id-only views to resolve.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTeacherStudentReadingSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views come back: index 0 the root ConstraintLayout, 1 the percentage TextView, 2
        // the fraction TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemTeacherStudentReadingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes fraction before percentage, hence bindings[2] then bindings[1];
        // swapping them would show each string in the other's view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.fraction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentage.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2, so the first pass sets both texts even
        // with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; either bit alone passes the 0x3 mask, so a pending 0x1
                // needs no keeping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the readingItem id (2) is accepted; any other id returns false.
        if (18 == variableId) {
            // A value that is not a ReadingItem throws ClassCastException here rather than
            // returning false.
            setReadingItem((org.valnoria.sni.teacher.ux.student.reading.ReadingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadingItem(@Nullable org.valnoria.sni.teacher.ux.student.reading.ReadingItem ReadingItem) {
        this.mReadingItem = ReadingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers the item changed; the TextViews update only in executeBindings.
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
            // Snapshot and clear under the lock, so a bit set during binding schedules another
            // pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both strings come from the same item even if setReadingItem
        // runs meanwhile.
        org.valnoria.sni.teacher.ux.student.reading.ReadingItem readingItem = mReadingItem;
        java.lang.String readingItemGetFraction = null;
        java.lang.String readingItemGetPercentage = null;

        // Example: after the constructor's 0x2 and a setReadingItem's 0x1, flags are 0x3, so both
        // getters run; with flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters run only for a non-null item; otherwise both strings stay null.
                if (readingItem != null) {
                    // read readingItem.getPercentage()
                    readingItemGetPercentage = readingItem.getPercentage();
                    // read readingItem.getFraction()
                    readingItemGetFraction = readingItem.getFraction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Set together from one snapshot, so the two views never show values from different
            // items.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fraction, readingItemGetFraction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentage, readingItemGetPercentage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readingItem
        flag 1 (0x2L): null
    flag mapping end*/
}
