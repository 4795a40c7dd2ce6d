/*
 * Concrete binding for spinner_line_item, built from an array of root views, with no layout
 * variables. Because there are no variables, binding passes only clear a dirty flag. mapBindings
 * fills three slots: slot 0 the ConstraintLayout, and slots 1 and 2 the icon and spinner ids from
 * the static table. The constructor casts these into the inherited fields and ends with
 * invalidateAll to request a rebind.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class SpinnerLineItemBindingImpl extends SpinnerLineItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so the binding is pending from construction. All access is synchronized on
   * this.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconView, 1);
    sViewsWithIds.put(R.id.spinner, 2);
  }

  public SpinnerLineItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // 3 slots: the container plus the two ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SpinnerLineItemBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // root must hold at least one view; root[0] becomes the binding's root.
    super(bindingComponent, root[0], 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (Spinner) bindings[2]
        );
    // Clears the container's tag before setRootTag records this binding on the root views.
    this.containerConstrainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single flag bit in use.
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
    // Accepts any variable id without storing anything, as the layout declares none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind; resetting the flags makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
