/*
 * Wraps the course-dates fragment layout in a binding whose only job is to hand out its views,
 * since nothing is bound to data. The public constructor lets mapBindings fill nine slots, with
 * the SwipeRefreshLayout root at 0 and the mapped ids at 1 to 8. The private constructor casts
 * each slot to the field type the superclass expects. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock, and a rebind just clears it.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.uikit.widget.list.SectionHeader;
import org.valnoria.sni.R;

public class FragmentCourseDatesBindingImpl extends FragmentCourseDatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mainCourseInfoLayout is slot 1 and is cast to ConstraintLayout, while courseImageView at
        // 3 becomes the ImageView field; a slot and its cast must always agree.
        sViewsWithIds.put(R.id.mainCourseInfoLayout, 1);
        sViewsWithIds.put(R.id.filteredSectionHeader, 2);
        sViewsWithIds.put(R.id.courseImageView, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.courseTitleTextView, 5);
        sViewsWithIds.put(R.id.coursesAvailableRecyclerView, 6);
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
    }

    public FragmentCourseDatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are one root plus eight ids; the count must grow if an id is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor's parameters, not slot order, so slot
        // 3 comes first here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (View) bindings[4]
            , (SectionHeader) bindings[2]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // bindings[0] is the root swipeRefreshLayout; clearing its tag precedes storing this
        // binding on it through setRootTag.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks a full rebind for requestRebind to carry out.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction on, because the field's initial value has every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared for this binding, so the call succeeds for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
