/*
 * Keeps the goal EditText and the view model's personalGoalText in step in both directions. Model
 * to view: setViewModel or a change in the observed field sets dirty bits, and executeBindings
 * then reads the field, registers it as local field 0 and pushes its text into the EditText. View
 * to model: the text watcher attached on a full rebind calls the InverseBindingListener, which
 * writes the edited string back into the field. After construction, each change to mDirtyFlags
 * happens under the object lock.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.valnoria.sni.R;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel;

/**
 * Binds the view model's personalGoalText both ways to the goal text field. Dirty bits: 0x1 is
 * personalGoalText, 0x2 is viewModel, and 0x4 is a full rebind that also attaches the text
 * listener.
 */
public class PersonalGoalFragmentBindingImpl extends PersonalGoalFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id; the edit text in slot 1 has no entry here, so mapBindings
        // places it by its binding tag instead.
        sViewsWithIds.put(R.id.whatGoalHeader, 2);
        sViewsWithIds.put(R.id.goalExampleLayout, 3);
        sViewsWithIds.put(R.id.accept_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the user edits the goal text; the text is written back only when both the view
     * model and its personalGoalText are non-null.
     */
    private InverseBindingListener personalGoalEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(personalGoalEditText);
            // mViewModel is read at call time, so after setViewModel the edits go to the new model
            // even before the next rebind.
            ReadingGoalViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPersonalGoalText = viewModel.getPersonalGoalText();
                if (viewModelPersonalGoalText != null) {
                    viewModelPersonalGoalText.set(value);
                }
            }
        }
    };

    /**
     * -1L sets every bit, but the constructor's invalidateAll replaces it with 0x4 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    public PersonalGoalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the edit text, and the four views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalGoalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for personalGoalText, which
        // updateRegistration and onFieldChange both use.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (LinearLayout) bindings[3]
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The edit text's binding tag was only needed by mapBindings, so it is cleared along with
        // the root's.
        this.personalGoalEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone gives a full pass: executeBindings tests 0x7 for the text block and
                // 0x4 for the watcher block, so both run.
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
        // Any other id returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (org.valnoria.sni.BR.viewModel == variableId) {
            setViewModel((ReadingGoalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReadingGoalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits already pending. For example, with 0x1 from a field change the
            // result is 0x3, which still runs only the text block and not the watcher block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(org.valnoria.sni.BR.viewModel);
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications from the field registered in slot 0 count; an
        // ObservableField set() reports BR._all as its fieldId.
        if (localFieldId == 0 && fieldId == org.valnoria.sni.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed, and that rebind then pushes
            // the new text to the EditText.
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
        ReadingGoalViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPersonalGoalText = null;
        String viewModelPersonalGoalTextGet = null;

        // 0x7 covers all three bits, so a new view model, a field change or a full invalidate each
        // cause the text to be read again. Example: setViewModel sets 0x2, and 0x2 & 0x7 = 0x2, so
        // this block runs while 0x2 & 0x4 = 0 skips the watcher.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelPersonalGoalText = viewModel.getPersonalGoalText();
            }
            // This runs even when the field is null: registering null in slot 0 drops the listener
            // on any earlier field, so an old view model's text no longer triggers rebinds.
            updateRegistration(0, viewModelPersonalGoalText);
            if (viewModelPersonalGoalText != null) {
                viewModelPersonalGoalTextGet = viewModelPersonalGoalText.get();
            }
            // setText does nothing when the text already matches, so a value the inverse listener
            // has just stored does not reset the EditText or loop back.
            TextViewBindingAdapter.setText(this.personalGoalEditText, viewModelPersonalGoalTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full invalidate. As the last argument, the
            // listener has its onChange called after each edit, while the three null callbacks add
            // nothing.
            TextViewBindingAdapter.setTextWatcher(this.personalGoalEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, personalGoalEditTextandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.personalGoalText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
