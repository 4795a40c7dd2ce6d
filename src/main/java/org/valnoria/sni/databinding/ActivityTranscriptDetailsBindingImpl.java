/*
 * Concrete binding for activity_transcript_details that collects twelve slots from the inflated
 * tree, wires the extended toolbar include and tracks pending rebinds in one long of dirty flags.
 * mapBindings fills the slots: slot 0 is the root CoordinatorLayout, slot 1 is the include and
 * slots 2 to 11 are children with ids. The slots go to the parent constructor, and then the whole
 * binding is marked dirty. invalidateAll, onChangeAppbar and executeBindings share mDirtyFlags
 * under synchronized(this). With no layout variables, running the bindings only forwards to the
 * appbar binding.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class ActivityTranscriptDetailsBindingImpl extends ActivityTranscriptDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the twelve slots. The include sits directly under the root, slot
        // 0, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_extended"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar_extended});
        // Maps view ids to slots 2 to 11. The root in slot 0 is found by its binding tag instead,
        // which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.creditsLineItem, 2);
        sViewsWithIds.put(R.id.gradeLineItem, 3);
        sViewsWithIds.put(R.id.teacherLineItem, 4);
        sViewsWithIds.put(R.id.programLineItem, 5);
        sViewsWithIds.put(R.id.dateLineItem, 6);
        sViewsWithIds.put(R.id.sessionsLineItem, 7);
        sViewsWithIds.put(R.id.absenceLineItem, 8);
        sViewsWithIds.put(R.id.makeUpLineItem, 9);
        sViewsWithIds.put(R.id.guidelineStart, 10);
        sViewsWithIds.put(R.id.guidelineEnd, 11);
    }

    public ActivityTranscriptDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The Object[12] from mapBindings has to be built inline, because this(...) must be the
        // first statement of the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTranscriptDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, for appbar. Casts follow the parent's alphabetical parameter
        // order, not slot order: guidelineEnd comes from slot 11, yet it is passed before
        // guidelineStart from slot 10.
        super(bindingComponent, root, 1
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[8]
            , (org.valnoria.sni.databinding.ToolbarActionbarExtendedBinding) bindings[1]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[2]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[6]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[9]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[5]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[7]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[4]
            );
        // Registers appbar as a child, so its changes arrive at onFieldChange as localFieldId 0.
        setContainedBinding(this.appbar);
        // Clears the lookup tag that mapBindings used on the root layout.
        this.mainView.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: a pending 0x1 from onChangeAppbar becomes 0x2. Any
                // nonzero value still means work is pending.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock, so this binding's monitor is not held during the child's own
        // invalidation.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock; the child is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included toolbar observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is tracked; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((org.valnoria.sni.databinding.ToolbarActionbarExtendedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(org.valnoria.sni.databinding.ToolbarActionbarExtendedBinding Appbar, int fieldId) {
        // Only fieldId 0, a change to the whole child, marks appbar dirty; other field ids return
        // false.
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before forwarding means a change flagged during executeBindingsOn(appbar)
            // leaves a new bit that triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
