/*
 * Concrete binding for seminary_search_buildings_fragment that declares no layout variables, so
 * its binding pass only clears a dirty flag. A static table maps six view ids to slots 1 through
 * 6. mapBindings walks the root and fills a seven-slot array, with slot 0 holding the root itself.
 * The private constructor then casts each slot into the matching inherited field. Construction
 * ends with invalidateAll, which marks the binding dirty and requests a rebind.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.valnoria.sni.R;

public class SeminarySearchBuildingsFragmentBindingImpl extends SeminarySearchBuildingsFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starting at -1 sets every bit, so the binding reports pending work from the moment it exists.
   * Every read and write happens under the lock on this.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.appBarContent, 2);
    sViewsWithIds.put(R.id.searchView, 3);
    sViewsWithIds.put(R.id.searchOptions, 4);
    sViewsWithIds.put(R.id.distanceLabel, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  public SeminarySearchBuildingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count: the root plus the six ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SeminarySearchBuildingsFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (AppBarLayout) bindings[1]
        , (TextView) bindings[5]
        , (RecyclerView) bindings[6]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[4]
        , (SearchView) bindings[3]
        );
    // Clears the tag the inflated root carried, then setRootTag attaches this binding to the root
    // view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag bit this binding ever sets.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id even though nothing is stored, since the layout has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change notification never forces a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view needs writing, so clearing the flags is the whole pass, and hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }
}
