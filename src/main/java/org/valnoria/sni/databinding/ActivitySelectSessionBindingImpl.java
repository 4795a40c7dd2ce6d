/*
 * Keeps the session RecyclerView in step with the view model's sessions LiveData. setViewModel and
 * LiveData changes set dirty bits and request a rebind. executeBindings then reads the current
 * list and hands it to CustomBinders.setItems. The LiveData is re-registered on every rebind, so a
 * replaced view model or LiveData is observed in place of the old one. A null view model passes
 * null to setItems.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class ActivitySelectSessionBindingImpl extends ActivitySelectSessionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is found by id; the RelativeLayout root (slot 0) and the RecyclerView (slot
    // 1) are located through binding tags in the layout.
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySelectSessionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySelectSessionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0, which executeBindings uses for the
    // sessions LiveData.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    this.parentView.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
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
    // 25 is the variable id of viewModel
    if (25 == variableId) {
      setViewModel((org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the viewModel property, then schedules executeBindings to act on bit
    // 0x2.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local field 0 is the sessions LiveData registered in executeBindings; any other id returns
    // false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSessionsLiveData((androidx.lifecycle.LiveData<java.util.ArrayList<org.valnoria.sni.teacher.ux.session.selectsession.SessionItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSessionsLiveData(
      androidx.lifecycle.LiveData<java.util.ArrayList<org.valnoria.sni.teacher.ux.session.selectsession.SessionItem>> ViewModelSessionsLiveData,
      int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of the whole value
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
    // Copying and zeroing the flags under the lock means changes that arrive during the rebind set
    // fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionViewModel viewModel = mViewModel;
    java.util.ArrayList<org.valnoria.sni.teacher.ux.session.selectsession.SessionItem> viewModelSessionsLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.util.ArrayList<org.valnoria.sni.teacher.ux.session.selectsession.SessionItem>> viewModelSessionsLiveData = null;

    // The mask 0x7 covers all three bits, so any change rereads the list. For example, after
    // setViewModel the flags are 0x2, and 0x2 & 0x7 = 0x2, so this branch runs.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.sessionsLiveData
          viewModelSessionsLiveData = viewModel.getSessionsLiveData();
        }
        // Runs even when the LiveData is null, which drops the listener on any previous LiveData;
        // otherwise slot 0 now watches the new one.
        updateLiveDataRegistration(0, viewModelSessionsLiveData);

        if (viewModelSessionsLiveData != null) {
          // read viewModel.sessionsLiveData.getValue()
          viewModelSessionsLiveDataGetValue = viewModelSessionsLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      org.valnoria.sni.core.ui.binding.CustomBinders.setItems(this.recyclerView, viewModelSessionsLiveDataGetValue);
    }
  }
}
