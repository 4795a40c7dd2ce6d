/*
 * Concrete binding for activity_general that finds its views, links the included toolbar binding
 * as a child and keeps one word of dirty flags to decide when a rebind is pending. The constructor
 * maps the layout's views into a three-slot array: the root at 0, the included toolbar at 1 and
 * the fragment container at 2. It hands these to the base class and then invalidates everything. A
 * rebind here only runs the toolbar binding's pending work, because this layout declares no
 * variables of its own.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.valnoria.sni.R;

@SuppressWarnings("unused")
public class ActivityGeneralBindingImpl extends ActivityGeneralBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size of three matches the array size given to mapBindings, and the toolbar_actionbar
    // include on slot 0 is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar"},
            new int[] {1},
            new int[] {R.layout.toolbar_actionbar});
    sViewsWithIds = new SparseIntArray();
    // The fragment container is found only by its id and is stored in slot 2.
    sViewsWithIds.put(R.id.fragment_pos1, 2);
  }

  public ActivityGeneralBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityGeneralBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field id 0, which onFieldChange routes to
    // onChangeAppbar.
    super(bindingComponent, root, 1
        , (org.valnoria.sni.databinding.ToolbarActionbarBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Registers appbar as a child binding contained in this one.
    setContainedBinding(this.appbar);
    // Clears the tag on the root layout now that the root has been mapped.
    this.parentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 1 (0x2) is set here, while flag 0 (0x1) is left for appbar changes reported
        // through onChangeAppbar. The included binding is invalidated as well, so that both
        // bindings rebind.
        mDirtyFlags = 0x2L;
    }
    appbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Bindings are pending when this binding has any dirty flag set, or otherwise when the
      // toolbar binding still has work of its own.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppbar((org.valnoria.sni.databinding.ToolbarActionbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppbar(org.valnoria.sni.databinding.ToolbarActionbarBinding Appbar,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Only fieldId 0 sets flag 0 and reports a change. Any other field id returns false,
            // so no rebind is requested for it.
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
      mDirtyFlags = 0;
    }
    // All flags are cleared before the child binding runs, so a change reported during that call
    // sets new flags for the next pass.
    executeBindingsOn(appbar);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id even though nothing is stored, so setting a variable is
    // accepted and ignored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appbar
      flag 1 (0x2L): null
    flag mapping end*/
}
