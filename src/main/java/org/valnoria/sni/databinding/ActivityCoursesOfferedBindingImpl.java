/*
 * Maps the offered courses layout's views into the binding's fields and keeps the included toolbar
 * binding in step. A one-time static table gives mapBindings 20 slots: 0 for the DrawerLayout
 * root, 1 for an id-less ConstraintLayout kept privately, 2 for the toolbar include, and 3 to 19
 * for views with ids. After unpacking, the constructor registers the toolbar, clears tags and
 * marks everything dirty. mDirtyFlags is set by invalidateAll and toolbar changes and cleared by
 * executeBindings, which then rebinds only the toolbar.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class ActivityCoursesOfferedBindingImpl extends ActivityCoursesOfferedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots, indices 0 to 19, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits inside slot 1 rather than in the root and becomes slot 2; the three
        // arrays line up by position.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_actionbar"},
            new int[] {2},
            new int[] {R.layout.toolbar_actionbar});
        // Fixed slots 3 to 19, which the constructor reads by the same indices. For example,
        // R.id.recyclerView is slot 12 and is passed as recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.updateProfileLayout, 4);
        sViewsWithIds.put(R.id.editProfileAction, 5);
        sViewsWithIds.put(R.id.mainView, 6);
        sViewsWithIds.put(R.id.courseSearchAppBarLayout, 7);
        sViewsWithIds.put(R.id.filterEditText, 8);
        sViewsWithIds.put(R.id.filterTextView, 9);
        sViewsWithIds.put(R.id.emptyStateIndicator, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.noLocationIndicator, 13);
        sViewsWithIds.put(R.id.addLocationButton, 14);
        sViewsWithIds.put(R.id.toolbarContent, 15);
        sViewsWithIds.put(R.id.navigationTrail, 16);
        sViewsWithIds.put(R.id.guidelineStart, 17);
        sViewsWithIds.put(R.id.guidelineEnd, 18);
        sViewsWithIds.put(R.id.courseFilterWidget, 19);
    }
    /**
     * Slot 1 has no id and no public field, so it is held here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityCoursesOfferedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one entry per slot, 20 in all, for the private constructor to
        // unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCoursesOfferedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for the toolbar binding that setContainedBinding registers
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (org.valnoria.sni.databinding.ToolbarActionbarBinding) bindings[2]
            , (org.valnoria.sni.core.ui.widget.CourseFilterView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpand) bindings[15]
            , (org.valnoria.mobile.uikit.widget.toolbar.ToolbarExpandLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        setContainedBinding(this.appbar);
        // The tags of slots 0 and 1, which mapBindings read, are cleared. setRootTag then attaches
        // this binding to root.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags is still all ones here; invalidateAll narrows it to 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any existing bits, so 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in either this binding or the toolbar counts as pending.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same lifecycle owner as this one.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is ever registered, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((org.valnoria.sni.databinding.ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(org.valnoria.sni.databinding.ToolbarActionbarBinding Appbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Adds flag 0 and keeps flag 1, so 0x2 becomes 0x3. Returning true tells the
                    // base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before any work and never tested, so each pass just rebinds the toolbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }

    /**
     * Nothing is stored or marked dirty, so this call never changes the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // accepts any variable id
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
