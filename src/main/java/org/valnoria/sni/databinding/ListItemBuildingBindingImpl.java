/*
 * Implements the building row binding with dirty bits: 0x1 for the building, 0x2 for isOther, and
 * 0x4 for a full refresh set from the constructor. Each setter records its bit and schedules a
 * rebind. executeBindings then recomputes and sets the line item's title whenever any of the three
 * bits is present.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.LineItem;
import org.valnoria.sni.R;
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding;

public class ListItemBuildingBindingImpl extends ListItemBuildingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ListItemBuildingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ListItemBuildingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LineItem) bindings[0]
        );
    this.buildingLineItem.setTag(null);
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
    if (4 == variableId) {
      setBuilding((SeminaryBuilding) variable);
    }
    else if (11 == variableId) {
      // The unboxing cast needs a non-null Boolean; a null variable throws NullPointerException.
      setIsOther((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBuilding(@Nullable SeminaryBuilding Building) {
    this.mBuilding = Building;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setIsOther(boolean isOther) {
    this.mIsOther = isOther;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared before the fields are read, so a setter that runs during this pass
      // sets its bit again and schedules another rebind.
      mDirtyFlags = 0;
    }
    SeminaryBuilding building = mBuilding;
    boolean isOther = mIsOther;

    if ((dirtyFlags & 0x7L) != 0) {
      if((dirtyFlags & 0x7L) != 0) {
        if(isOther) {
            // 0x10 and 0x8 are local bits marking which branch of the title expression applies;
            // they never reach mDirtyFlags.
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

      // read isOther ? @string/other : building.buildingName
      java.lang.String buildingIsOtherBuildingBuildingNameAndroidStringOther = ((isOther) ? (buildingLineItem.getResources().getString(R.string.other)) : (((dirtyFlags & 0x8L) != 0) && (building != null) ? building.getBuildingName() : null));

      // The title is the other string resource when isOther is true; otherwise it is the
      // building's name, or null when no building is set. Example: isOther false with building
      // null gives setTitle(null), while isOther true gives the other text even if a building is
      // present.
      this.buildingLineItem.setTitle(buildingIsOtherBuildingBuildingNameAndroidStringOther);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
