/*
 * Binds the course learning-experience fragment layout to its views, without variables.
 * mapBindings fills six slots: the root at 0 and the text, two line items and two guidelines at 1
 * to 5. Because the superclass has no field for the root, it is kept here in mboundView0.
 * invalidateAll, hasPendingBindings and executeBindings share one lock-guarded dirty flag.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.LineItem;
import org.valnoria.sni.R;

public class FragmentCourseLearningExpBindingImpl extends FragmentCourseLearningExpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts below; learnMoreLineItem at 2 and emailTeacherLineItem
        // at 3 are both LineItem, so swapping them would not fail but would switch the two fields.
        sViewsWithIds.put(R.id.learningExp, 1);
        sViewsWithIds.put(R.id.learnMoreLineItem, 2);
        sViewsWithIds.put(R.id.emailTeacherLineItem, 3);
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCourseLearningExpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCourseLearningExpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LineItem) bindings[3]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (LineItem) bindings[2]
            , (TextView) bindings[1]
            );
        // The root ConstraintLayout sits at index 0 and is stored privately, since the superclass
        // constructor takes no root-layout argument.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in use and asks for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because the field is created with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, since there is no variable to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a rebind is clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
