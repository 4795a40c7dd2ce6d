/*
 * Finds the root ConstraintLayout and five id'd children of fragment_seminary_learning_assessment
 * in one pass, gives the children to the base class and keeps the root in its own field. The
 * constructor ends with invalidateAll, so a rebind is queued before the instance is returned; once
 * executeBindings runs, hasPendingBindings stays false until invalidateAll is called again.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

/**
 * Binding for the fragment_seminary_learning_assessment layout. It declares no variables and observes no fields, so a
 * rebind only clears the dirty flags.
 */
public class FragmentSeminaryLearningAssessmentBindingImpl extends FragmentSeminaryLearningAssessmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the id'd views in the order put here; slot 0 is the root, which is why
        // the array length passed to mapBindings is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.learningAssessmentButton, 1);
        sViewsWithIds.put(R.id.learningAssessmentDescription, 2);
        sViewsWithIds.put(R.id.learningAssessmentDescriptionGroup, 3);
        sViewsWithIds.put(R.id.learningAssessmentDescriptionIcon, 4);
        sViewsWithIds.put(R.id.learningAssessmentNoScoreIndicator, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its all-ones start value is replaced by 0x1 in the constructor before any rebind can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSeminaryLearningAssessmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSeminaryLearningAssessmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id because the layout declares no variables, telling the caller
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
