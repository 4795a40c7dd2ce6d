/*
 * Implements the assignment row: each setter records a dirty bit and schedules a rebind, and
 * executeBindings later applies only the parts whose bits are set. Bit 0x1 marks the view model,
 * 0x2 the reading entry and 0x4 a full refresh, which the constructor sets through invalidateAll
 * so the first pass attaches the click listener and binds the entry. Clicks come back through
 * _internalCallbackOnClick, which passes the current entry to the view model. Flags are read and
 * written under the instance lock.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.DualActionLineItem;
import org.valnoria.sni.core.ui.binding.CustomBinders;
import org.valnoria.sni.generated.callback.OnClickListener;
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingCreditHistoryViewModel;

public class ListItemAssignmentBindingImpl extends ListItemAssignmentBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // listeners
  private final android.view.View.OnClickListener mCallback34;

  private long mDirtyFlags = -1L;

  public ListItemAssignmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ListItemAssignmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (DualActionLineItem) bindings[0]
        );
    this.lineItem.setTag(null);
    setRootTag(root);
    // listeners
    mCallback34 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Id 25 goes to the view model and 3 to the reading entry; any other id returns false.
    if (25 == variableId) {
      setViewModel((SeminaryReadingCreditHistoryViewModel) variable);
    }
    else if (3 == variableId) {
      setBookReading((EnrollmentReadingProgressInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SeminaryReadingCreditHistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // No branch in executeBindings handles 0x1 alone, so the view is not redrawn; the new model
      // is used at the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setBookReading(@Nullable EnrollmentReadingProgressInfo BookReading) {
    this.mBookReading = BookReading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EnrollmentReadingProgressInfo bookReading = mBookReading;
    // Example: after the constructor the flags are 0x4, so both branches run; a later
    // setBookReading leaves 0x2, so only the progress binding runs and the listener stays as it
    // was.
    if ((dirtyFlags & 0x4L) != 0) {
      this.lineItem.setOnClickListener(this.mCallback34);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      CustomBinders.bindEnrollmentReadingProgressInfo(this.lineItem, bookReading);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    SeminaryReadingCreditHistoryViewModel viewModel = mViewModel;
    EnrollmentReadingProgressInfo bookReading = mBookReading;
    // True means a view model is present; with none set the click is ignored, while a null entry
    // is still passed on.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onBookClicked(bookReading);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
