/*
 * Concrete navigation row binding: it keeps pending work in a bit mask and updates the title view
 * and its click listener only when the matching bits are set. Setting the view model sets 0x1,
 * setting the item sets 0x2, and invalidateAll sets 0x4. executeBindings snapshots and clears the
 * mask under the lock, then applies only the affected views. A row click goes through the shared
 * OnClickListener with source id 1 into _internalCallbackOnClick, which forwards the current item
 * to the view model.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.valnoria.sni.generated.callback.OnClickListener;
import org.valnoria.sni.teacher.datasource.database.navigation.Navigation;
import org.valnoria.sni.teacher.ux.navigation.NavigationViewModel;

public class NavigationListItemBindingImpl extends NavigationListItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no included layouts and no id-mapped views, because the root TextView at index 0
    // is the only bound view.
    sViewsWithIds = null;
  }

  @NonNull
  private final View.OnClickListener mCallback8;

  /**
   * Starts with every bit set, so the row counts as pending even before the constructor's
   * invalidateAll narrows the mask to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public NavigationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans one view, the root, and returns it in slot 0 of the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private NavigationListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.trailMultiLineItem.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new OnClickListener(this, 1);
    // Runs last, so the first executeBindings sees 0x4: that attaches the listener and, because
    // 0x4 is inside the 0x6 mask, also writes the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting instead of OR-ing is enough here because 0x4 already lies inside the 0x6
        // title mask.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 25 selects the view model and id 14 the item. Any other id returns false so callers know
    // the variable is not in this layout. A value of the wrong type throws ClassCastException.
    if (25 == variableId) {
      setViewModel((org.valnoria.sni.teacher.ux.navigation.NavigationViewModel) variable);
    }
    else if (14 == variableId) {
      setNavigationItem((org.valnoria.sni.teacher.datasource.database.navigation.Navigation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable NavigationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // executeBindings never tests bit 0x1, so changing only the view model rewrites no view.
      // Clicks read mViewModel at click time instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  public void setNavigationItem(@Nullable Navigation NavigationItem) {
    this.mNavigationItem = NavigationItem;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask, so a new item rewrites the title on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter that runs during this pass sets fresh bits for the
      // next pass instead of losing them.
      mDirtyFlags = 0;
    }
    NavigationViewModel viewModel = mViewModel;
    org.valnoria.sni.teacher.datasource.database.navigation.Navigation navigationItem = mNavigationItem;
    java.lang.String javaLangStringNavigationItemTitle = null;

    if ((dirtyFlags & 0x6L) != 0) {
      // A null item leaves the title null, so the view is bound with no text.
      if (navigationItem != null) {
        javaLangStringNavigationItemTitle = navigationItem.getTitle();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The same listener instance lives as long as the binding, so it is only attached on a full
      // invalidation.
      this.trailMultiLineItem.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.trailMultiLineItem, javaLangStringNavigationItemTitle);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    org.valnoria.sni.teacher.ux.navigation.NavigationViewModel viewModel = mViewModel;
    // navigationItem
    org.valnoria.sni.teacher.datasource.database.navigation.Navigation navigationItem = mNavigationItem;

    // The item is not null-checked. A row clicked before any item is set passes null to
    // onItemClicked.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onItemClicked(navigationItem);
    }
  }
}
