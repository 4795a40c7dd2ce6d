/*
 * Binds the seminary classes screen to a root view model, a class view model and an isEmpty flag,
 * and sends its five clickable items back to the root view model. Setters and observable changes
 * each set a bit in mDirtyFlags and request a rebind. executeBindings takes a copy of those bits,
 * clears them, reads only the values whose bits are set, and pushes the results into the views and
 * the included registration banner. The banner is a contained binding, so invalidation, pending
 * checks, lifecycle owner and each binding pass are forwarded to it.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SeminaryClassesFragmentBindingImpl extends SeminaryClassesFragmentBinding implements org.valnoria.sni.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 slots match the 25 views mapBindings collects; slot 1, the content constraint
        // layout, holds the include of seminary_register_banner, whose binding is stored in slot
        // 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"seminary_register_banner"},
            new int[] {8},
            new int[] {org.valnoria.sni.R.layout.seminary_register_banner});
        // Views that have an id but no binding expression are found by id and stored in slots 9 to
        // 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.valnoria.sni.R.id.contentNestedScrollView, 9);
        sViewsWithIds.put(org.valnoria.sni.R.id.frameLayout, 10);
        sViewsWithIds.put(org.valnoria.sni.R.id.guidelineStart, 11);
        sViewsWithIds.put(org.valnoria.sni.R.id.guidelineEnd, 12);
        sViewsWithIds.put(org.valnoria.sni.R.id.currentTermSectionHeader, 13);
        sViewsWithIds.put(org.valnoria.sni.R.id.attendanceLineItem, 14);
        sViewsWithIds.put(org.valnoria.sni.R.id.assessmentLineItem, 15);
        sViewsWithIds.put(org.valnoria.sni.R.id.classDetailsSectionHeader, 16);
        sViewsWithIds.put(org.valnoria.sni.R.id.locationDualActionLineItem, 17);
        sViewsWithIds.put(org.valnoria.sni.R.id.teacherDualActionLineItem, 18);
        sViewsWithIds.put(org.valnoria.sni.R.id.emptyStateConstraintLayout, 19);
        sViewsWithIds.put(org.valnoria.sni.R.id.emptyStateGuidelineStart, 20);
        sViewsWithIds.put(org.valnoria.sni.R.id.emptyStateGuidelineEnd, 21);
        sViewsWithIds.put(org.valnoria.sni.R.id.emptyStateIndicator, 22);
        sViewsWithIds.put(org.valnoria.sni.R.id.parentNoClassesActions, 23);
        sViewsWithIds.put(org.valnoria.sni.R.id.parentNotAttendingActions, 24);
    }
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each callback's numeric suffix is 40 plus the source id it passes to the shared
     * OnClickListener, so mCallback42 reports source 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback42;
    @NonNull
    private final android.view.View.OnClickListener mCallback44;
    @NonNull
    private final android.view.View.OnClickListener mCallback45;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SeminaryClassesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 25-slot array by tag, include and
        // id; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SeminaryClassesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observables this binding can register, matching
        // local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[15]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[14]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (org.valnoria.mobile.uikit.widget.list.SectionHeader) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (org.valnoria.mobile.ui.widget.EmptyStateIndicator) bindings[22]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (org.valnoria.mobile.uikit.widget.list.DualActionLineItem) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (org.valnoria.mobile.uikit.widget.list.DualActionLineItem) bindings[18]
            , (org.valnoria.sni.databinding.SeminaryRegisterBannerBinding) bindings[8]
            , (org.valnoria.mobile.uikit.widget.list.LineItem) bindings[3]
            );
        // These views were located through their binding tags; once they are stored in fields, the
        // tags are cleared.
        this.contentConstraintLayout.setTag(null);
        this.parentNoClassesNotAttendingButton.setTag(null);
        this.parentNoClassesRegisterButton.setTag(null);
        this.parentNotAttendingEditButton.setTag(null);
        this.parentNotAttendingRegisterButton.setTag(null);
        this.readingLineItem.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Marks the banner binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.timeToRegisterBanner);
        this.viewHistoryLineItem.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback43 = new org.valnoria.sni.generated.callback.OnClickListener(this, 3);
        mCallback42 = new org.valnoria.sni.generated.callback.OnClickListener(this, 2);
        mCallback44 = new org.valnoria.sni.generated.callback.OnClickListener(this, 4);
        mCallback45 = new org.valnoria.sni.generated.callback.OnClickListener(this, 5);
        mCallback41 = new org.valnoria.sni.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind pending, so the first executeBindings pass sets every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: flag 8 alone stands for everything, because each mask tested
                // against the stored flags in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // Invalidating the banner as well keeps the included views from holding old values after a
        // full rebind.
        timeToRegisterBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is still set or the included banner has its own
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeToRegisterBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setRootViewModel((org.valnoria.sni.seminary.ux.student.StudentRootViewModel) variable);
        }
        else if (9 == variableId) {
            // The Boolean is unboxed into setIsEmpty(boolean), so passing null for id 9 throws a
            // NullPointerException.
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setViewModel((org.valnoria.sni.seminary.ux.seminaryclass.StudentClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRootViewModel(@Nullable org.valnoria.sni.seminary.ux.student.StudentRootViewModel RootViewModel) {
        // Each setter stores its value, sets its own bit (0x20, 0x40 or 0x80) under the lock,
        // notifies that property id and requests a rebind; views change only on the later
        // executeBindings pass.
        this.mRootViewModel = RootViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.valnoria.sni.seminary.ux.seminaryclass.StudentClassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeToRegisterBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotEnrolled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRootViewModelShowRegistrationTerm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRootViewModelShowRegistrationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTimeToRegisterBanner((org.valnoria.sni.databinding.SeminaryRegisterBannerBinding) object, fieldId);
            case 4 :
                return onChangeRootViewModelShowRegistration((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotEnrolled(androidx.databinding.ObservableBoolean ViewModelNotEnrolled, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableBoolean and
        // ObservableField report on set; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootViewModelShowRegistrationTerm(androidx.databinding.ObservableField<java.lang.String> RootViewModelShowRegistrationTerm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootViewModelShowRegistrationText(androidx.databinding.ObservableField<java.lang.String> RootViewModelShowRegistrationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeToRegisterBanner(org.valnoria.sni.databinding.SeminaryRegisterBannerBinding TimeToRegisterBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootViewModelShowRegistration(androidx.databinding.ObservableField<java.lang.Boolean> RootViewModelShowRegistration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setter or field change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rootViewModelShowRegistrationTermGet = null;
        org.valnoria.sni.seminary.ux.student.StudentRootViewModel rootViewModel = mRootViewModel;
        java.lang.String rootViewModelShowRegistrationTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> rootViewModelShowRegistrationTerm = null;
        androidx.databinding.ObservableField<java.lang.String> rootViewModelShowRegistrationText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> rootViewModelShowRegistration = null;
        java.lang.Boolean rootViewModelShowRegistrationGet = null;
        boolean safeUnboxRootViewModelShowRegistrationGet = false;
        boolean isEmptyNot = false;
        boolean viewModelNotEnrolledGet = false;
        boolean viewModelNotEnrolledNot = false;
        boolean viewModelIsEmptyRootViewModelShowRegistrationGet = false;
        boolean isEmptyViewModelNotEnrolledGet = false;
        androidx.databinding.ObservableBoolean viewModelNotEnrolled = null;
        boolean isEmpty = mIsEmpty;
        org.valnoria.sni.seminary.ux.seminaryclass.StudentClassViewModel viewModel = mViewModel;

        // 0x126 covers a full rebind, a new root view model, or a change in the registration term
        // or text observable.
        if ((dirtyFlags & 0x126L) != 0) {


            if ((dirtyFlags & 0x122L) != 0) {

                    if (rootViewModel != null) {
                        // read rootViewModel.showRegistrationTerm
                        rootViewModelShowRegistrationTerm = rootViewModel.getShowRegistrationTerm();
                    }
                    // Registering again on each pass moves the listener to the current observable;
                    // with a null rootViewModel the observable is null and the value passed on
                    // stays null.
                    updateRegistration(1, rootViewModelShowRegistrationTerm);

                    if (rootViewModelShowRegistrationTerm != null) {
                        // read rootViewModel.showRegistrationTerm.get()
                        rootViewModelShowRegistrationTermGet = rootViewModelShowRegistrationTerm.get();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (rootViewModel != null) {
                        // read rootViewModel.showRegistrationText
                        rootViewModelShowRegistrationText = rootViewModel.getShowRegistrationText();
                    }
                    updateRegistration(2, rootViewModelShowRegistrationText);

                    if (rootViewModelShowRegistrationText != null) {
                        // read rootViewModel.showRegistrationText.get()
                        rootViewModelShowRegistrationTextGet = rootViewModelShowRegistrationText.get();
                    }
            }
        }

        // The extra bits 0x200 to 0x1000 exist only in this local copy and choose which
        // conditional reads below are done.
        if ((dirtyFlags & 0x1f1L) != 0) {

            // 0x1c1 covers a full rebind or a change in viewModel, isEmpty or notEnrolled; isEmpty
            // true sets 0x1000 so notEnrolled is read below, false sets 0x800, which nothing
            // reads.
            if ((dirtyFlags & 0x1c1L) != 0) {
                // viewModel.notEnrolled is only needed for the history item when empty
                if (isEmpty) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // 0x170 covers a full rebind or a change in rootViewModel, isEmpty or
            // showRegistration; a non-empty list sets 0x400 so showRegistration is read and
            // registered, an empty one sets 0x200 and skips that read.
            if ((dirtyFlags & 0x170L) != 0) {

                    // read !isEmpty
                    isEmptyNot = !isEmpty;
                // rootViewModel.showRegistration is only needed for the banner when not empty
                if (isEmptyNot) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // Reads notEnrolled for the reading line item whatever isEmpty is; a null viewModel or
        // observable leaves the value false, so its negation is true.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notEnrolled
                    viewModelNotEnrolled = viewModel.getNotEnrolled();
                }
                updateRegistration(0, viewModelNotEnrolled);

                if (viewModelNotEnrolled != null) {
                    // read viewModel.notEnrolled.get()
                    viewModelNotEnrolledGet = viewModelNotEnrolled.get();
                }

                // read !viewModel.notEnrolled.get()
                viewModelNotEnrolledNot = !viewModelNotEnrolledGet;
        }
        // safeUnbox turns a null Boolean, from a null rootViewModel or an unset field, into false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (rootViewModel != null) {
                    // read rootViewModel.showRegistration
                    rootViewModelShowRegistration = rootViewModel.getShowRegistration();
                }
                updateRegistration(4, rootViewModelShowRegistration);

                if (rootViewModelShowRegistration != null) {
                    // read rootViewModel.showRegistration.get()
                    rootViewModelShowRegistrationGet = rootViewModelShowRegistration.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(rootViewModel.showRegistration.get())
                safeUnboxRootViewModelShowRegistrationGet = androidx.databinding.ViewDataBinding.safeUnbox(rootViewModelShowRegistrationGet);
        }
        // Repeats the notEnrolled read so the empty-state value is correct even when the 0x181
        // block did not run, for example when only isEmpty changed (flags 0x40).
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notEnrolled
                    viewModelNotEnrolled = viewModel.getNotEnrolled();
                }
                updateRegistration(0, viewModelNotEnrolled);

                if (viewModelNotEnrolled != null) {
                    // read viewModel.notEnrolled.get()
                    viewModelNotEnrolledGet = viewModelNotEnrolled.get();
                }
        }

        // The banner shows only when the list is not empty and showRegistration is true; an empty
        // list gives false without reading the observable.
        if ((dirtyFlags & 0x170L) != 0) {

                // read !isEmpty ? safeUnbox(rootViewModel.showRegistration.get()) : false
                viewModelIsEmptyRootViewModelShowRegistrationGet = ((isEmptyNot) ? (safeUnboxRootViewModelShowRegistrationGet) : (false));
        }
        // For example isEmpty true with notEnrolled true gives true; isEmpty false gives false
        // whatever notEnrolled holds.
        if ((dirtyFlags & 0x1c1L) != 0) {

                // read isEmpty ? viewModel.notEnrolled.get() : false
                isEmptyViewModelNotEnrolledGet = ((isEmpty) ? (viewModelNotEnrolledGet) : (false));
        }

        // The listeners are final, so they are attached only on a full rebind, which the
        // constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.parentNoClassesNotAttendingButton.setOnClickListener(mCallback43);
            this.parentNoClassesRegisterButton.setOnClickListener(mCallback42);
            this.parentNotAttendingEditButton.setOnClickListener(mCallback44);
            this.parentNotAttendingRegisterButton.setOnClickListener(mCallback45);
            this.viewHistoryLineItem.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Passes the negated notEnrolled value to bindVisibleIf for the reading line item,
            // with null as its third argument.
            org.valnoria.sni.core.ui.binding.CustomBinders.bindVisibleIf(this.readingLineItem, viewModelNotEnrolledNot, null);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The root view model itself is the banner's click listener, so a null rootViewModel
            // passes null.
            this.timeToRegisterBanner.setClickListener(rootViewModel);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.timeToRegisterBanner.setMessage(rootViewModelShowRegistrationTextGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.timeToRegisterBanner.setRegistrationTerm(rootViewModelShowRegistrationTermGet);
        }
        if ((dirtyFlags & 0x170L) != 0) {

            this.timeToRegisterBanner.setShouldShowBanner(viewModelIsEmptyRootViewModelShowRegistrationGet);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBinders.bindViewVisible(this.viewHistoryLineItem, isEmptyViewModelNotEnrolledGet);
        }
        // Runs the banner's own pending bindings last, after its variables above are set, so it
        // updates in the same pass.
        executeBindingsOn(timeToRegisterBanner);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rootViewModel
        org.valnoria.sni.seminary.ux.student.StudentRootViewModel rootViewModel = mRootViewModel;
        // rootViewModel != null
        boolean rootViewModelJavaLangObjectNull = false;



        // With a null root view model every click is ignored. Source 1 is the view history item, 2
        // and 5 are the two register buttons, 3 and 4 the not-attending and edit buttons.
        switch(sourceId) {
            case 3: {
                // rootViewModel != null
                rootViewModelJavaLangObjectNull = (rootViewModel) != (null);
                if (rootViewModelJavaLangObjectNull) {
                    rootViewModel.onNotAttendingSeminaryClicked();
                }
                break;
            }
            case 1: {
                // rootViewModel != null
                rootViewModelJavaLangObjectNull = (rootViewModel) != (null);
                if (rootViewModelJavaLangObjectNull) {
                    rootViewModel.goToReadingHistory();
                }
                break;
            }
            // Sources 5 and 2 come from different buttons but call the same register action.
            case 5: {
                // rootViewModel != null
                rootViewModelJavaLangObjectNull = (rootViewModel) != (null);
                if (rootViewModelJavaLangObjectNull) {
                    rootViewModel.onRegisterForSeminaryClicked();
                }
                break;
            }
            case 2: {
                // rootViewModel != null
                rootViewModelJavaLangObjectNull = (rootViewModel) != (null);
                if (rootViewModelJavaLangObjectNull) {
                    rootViewModel.onRegisterForSeminaryClicked();
                }
                break;
            }
            // Sources 4 and 3 call the same not-attending action.
            case 4: {
                // rootViewModel != null
                rootViewModelJavaLangObjectNull = (rootViewModel) != (null);
                if (rootViewModelJavaLangObjectNull) {
                    rootViewModel.onNotAttendingSeminaryClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.notEnrolled
        flag 1 (0x2L): rootViewModel.showRegistrationTerm
        flag 2 (0x4L): rootViewModel.showRegistrationText
        flag 3 (0x8L): timeToRegisterBanner
        flag 4 (0x10L): rootViewModel.showRegistration
        flag 5 (0x20L): rootViewModel
        flag 6 (0x40L): isEmpty
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
