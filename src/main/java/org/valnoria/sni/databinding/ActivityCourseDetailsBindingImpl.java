/*
 * Wires the course details layout's views into the binding's fields and keeps the included toolbar
 * binding in step with this one. A static table built once per class tells mapBindings which of 26
 * slots each view lands in. Slot 0 is the root, slot 1 the toolbar include, and the rest are views
 * with ids. The constructor casts each slot into its field, registers the toolbar as a contained
 * binding and marks everything dirty. mDirtyFlags is set by invalidateAll and by toolbar changes
 * and cleared by executeBindings, which forwards to the toolbar binding. setVariable stores
 * nothing, so the only binding work is the toolbar's.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class ActivityCourseDetailsBindingImpl extends ActivityCourseDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the number of slots, indices 0 to 25; it must equal the count passed to
        // mapBindings and the highest index used below plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Inside the root (slot 0), the include named toolbar_actionbar_extended becomes slot 1,
        // built from R.layout.toolbar_actionbar_extended; the three arrays line up by position.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar_extended"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar_extended});
        // Views with ids get fixed slots 2 to 25, and the constructor reads the same indices, so
        // an entry here and its cast there must change together. For example, R.id.roomLineItem
        // goes to slot 23, which the constructor passes as roomLineItem.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dropShadow, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.mainScrollView, 5);
        sViewsWithIds.put(R.id.currentTermSectionHeader, 6);
        sViewsWithIds.put(R.id.readingLineItem, 7);
        sViewsWithIds.put(R.id.attendanceLineItem, 8);
        sViewsWithIds.put(R.id.learningLineItem, 9);
        sViewsWithIds.put(R.id.classDetailsSectionHeader, 10);
        sViewsWithIds.put(R.id.scheduleMultiLineItem, 11);
        sViewsWithIds.put(R.id.rangeLineItem, 12);
        sViewsWithIds.put(R.id.sessionsLineItem, 13);
        sViewsWithIds.put(R.id.cornerStoneLineItem, 14);
        sViewsWithIds.put(R.id.syllabusLineItem, 15);
        sViewsWithIds.put(R.id.teacherSectionHeader, 16);
        sViewsWithIds.put(R.id.teacherInfoTwoLineItem, 17);
        sViewsWithIds.put(R.id.teacherOfficePhoneLineItem, 18);
        sViewsWithIds.put(R.id.teacherMobilePhoneLineItem, 19);
        sViewsWithIds.put(R.id.teacherEmailLineItem, 20);
        sViewsWithIds.put(R.id.locationSectionHeader, 21);
        sViewsWithIds.put(R.id.addressMultiLineItem, 22);
        sViewsWithIds.put(R.id.roomLineItem, 23);
        sViewsWithIds.put(R.id.officePhoneLineItem, 24);
        sViewsWithIds.put(R.id.locationGroup, 25);
    }

    public ActivityCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 26 entries, one per
        // slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, which
        // setContainedBinding registers as local field 0.
        super(bindingComponent, root, 1
            , (org.valnoria.sni.core.ui.widget.MultiLineItem) bindings[22]
            , (org.valnoria.sni.databinding.ToolbarActionbarExtendedBinding) bindings[1]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[8]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[10]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[14]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[21]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[24]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[12]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[7]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[23]
            , (org.valnoria.sni.core.ui.widget.MultiLineItem) bindings[11]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[13]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[15]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[20]
            , (org.valnoria.sni.core.ui.widget.MultiTwoLineItem) bindings[17]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[19]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[18]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[16]
            );
        // Registering the included binding routes its changes to onFieldChange and lets this
        // binding drive its rebinds.
        setContainedBinding(this.appbar);
        // Clears the marker tag that mapBindings read from the root. setRootTag then stores this
        // binding on root so it can be found from the view.
        this.mainView.setTag(null);
        setRootTag(root);
        // mDirtyFlags still holds its all-ones initial value here; invalidateAll replaces it with
        // 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped and only flag 1
                // remains: 0x3 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its views are rebound in the same pass.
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
        // Pending work in either binding counts, so this returns true if this binding's flags or
        // the toolbar have anything outstanding.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is ever registered, so any other id returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((org.valnoria.sni.databinding.ToolbarActionbarExtendedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(org.valnoria.sni.databinding.ToolbarActionbarExtendedBinding Appbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps the invalidate-all bit: after invalidateAll and then a toolbar
                    // change, the flags are 0x2 | 0x1 = 0x3. Returning true asks the base class to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first and no bit is tested, so every pass does the same work and
            // rebinds the toolbar through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }

    /**
     * Nothing is stored or marked dirty, so this call never changes any view.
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
