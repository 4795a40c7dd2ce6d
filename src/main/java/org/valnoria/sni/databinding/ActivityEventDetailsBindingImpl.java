/*
 * Concrete binding for activity_event_details that only maps views: fifteen slots come out of the
 * tree and go into the base fields. It has no includes, no observed fields and no applied
 * variables. A single dirty bit records a pending rebind. invalidateAll sets that bit, and
 * executeBindings just clears it, so a rebind applies no values to any view. The view references
 * are the only useful output.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEventDetailsBindingImpl extends ActivityEventDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no nested bindings are created or forwarded to.
        sIncludes = null;
        // Slot 0 is the root CoordinatorLayout, and slots 1 to 14 are the views matched by these
        // ids. That gives the 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.valnoria.sni.R.id.appbar, 1);
        sViewsWithIds.put(org.valnoria.sni.R.id.mainToolbar, 2);
        sViewsWithIds.put(org.valnoria.sni.R.id.issueContent, 3);
        sViewsWithIds.put(org.valnoria.sni.R.id.programIcon, 4);
        sViewsWithIds.put(org.valnoria.sni.R.id.programTextView, 5);
        sViewsWithIds.put(org.valnoria.sni.R.id.programLabelGroup, 6);
        sViewsWithIds.put(org.valnoria.sni.R.id.titleExtendedTextView, 7);
        sViewsWithIds.put(org.valnoria.sni.R.id.guidelineStart, 8);
        sViewsWithIds.put(org.valnoria.sni.R.id.guidelineEnd, 9);
        sViewsWithIds.put(org.valnoria.sni.R.id.dateMultiLineItem, 10);
        sViewsWithIds.put(org.valnoria.sni.R.id.locationMultiTwoLineItem, 11);
        sViewsWithIds.put(org.valnoria.sni.R.id.phoneLineItem, 12);
        sViewsWithIds.put(org.valnoria.sni.R.id.infoMultiLineItem, 13);
        sViewsWithIds.put(org.valnoria.sni.R.id.documentLineItem, 14);
    }

    public ActivityEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (org.valnoria.sni.core.ui.widget.MultiLineItem) bindings[10]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (org.valnoria.sni.core.ui.widget.MultiLineItem) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (org.valnoria.sni.core.ui.widget.MultiTwoLineItem) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root was found through its binding tag during mapping, so that tag is cleared now
        // that the reference is held.
        this.mainView.setTag(null);
        // Storing this binding on the root lets a later bind on the same root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones initial value, leaving mDirtyFlags at 0x1
                // after construction.
                mDirtyFlags = 0x1L;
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
        // With no included bindings, pending state depends only on this binding's own flag.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notice can make a rebind necessary.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
