/*
 * Binds a seminary reading screen's views to a SeminaryReadingBookViewModel through androidx data
 * binding, including two nested reading badge card bindings. Views are located once by mapBindings
 * into a 24-slot array. Each observable the view model exposes is registered under a local slot
 * from 0 to 12, and a change to it sets one bit in mDirtyFlags. Setting the view model,
 * invalidating, or an observable change schedules executeBindings, which takes the bits, re-reads
 * only the affected observables and pushes the values into views and the cards. Button clicks go
 * through four listeners back into view model methods, looked up from mViewModel at click time.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.valnoria.sni.BR;
import org.valnoria.sni.R;

public class SeminaryReadingBookFragmentBindingImpl extends SeminaryReadingBookFragmentBinding implements org.valnoria.sni.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 is the size of the bindings array, and mapBindings is called with the same count
        // in the public constructor; indices 0 to 23 used below must stay inside it. setIncludes
        // on index 1 declares that the view in slot 1 holds two reading_badge_card layouts, whose
        // bindings land in slots 14 and 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"reading_badge_card", "reading_badge_card"},
            new int[] {14, 15},
            new int[] {org.valnoria.sni.R.layout.reading_badge_card, org.valnoria.sni.R.layout.reading_badge_card});
        // Views that have an Android id and are referenced by this binding, but take no bound
        // values, are mapped by id to slots 16 to 23 so mapBindings can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.valnoria.sni.R.id.scrollView, 16);
        sViewsWithIds.put(org.valnoria.sni.R.id.dailyGoalLayout, 17);
        sViewsWithIds.put(org.valnoria.sni.R.id.upperBadgeLayout, 18);
        sViewsWithIds.put(org.valnoria.sni.R.id.bottomGradient, 19);
        sViewsWithIds.put(org.valnoria.sni.R.id.guidelineMainProgressStart, 20);
        sViewsWithIds.put(org.valnoria.sni.R.id.guidelineMainProgressEnd, 21);
        sViewsWithIds.put(org.valnoria.sni.R.id.placeholderStartProgress, 22);
        sViewsWithIds.put(org.valnoria.sni.R.id.mainProgressBar, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives the readingsToGo text, while mboundView6 above receives the current badge name;
     * both are private because only this class writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener wraps this binding with a numeric id that _internalCallbackOnClick switches
     * on; the field suffix and the id differ, e.g. mCallback10 carries id 1 and mCallback13
     * carries id 4.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback10;

    public SeminaryReadingBookFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the views are located once, with the static include and id tables, before
        // any field is assigned in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SeminaryReadingBookFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable slots, matching the localFieldId cases 0 to 12
        // in onFieldChange. Each cast must match the real view class at that array index, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (org.valnoria.sni.databinding.ReadingBadgeCardBinding) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (org.valnoria.sni.databinding.ReadingBadgeCardBinding) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        // Clearing the tags removes the markers used to find each bound view while mapBindings
        // ran, so they do not linger on the views.
        this.contentContainer.setTag(null);
        this.currentBadgeProgressLabel.setTag(null);
        this.currentBadgeShield.setTag(null);
        this.markTodayReadingButton.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the included card binding to this one, so a rebind request from the card is routed
        // through this parent binding.
        setContainedBinding(this.nextBadgeProgressCard);
        this.nextBadgeProgressLabel.setTag(null);
        this.openScripturesButton.setTag(null);
        setContainedBinding(this.pastBadgeProgressCard);
        this.pastBadgeProgressGroup.setTag(null);
        this.placeholderEndProgress.setTag(null);
        this.shieldGlow.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.viewReadingGoalButton.setTag(null);
        this.viewReadingHistoryButton.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new org.valnoria.sni.generated.callback.OnClickListener(this, 2);
        mCallback12 = new org.valnoria.sni.generated.callback.OnClickListener(this, 3);
        mCallback13 = new org.valnoria.sni.generated.callback.OnClickListener(this, 4);
        mCallback10 = new org.valnoria.sni.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x4000 alone and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigning 0x4000 instead of OR-ing it in is enough, because every mask tested in
     * executeBindings includes 0x4000; this one bit refreshes every view and attaches the click
     * listeners. The cards are invalidated as well, since their own state lives in their own
     * bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        pastBadgeProgressCard.invalidateAll();
        nextBadgeProgressCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding or either card still has work. For example, with flags 0 here
     * but a card holding a pending change, the result is still true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pastBadgeProgressCard.hasPendingBindings()) {
            return true;
        }
        if (nextBadgeProgressCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 25 is the same variable id this binding passes to notifyPropertyChanged for the view model.
     * Any other id is ignored and reported as false, telling the caller that the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so the pass scheduled by requestRebind sees the
     * new model. Bit 0x2000 is part of every observable mask, so all view model observables are
     * re-read and re-registered against the new instance. A null model is accepted and leaves the
     * views at the defaults: false, 0 or null.
     */
    @Override
    public void setViewModel(@Nullable org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that the view model property changed. requestRebind then
        // schedules executeBindings rather than running it at once, so several setters in a row
        // cost one pass.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Passes the owner down, so both cards use the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pastBadgeProgressCard.setLifecycleOwner(lifecycleOwner);
        nextBadgeProgressCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes, with localFieldId being the slot given to
     * updateRegistration. Slot n sets bit 1<<n: slot 4 (readingsToGo) sets 0x10, and slot 10
     * (daysNeededForUpcomingBadge) sets 0x400. A true result requests a rebind, while an unknown
     * slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNextBadgeProgressCard((org.valnoria.sni.databinding.ReadingBadgeCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTodayIsValidReadingDay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDaysNeededForPreviousBadge((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsSavingTodaysReading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelReadingsToGo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentReadingBadge((androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.ReadingBadge>) object, fieldId);
            case 6 :
                return onChangeViewModelShouldShowPlaceholderEndProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTodayCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelUpcomingReadingBadge((androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.ReadingBadge>) object, fieldId);
            case 9 :
                return onChangePastBadgeProgressCard((org.valnoria.sni.databinding.ReadingBadgeCardBinding) object, fieldId);
            case 10 :
                return onChangeViewModelDaysNeededForUpcomingBadge((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelPreviousReadingBadge((androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.ReadingBadge>) object, fieldId);
            case 12 :
                return onChangeViewModelShouldShowPreviousBadgeDetails((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only when fieldId is BR._all, meaning the whole observable
     * changed; any other field id returns false and leaves the flags as they are. The lock is the
     * same one executeBindings takes, so a bit set after that pass has taken its copy survives the
     * pass's reset.
     */
    private boolean onChangeNextBadgeProgressCard(org.valnoria.sni.databinding.ReadingBadgeCardBinding NextBadgeProgressCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayIsValidReadingDay(androidx.databinding.ObservableBoolean ViewModelTodayIsValidReadingDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysNeededForPreviousBadge(androidx.databinding.ObservableInt ViewModelDaysNeededForPreviousBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSavingTodaysReading(androidx.databinding.ObservableBoolean ViewModelIsSavingTodaysReading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadingsToGo(androidx.databinding.ObservableField<java.lang.String> ViewModelReadingsToGo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentReadingBadge(androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.ReadingBadge> ViewModelCurrentReadingBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowPlaceholderEndProgress(androidx.databinding.ObservableBoolean ViewModelShouldShowPlaceholderEndProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayCompleted(androidx.databinding.ObservableBoolean ViewModelTodayCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpcomingReadingBadge(androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.ReadingBadge> ViewModelUpcomingReadingBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePastBadgeProgressCard(org.valnoria.sni.databinding.ReadingBadgeCardBinding PastBadgeProgressCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysNeededForUpcomingBadge(androidx.databinding.ObservableInt ViewModelDaysNeededForUpcomingBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviousReadingBadge(androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.ReadingBadge> ViewModelPreviousReadingBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowPreviousBadgeDetails(androidx.databinding.ObservableBoolean ViewModelShouldShowPreviousBadgeDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock in one step, so a change arriving while
     * views update sets fresh bits and triggers another pass instead of being lost. The work then
     * runs in two phases: first each observable group whose mask matches is read, then views are
     * written in a separate run of mask checks, so each value is read once even when several views
     * use it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDaysNeededForPreviousBadgeJavaLangObjectNullControlFlowPolicyAndroidCurrentBadgeProgressLabelGetResourcesGetStringR2StringBadgeDaysDaysViewModelDaysNeededForPreviousBadge = null;
        androidx.databinding.ObservableInt viewModelDaysNeededForPreviousBadge = null;
        android.content.res.Resources androidCurrentBadgeProgressLabelGetResources = null;
        boolean viewModelIsSavingTodaysReadingGet = false;
        // Copied once from mViewModel, so the whole pass works against one instance.
        org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingBookViewModel viewModel = mViewModel;
        java.lang.String viewModelReadingsToGoJavaLangObjectNullControlFlowPolicyGetValueViewModelReadingsToGo = null;
        boolean viewModelTodayCompletedGet = false;
        org.valnoria.sni.seminary.data.reading.ReadingBadge viewModelPreviousReadingBadgeJavaLangObjectNullControlFlowPolicyGetValueViewModelPreviousReadingBadge = null;
        androidx.databinding.ObservableBoolean viewModelTodayIsValidReadingDay = null;
        int daysNeededForPreviousBadgeInt = 0;
        org.valnoria.sni.seminary.data.reading.ReadingBadge viewModelCurrentReadingBadgeJavaLangObjectNullControlFlowPolicyGetValueViewModelCurrentReadingBadge = null;
        java.lang.String viewModelDaysNeededForUpcomingBadgeJavaLangObjectNullControlFlowPolicyAndroidNextBadgeProgressLabelGetResourcesGetStringR2StringBadgeDaysDaysViewModelDaysNeededForUpcomingBadge = null;
        org.valnoria.sni.seminary.data.reading.ReadingBadge viewModelUpcomingReadingBadgeJavaLangObjectNullControlFlowPolicyGetValueViewModelUpcomingReadingBadge = null;
        androidx.databinding.ObservableInt viewModelDaysNeededForUpcomingBadge = null;
        android.content.res.Resources androidNextBadgeProgressLabelGetResources = null;
        boolean viewModelShouldShowPlaceholderEndProgressGet = false;
        int daysNeededForUpcomingBadgeInt = 0;
        androidx.databinding.ObservableBoolean viewModelIsSavingTodaysReading1 = null;
        androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.ReadingBadge> viewModelPreviousReadingBadge1 = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowPreviousBadgeDetails1 = null;
        boolean viewModelTodayIsValidReadingDayGet = false;
        androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.ReadingBadge> viewModelCurrentReadingBadge1 = null;
        androidx.databinding.ObservableBoolean viewModelShouldShowPlaceholderEndProgress1 = null;
        androidx.databinding.ObservableBoolean viewModelTodayCompleted1 = null;
        androidx.databinding.ObservableField<org.valnoria.sni.seminary.data.reading.ReadingBadge> viewModelUpcomingReadingBadge1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReadingsToGo1 = null;
        boolean viewModelShouldShowPreviousBadgeDetailsGet = false;

        // 0x608a is 0x4000, 0x2000, 0x80, 0x8 and 0x2 combined: a full invalidate, a new view
        // model, or a change to todayCompleted, isSavingTodaysReading or todayIsValidReadingDay.
        // All three values are read together because the mark button binder takes all three. For
        // example, if only isSavingTodaysReading changes, the flags are 0x8, 0x608a & 0x8 is
        // nonzero, and all three are re-read.
        if ((dirtyFlags & 0x608aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.todayIsValidReadingDay
                    viewModelTodayIsValidReadingDay = viewModel.getTodayIsValidReadingDay();
                    // read viewModel.isSavingTodaysReading
                    viewModelIsSavingTodaysReading1 = viewModel.isSavingTodaysReading();
                    // read viewModel.todayCompleted
                    viewModelTodayCompleted1 = viewModel.getTodayCompleted();
                }
                // updateRegistration also runs when the view model is null, so the slot stops
                // listening to the old observable instead of keeping it. With a non-null
                // observable it subscribes, and later changes then reach onFieldChange under these
                // slot numbers.
                updateRegistration(1, viewModelTodayIsValidReadingDay);
                updateRegistration(3, viewModelIsSavingTodaysReading1);
                updateRegistration(7, viewModelTodayCompleted1);


                // A missing observable leaves the default false, so without a view model the
                // button binder receives false for all three conditions.
                if (viewModelIsSavingTodaysReading1 != null) {

                        // read viewModel.isSavingTodaysReading.get()
                        viewModelIsSavingTodaysReadingGet = viewModelIsSavingTodaysReading1.get();
                }
                if (viewModelTodayCompleted1 != null) {

                        // read viewModel.todayCompleted.get()
                        viewModelTodayCompletedGet = viewModelTodayCompleted1.get();
                }

                if (viewModelTodayIsValidReadingDay != null) {
                    // read viewModel.todayIsValidReadingDay.get()
                    viewModelTodayIsValidReadingDayGet = viewModelTodayIsValidReadingDay.get();
                }
        }
        // 0x7000 covers a full invalidate, a new view model, and shouldShowPreviousBadgeDetails in
        // slot 12.
        if ((dirtyFlags & 0x7000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shouldShowPreviousBadgeDetails
                    viewModelShouldShowPreviousBadgeDetails1 = viewModel.getShouldShowPreviousBadgeDetails();
                }
                updateRegistration(12, viewModelShouldShowPreviousBadgeDetails1);


                if (viewModelShouldShowPreviousBadgeDetails1 != null) {

                        // read viewModel.shouldShowPreviousBadgeDetails.get()
                        viewModelShouldShowPreviousBadgeDetailsGet = viewModelShouldShowPreviousBadgeDetails1.get();
                }
        }
        // 0x6004 adds slot 2 to the invalidate and view model bits; the day count stays 0 when
        // there is no observable.
        if ((dirtyFlags & 0x6004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.daysNeededForPreviousBadge
                    viewModelDaysNeededForPreviousBadge = viewModel.getDaysNeededForPreviousBadge();
                }
                updateRegistration(2, viewModelDaysNeededForPreviousBadge);


                if (viewModelDaysNeededForPreviousBadge != null) {
                    // read viewModel.daysNeededForPreviousBadge.get()
                    daysNeededForPreviousBadgeInt = viewModelDaysNeededForPreviousBadge.get();
                }
        }
        // With no view model or no observable, the text stays null and is still written to
        // mboundView7 in the second phase.
        if ((dirtyFlags & 0x6010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.readingsToGo
                    viewModelReadingsToGo1 = viewModel.getReadingsToGo();
                }
                updateRegistration(4, viewModelReadingsToGo1);


                if (viewModelReadingsToGo1 != null) {
                    // read viewModel.readingsToGo.get()
                    viewModelReadingsToGoJavaLangObjectNullControlFlowPolicyGetValueViewModelReadingsToGo = viewModelReadingsToGo1.get();
                }
        }
        // The current badge may stay null here; that value is passed unchanged to all three badge
        // binders later.
        if ((dirtyFlags & 0x6020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentReadingBadge
                    viewModelCurrentReadingBadge1 = viewModel.getCurrentReadingBadge();
                }
                updateRegistration(5, viewModelCurrentReadingBadge1);


                if (viewModelCurrentReadingBadge1 != null) {
                    // read viewModel.currentReadingBadge.get()
                    viewModelCurrentReadingBadgeJavaLangObjectNullControlFlowPolicyGetValueViewModelCurrentReadingBadge = viewModelCurrentReadingBadge1.get();
                }
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shouldShowPlaceholderEndProgress
                    viewModelShouldShowPlaceholderEndProgress1 = viewModel.getShouldShowPlaceholderEndProgress();
                }
                updateRegistration(6, viewModelShouldShowPlaceholderEndProgress1);


                if (viewModelShouldShowPlaceholderEndProgress1 != null) {
                    // read viewModel.shouldShowPlaceholderEndProgress.get()
                    viewModelShouldShowPlaceholderEndProgressGet = viewModelShouldShowPlaceholderEndProgress1.get();
                }
        }
        // The same pattern repeats for the upcoming badge (slot 8), the upcoming day count (slot
        // 10) and the previous badge (slot 11). Each is read and re-registered only when its own
        // bit, the view model bit or the invalidate bit is set.
        if ((dirtyFlags & 0x6100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.upcomingReadingBadge
                    viewModelUpcomingReadingBadge1 = viewModel.getUpcomingReadingBadge();
                }
                updateRegistration(8, viewModelUpcomingReadingBadge1);


                if (viewModelUpcomingReadingBadge1 != null) {
                    // read viewModel.upcomingReadingBadge.get()
                    viewModelUpcomingReadingBadgeJavaLangObjectNullControlFlowPolicyGetValueViewModelUpcomingReadingBadge = viewModelUpcomingReadingBadge1.get();
                }
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.daysNeededForUpcomingBadge
                    viewModelDaysNeededForUpcomingBadge = viewModel.getDaysNeededForUpcomingBadge();
                }
                updateRegistration(10, viewModelDaysNeededForUpcomingBadge);


                if (viewModelDaysNeededForUpcomingBadge != null) {
                    // read viewModel.daysNeededForUpcomingBadge.get()
                    daysNeededForUpcomingBadgeInt = viewModelDaysNeededForUpcomingBadge.get();
                }
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.previousReadingBadge
                    viewModelPreviousReadingBadge1 = viewModel.getPreviousReadingBadge();
                }
                updateRegistration(11, viewModelPreviousReadingBadge1);


                if (viewModelPreviousReadingBadge1 != null) {
                    // read viewModel.previousReadingBadge.get()
                    viewModelPreviousReadingBadgeJavaLangObjectNullControlFlowPolicyGetValueViewModelPreviousReadingBadge = viewModelPreviousReadingBadge1.get();
                }
        }
        // View writes start here, after all reads. false, including the value used when the
        // observable is missing, is passed to bindVisibleIf.
        if ((dirtyFlags & 0x7000L) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBinders.bindVisibleIf(this.pastBadgeProgressGroup, viewModelShouldShowPreviousBadgeDetailsGet, null);
        }
        // The label's own resources are used, so the string follows that view's configuration.
        // getString formats badgeDays with the int as its only argument: a value of 5 days needed
        // passes 5, and 0 is passed when no observable exists.
        if ((dirtyFlags & 0x6400L) != 0) {

            androidNextBadgeProgressLabelGetResources = this.nextBadgeProgressLabel.getResources();
            viewModelDaysNeededForUpcomingBadgeJavaLangObjectNullControlFlowPolicyAndroidNextBadgeProgressLabelGetResourcesGetStringR2StringBadgeDaysDaysViewModelDaysNeededForUpcomingBadge = (androidNextBadgeProgressLabelGetResources.getString(R.string.badgeDays, daysNeededForUpcomingBadgeInt));
        }
        // Only a full invalidate attaches the listeners. A new view model needs no re-attach,
        // because each listener looks up mViewModel when it is clicked.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.markTodayReadingButton.setOnClickListener(mCallback13);
            this.openScripturesButton.setOnClickListener(mCallback11);
            this.viewReadingGoalButton.setOnClickListener(mCallback10);
            this.viewReadingHistoryButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x608aL) != 0) {

            // Re-run whenever any one of the three booleans may have changed, because the binder
            // decides the button's state from all of them at once.
            org.valnoria.sni.core.ui.binding.CustomBinders.bindMarkTodayReadingButton(this.markTodayReadingButton, viewModelTodayIsValidReadingDayGet, viewModelIsSavingTodaysReadingGet, viewModelTodayCompletedGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelReadingsToGoJavaLangObjectNullControlFlowPolicyGetValueViewModelReadingsToGo);
        }
        // Setting the card's variable here, before executeBindingsOn at the end, lets the card
        // bind the new badge in this same pass.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.nextBadgeProgressCard.setReadingBadge(viewModelUpcomingReadingBadgeJavaLangObjectNullControlFlowPolicyGetValueViewModelUpcomingReadingBadge);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextBadgeProgressLabel, viewModelDaysNeededForUpcomingBadgeJavaLangObjectNullControlFlowPolicyAndroidNextBadgeProgressLabelGetResourcesGetStringR2StringBadgeDaysDaysViewModelDaysNeededForUpcomingBadge);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBinders.bindVisibleIf(this.placeholderEndProgress, viewModelShouldShowPlaceholderEndProgressGet, null);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // The previous badge feeds the past card the same way the upcoming badge feeds the
            // next card.
            this.pastBadgeProgressCard.setReadingBadge(viewModelPreviousReadingBadgeJavaLangObjectNullControlFlowPolicyGetValueViewModelPreviousReadingBadge);
        }
        // The previous day count is formatted with badgeDays just as the upcoming count is, here
        // through the current badge label's resources.
        if ((dirtyFlags & 0x6004L) != 0) {

            androidCurrentBadgeProgressLabelGetResources = this.currentBadgeProgressLabel.getResources();
            viewModelDaysNeededForPreviousBadgeJavaLangObjectNullControlFlowPolicyAndroidCurrentBadgeProgressLabelGetResourcesGetStringR2StringBadgeDaysDaysViewModelDaysNeededForPreviousBadge = (androidCurrentBadgeProgressLabelGetResources.getString(R.string.badgeDays, daysNeededForPreviousBadgeInt));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentBadgeProgressLabel, viewModelDaysNeededForPreviousBadgeJavaLangObjectNullControlFlowPolicyAndroidCurrentBadgeProgressLabelGetResourcesGetStringR2StringBadgeDaysDaysViewModelDaysNeededForPreviousBadge);
        }
        // One read of the current badge feeds the shield image, the name text in mboundView6 and
        // the glow, so all three reflect the same badge, including when it is null.
        if ((dirtyFlags & 0x6020L) != 0) {

            org.valnoria.sni.core.ui.binding.CustomBinders.setBadgeResource(this.currentBadgeShield, viewModelCurrentReadingBadgeJavaLangObjectNullControlFlowPolicyGetValueViewModelCurrentReadingBadge);
            org.valnoria.sni.core.ui.binding.CustomBinders.setBadgeNameText(this.mboundView6, viewModelCurrentReadingBadgeJavaLangObjectNullControlFlowPolicyGetValueViewModelCurrentReadingBadge);
            org.valnoria.sni.core.ui.binding.CustomBinders.setGlowVisibility(this.shieldGlow, viewModelCurrentReadingBadgeJavaLangObjectNullControlFlowPolicyGetValueViewModelCurrentReadingBadge);
        }
        // The cards run last, so they pick up the variables set above during this pass.
        executeBindingsOn(pastBadgeProgressCard);
        executeBindingsOn(nextBadgeProgressCard);
    }
    /**
     * sourceId is the id given to each listener at construction: 1 is the goal button, 2
     * scriptures, 3 history and 4 mark today. The view model is read at click time; when it is
     * null the click does nothing, and an id outside 1 to 4 is ignored as well.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingBookViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOpenScripturesClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewReadingsHistoryClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMarkTodaysReadingClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewReadingGoalClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
