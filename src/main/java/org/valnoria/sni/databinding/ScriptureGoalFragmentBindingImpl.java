/*
 * Connects a ReadingGoalViewModel to two NumberPickers in both directions. From model to view,
 * setViewModel, invalidateAll and change callbacks from the two ObservableInt fields each set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes those bits, re-reads only the
 * affected values and pushes them into the pickers. From view to model, the two
 * InverseBindingListener fields are installed on the pickers after invalidateAll and copy a
 * picker's new value back into the matching ObservableInt. Every read and write of mDirtyFlags
 * happens while holding this object's lock.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.NumberPickerBindingAdapter;

import org.valnoria.sni.R;

public class ScriptureGoalFragmentBindingImpl extends ScriptureGoalFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to its slot in the bindings array;
        // slots 0 to 2 (the root and the two pickers) are found from the layout's binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whatGoalHeader, 3);
        sViewsWithIds.put(R.id.centerVerticalGuideline, 4);
        sViewsWithIds.put(R.id.accept_button, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when quantitySpinner's value changes and writes the picker value into
     * viewModel.quantityValue; if the model or that field is null, the user's choice is not stored
     * anywhere.
     */
    private InverseBindingListener quantitySpinnerandroidValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quantityValue.get()
            //         is viewModel.quantityValue.set((int) value)
            int value = quantitySpinner.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel viewModel = mViewModel;
            // viewModel.quantityValue != null
            boolean viewModelQuantityValueJavaLangObjectNull = false;
            // viewModel.quantityValue
            androidx.databinding.ObservableInt viewModelQuantityValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuantityValue = viewModel.getQuantityValue();

                viewModelQuantityValueJavaLangObjectNull = (viewModelQuantityValue) != (null);
                if (viewModelQuantityValueJavaLangObjectNull) {




                    viewModelQuantityValue.set(((int) (value)));
                }
            }
        }
    };
    /**
     * Same as the quantity listener, but it reads timeUnitSpinner and writes into
     * viewModel.timeUnitValue.
     */
    private InverseBindingListener timeUnitSpinnerandroidValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeUnitValue.get()
            //         is viewModel.timeUnitValue.set((int) value)
            int value = timeUnitSpinner.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel viewModel = mViewModel;
            // viewModel.timeUnitValue != null
            boolean viewModelTimeUnitValueJavaLangObjectNull = false;
            // viewModel.timeUnitValue
            androidx.databinding.ObservableInt viewModelTimeUnitValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimeUnitValue = viewModel.getTimeUnitValue();

                viewModelTimeUnitValueJavaLangObjectNull = (viewModelTimeUnitValue) != (null);
                if (viewModelTimeUnitValueJavaLangObjectNull) {




                    viewModelTimeUnitValue.set(((int) (value)));
                }
            }
        }
    };

    /**
     * Pending work as a bit set, decoded in the flag mapping at the end of the class; it starts at
     * -1 (every bit set) and is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

        public ScriptureGoalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 7 is the size of the bindings array, slots 0 to 6.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        private ScriptureGoalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 2 is the count of observable fields this binding can listen to, matching local field
            // ids 0 (quantityValue) and 1 (timeUnitValue) used by updateRegistration and
            // onFieldChange.
            super(bindingComponent, root, 2
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.NumberPicker) bindings[1]
                , (android.widget.NumberPicker) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Clears the binding marker tags. setRootTag then tags the root with this binding, so
            // a later bind on the same view can find it.
            this.mboundView0.setTag(null);
            this.quantitySpinner.setTag(null);
            this.timeUnitSpinner.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and that is enough: executeBindings tests masks 0xd and
                // 0xe, and both contain 0x8, so both pickers are refreshed and the listeners are
                // installed.
                mDirtyFlags = 0x8L;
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
        // viewModel
        if (25 == variableId) {
            setViewModel((org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so the next pass reads both fields from the new
            // model and moves the registrations to them. Bit 0x8 stays clear, so the listeners are
            // not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for quantityValue, 1 for
        // timeUnitValue. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuantityValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTimeUnitValue((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuantityValue(androidx.databinding.ObservableInt ViewModelQuantityValue, int fieldId) {
        // A whole-value change arrives with BR._all, and only then is bit 0x1 set. Example: the
        // inverse listener sets quantityValue to 3, this sets 0x1, and on the next pass 0x1 & 0xd
        // is nonzero, so 3 is written into quantitySpinner.
        if (fieldId == org.valnoria.sni.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeUnitValue(androidx.databinding.ObservableInt ViewModelTimeUnitValue, int fieldId) {
        // Same rule as the quantity case, setting bit 0x2 for timeUnitValue.
        if (fieldId == org.valnoria.sni.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values default to 0, which is what a picker receives when the model or its field is
        // null.
        int viewModelTimeUnitValueGet = 0;
        int viewModelQuantityValueGet = 0;
        // viewModel
        org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.quantityValue
        androidx.databinding.ObservableInt viewModelQuantityValue = null;
        // viewModel.timeUnitValue
        androidx.databinding.ObservableInt viewModelTimeUnitValue = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);

        // 0xf covers all four bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            viewModelQuantityValue = viewModel.getQuantityValue();
                        }
                        // Called even with null, so any listener on a previous model's field is
                        // dropped and can no longer mark this binding dirty.
                        updateRegistration(0, viewModelQuantityValue);

                        if (viewModelQuantityValue != null) {
                            // read viewModel.quantityValue.get()
                            viewModelQuantityValueGet = viewModelQuantityValue.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            viewModelTimeUnitValue = viewModel.getTimeUnitValue();
                        }
                        updateRegistration(1, viewModelTimeUnitValue);

                        if (viewModelTimeUnitValue != null) {
                            // read viewModel.timeUnitValue.get()
                            viewModelTimeUnitValueGet = viewModelTimeUnitValue.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            NumberPickerBindingAdapter.setValue(this.quantitySpinner, viewModelQuantityValueGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll (bit 0x8). The first argument is null, so no separate
            // OnValueChangeListener is given, only the inverse listener.
            NumberPickerBindingAdapter.setListeners(this.quantitySpinner, (null), quantitySpinnerandroidValueAttrChanged);
            NumberPickerBindingAdapter.setListeners(this.timeUnitSpinner, (null), timeUnitSpinnerandroidValueAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            NumberPickerBindingAdapter.setValue(this.timeUnitSpinner, viewModelTimeUnitValueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.quantityValue
        flag 1 (0x2L): viewModel.timeUnitValue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
