/*
 * Concrete binding for the reading book screen: it keeps the mark-today button in step with three
 * ObservableBoolean flags from the view model and wires two click callbacks. Setting the view
 * model marks bit 0x8, each observed flag marks its own bit (0x1, 0x2, 0x4), and invalidateAll
 * marks 0x10. executeBindings snapshots and clears the mask, then re-registers the three
 * observables so their later changes reach onFieldChange. It reads their values with false as the
 * default and hands them to CustomBinders. Clicks arrive through the shared OnClickListener with
 * source id 1 for history and 2 for mark-today.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.binding.CustomBinders;
import org.valnoria.sni.generated.callback.OnClickListener;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ParentReadingBookViewModel;

public class ParentReadingBookFragmentBindingImpl extends ParentReadingBookFragmentBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each id-mapped view a fixed slot from 3 to 13 in the bindings array. Slots 0 to 2, the
    // refresh layout and the two buttons, are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.readingLayout, 3);
    sViewsWithIds.put(R.id.profileImageView, 4);
    sViewsWithIds.put(R.id.profileNameView, 5);
    sViewsWithIds.put(R.id.percentsLayout, 6);
    sViewsWithIds.put(R.id.midPercentGuideline, 7);
    sViewsWithIds.put(R.id.currentPercent, 8);
    sViewsWithIds.put(R.id.currentRatio, 9);
    sViewsWithIds.put(R.id.currentText, 10);
    sViewsWithIds.put(R.id.termPercent, 11);
    sViewsWithIds.put(R.id.termRatio, 12);
    sViewsWithIds.put(R.id.termText, 13);
  }

  @NonNull
  private final View.OnClickListener mCallback15;

  @NonNull
  private final View.OnClickListener mCallback16;

  /**
   * Starts with every bit set so the binding counts as pending before the constructor's
   * invalidateAll narrows the mask to 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ParentReadingBookFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the bindings array size, one slot per view indexed 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ParentReadingBookFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of tracked observables: today completed, valid reading day and saving, as
    // local field ids 0, 1 and 2.
    super(bindingComponent, root, 3
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (MaterialButton) bindings[2]
        , (Guideline) bindings[7]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[3]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (MaterialButton) bindings[1]
        );
    this.markTodayReadingButton.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    this.viewReadingHistoryButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback15 = new OnClickListener(this, 1);
    mCallback16 = new OnClickListener(this, 2);
    // Leaves only 0x10, which still lies inside 0x1f, so the first pass both attaches listeners
    // and binds the button state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting the mask is enough because every work branch tests 0x1f or 0x10.
        mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    // Only id 25 belongs to this layout. Other ids return false, and a wrong type throws
    // ClassCastException.
    if (25 == variableId) {
      setViewModel((org.valnoria.sni.seminary.ux.seminaryclass.reading.ParentReadingBookViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ParentReadingBookViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies inside 0x1f, so a new model re-reads all three flags and moves the registrations
      // onto its observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration slots in executeBindings. Returning true has
    // the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTodayCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelTodayIsValidReadingDay((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelIsSavingTodaysReading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTodayCompleted(androidx.databinding.ObservableBoolean ViewModelTodayCompleted,
      int fieldId) {
    // Only field id 0, the observable's whole value changing, sets bit 0x1. Any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTodayIsValidReadingDay(
      androidx.databinding.ObservableBoolean ViewModelTodayIsValidReadingDay, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSavingTodaysReading(
      androidx.databinding.ObservableBoolean ViewModelIsSavingTodaysReading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelTodayCompleted = false;
    boolean viewModelIsSavingTodaysReading = false;
    boolean viewModelTodayIsValidReadingDay = false;
    ParentReadingBookViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelTodayCompleted1 = null;
    androidx.databinding.ObservableBoolean viewModelTodayIsValidReadingDay1 = null;
    androidx.databinding.ObservableBoolean viewModelIsSavingTodaysReading1 = null;

    // Any dirty bit re-reads all three flags; 0x1f covers bits 0x1 through 0x10. For example, a
    // change to only the saving flag (0x4) still refreshes the other two.
    if ((dirtyFlags & 0x1fL) != 0) {
        if (viewModel != null) {
          // read viewModel.todayCompleted
          viewModelTodayCompleted1 = viewModel.getTodayCompleted();
          // read viewModel.todayIsValidReadingDay
          viewModelTodayIsValidReadingDay1 = viewModel.getTodayIsValidReadingDay();
          // read viewModel.isSavingTodaysReading
          viewModelIsSavingTodaysReading1 = viewModel.isSavingTodaysReading();
        }
        // Registration also runs when the model is null: passing null drops the old observable, so
        // a replaced model no longer triggers rebinds.
        updateRegistration(0, viewModelTodayCompleted1);
        updateRegistration(1, viewModelTodayIsValidReadingDay1);
        updateRegistration(2, viewModelIsSavingTodaysReading1);

     // A missing observable counts as false, so with no model the button is bound as not valid,
     // not saving and not completed.
     viewModelTodayCompleted = viewModelTodayCompleted1!= null ? viewModelTodayCompleted1.get() : false;
     viewModelTodayIsValidReadingDay = viewModelTodayIsValidReadingDay1 != null ? viewModelTodayIsValidReadingDay1.get() : false;
     viewModelIsSavingTodaysReading = viewModelIsSavingTodaysReading1 != null ? viewModelIsSavingTodaysReading1.get() : false;
    }

    if ((dirtyFlags & 0x10L) != 0) {
      // The ids cross: mark-today uses mCallback16 with source id 2, and history uses mCallback15
      // with source id 1.
      this.markTodayReadingButton.setOnClickListener(mCallback16);
      this.viewReadingHistoryButton.setOnClickListener(mCallback15);
    }
    if ((dirtyFlags & 0x1fL) != 0) {
      // All three flags are passed on every pass, so the binder always sees a consistent set.
      CustomBinders.bindMarkTodayReadingButton(this.markTodayReadingButton, viewModelTodayIsValidReadingDay, viewModelIsSavingTodaysReading, viewModelTodayCompleted);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    switch(sourceId) {
      // Mark-today click. With no model this does nothing.
      case 2: {
        // viewModel
        ParentReadingBookViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onMarkTodaysReadingClicked();
        }
        break;
      }
      // History click. With no model this does nothing.
      case 1: {
        // viewModel
        ParentReadingBookViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;

        viewModelJavaLangObjectNull_1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull_1) {
          viewModel.viewReadingHistoryPressed();
        }
        break;
      }
    }
  }
}
