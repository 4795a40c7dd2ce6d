/*
 * Concrete binding for the attendance details layout. Its constructor maps the root and eleven
 * id'd views into a twelve-slot array and passes them to the abstract parent. It has no observed
 * fields and no bound expressions, so rebinding only clears the dirty flag.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public class ActivitySeminaryAttendanceDetailsBindingImpl extends ActivitySeminaryAttendanceDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here decide which array entry each view lands in; slot 0 is the
    // CoordinatorLayout root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainToolbar, 1);
    sViewsWithIds.put(R.id.absenceAlertImageView, 2);
    sViewsWithIds.put(R.id.absenceTypeTextView, 3);
    sViewsWithIds.put(R.id.titleTextView, 4);
    sViewsWithIds.put(R.id.makeupTitleTextView, 5);
    sViewsWithIds.put(R.id.makeupWorkTextView, 6);
    sViewsWithIds.put(R.id.notesTitleTextView, 7);
    sViewsWithIds.put(R.id.notesTextView, 8);
    sViewsWithIds.put(R.id.markedExcusedButton, 9);
    sViewsWithIds.put(R.id.guidelineStart, 10);
    sViewsWithIds.put(R.id.guidelineEnd, 11);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySeminaryAttendanceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivitySeminaryAttendanceDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments are picked by slot to match the parent's parameter order. For example,
    // guidelineEnd, the third parameter, takes bindings[11] from the table above, and
    // guidelineStart takes bindings[10].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root's mapping tag; setRootTag then ties this binding to root.
    this.mainView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the sole flag and marks everything stale; requestRebind schedules
        // executeBindings, which clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The binding stays pending until executeBindings runs; the field starts with every bit set,
      // so a new binding is pending from construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
