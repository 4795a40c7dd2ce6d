/*
 * Builds the concrete binding for fragment_seminary_profile_seminary: one mapBindings pass over
 * the tree fills a ten-slot array, and the constructor casts each slot to the view type of the
 * matching base-class field. After clearing the root's tag and tagging the root with this binding,
 * it calls invalidateAll, so hasPendingBindings reports true until the queued pass has run.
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
 * Binding for the fragment_seminary_profile_seminary layout. It declares no variables and observes no fields, so a
 * rebind only clears the dirty flags.
 */
public class FragmentSeminaryProfileSeminaryBindingImpl extends FragmentSeminaryProfileSeminaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids fill slots 1 to 9 in this order, so mapBindings is asked for 10 slots with slot
        // 0 left for the root CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.termInfoTitleDetail, 2);
        sViewsWithIds.put(R.id.siteTitleDetailView, 3);
        sViewsWithIds.put(R.id.teacherTitleDetailView, 4);
        sViewsWithIds.put(R.id.principalTitleDetailView, 5);
        sViewsWithIds.put(R.id.registrationSectionHeader, 6);
        sViewsWithIds.put(R.id.registrationGroup, 7);
        sViewsWithIds.put(R.id.graduationTitleDetailView, 8);
        sViewsWithIds.put(R.id.reasonNotAttendingTitleDetail, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSeminaryProfileSeminaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSeminaryProfileSeminaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order:
        // bindings[8] goes to graduationTitleDetailView, bindings[5] to principalTitleDetailView
        // and so on; swapping two slots of the same type would still compile but attach the wrong
        // view.
        super(bindingComponent, root, 0
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[8]
            , (org.valnoria.mobile.uikit.widget.list.DualActionTitleLineItem) bindings[5]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (org.valnoria.mobile.uikit.widget.list.DualActionTitleLineItem) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (org.valnoria.mobile.uikit.widget.list.DualActionTitleLineItem) bindings[4]
            , (org.valnoria.sni.core.ui.widget.TitleDetailView) bindings[2]
            );
        this.rootView.setTag(null);
        // setRootTag stores this binding on the root so a later DataBindingUtil lookup on that
        // view returns it.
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
