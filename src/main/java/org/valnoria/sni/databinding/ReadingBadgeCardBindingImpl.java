/*
 * Connects one ReadingBadge to the card's image and name views. setReadingBadge, called directly
 * or through setVariable, records a dirty bit and asks for a rebind. The later executeBindings
 * pass copies and clears the bits under the object lock, then hands the badge to CustomBinders for
 * both views. No observable fields are tracked, so only setter calls and invalidateAll cause
 * updates.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.core.ui.binding.CustomBinders;
import org.valnoria.sni.seminary.data.reading.ReadingBadge;

/**
 * One badge card: the badge's image and name from readingBadge. Dirty bits: 0x1 is readingBadge
 * and 0x2 is a full rebind.
 */
public class ReadingBadgeCardBindingImpl extends ReadingBadgeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, views reach their slots through the binding tags that mapBindings reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ReadingBadgeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card root, 1 the image and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReadingBadgeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags used for mapping once the views are held in fields.
        this.mboundView0.setTag(null);
        this.badgeImage.setTag(null);
        this.badgeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the readingBadge id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (org.valnoria.sni.BR.readingBadge == variableId) {
            setReadingBadge((ReadingBadge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReadingBadge(@Nullable ReadingBadge ReadingBadge) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 reads
        // the new badge.
        this.mReadingBadge = ReadingBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(org.valnoria.sni.BR.readingBadge);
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
            // Bits are copied and cleared under the lock, so a badge set during binding marks the
            // flags again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadingBadge readingBadge = mReadingBadge;

        // Both views update on either bit. For example, after only setReadingBadge the flags are
        // 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBinders.setBadgeResource(this.badgeImage, readingBadge);
            CustomBinders.setBadgeNameText(this.badgeName, readingBadge);
        }
    }
    /* flag mapping
        flag 0 (0x1L): readingBadge
        flag 1 (0x2L): null
    flag mapping end*/
}
