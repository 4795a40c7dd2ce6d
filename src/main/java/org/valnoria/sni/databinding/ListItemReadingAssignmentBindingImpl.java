/*
 * Copies the item's text into the text view and routes clicks on the radio button and the text
 * view to the view model. Each setter stores its variable, sets a bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views they cover. Both click listeners forward to _internalCallbackOnClick,
 * which reads the current item and view model at click time, so a click uses the latest values
 * even before a pending rebind runs.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemReadingAssignmentBindingImpl extends ListItemReadingAssignmentBinding implements org.valnoria.sni.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout includes no other layouts and needs no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Both listeners are final and created once, so each full rebind attaches the same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // 0x1: readingAssignment, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the layout's three views into an array, matching the casts below: index
     * 0 is the root, 1 the radio button, 2 the text view.
     */
    public ListItemReadingAssignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemReadingAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedAssignmentRadioButton.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new org.valnoria.sni.generated.callback.OnClickListener(this, 1);
        mCallback40 = new org.valnoria.sni.generated.callback.OnClickListener(this, 2);
        // Starts with only the full-rebind bit, so the first executeBindings fills the text and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone passes both masks in
                // executeBindings and makes any earlier bits redundant.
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
        // Ids 16 and 25 are the ones routed to the two setters; any other id returns false.
        if (16 == variableId) {
            setReadingAssignment((org.valnoria.sni.teacher.ux.session.reading.ReadingAssignmentItem) variable);
        }
        else if (25 == variableId) {
            setViewModel((org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadingAssignment(@Nullable org.valnoria.sni.teacher.ux.session.reading.ReadingAssignmentItem ReadingAssignment) {
        // With flags 0x1, only the text branch runs on the next pass, since 0x1 & 0x5 is nonzero
        // but 0x1 & 0x4 is zero.
        this.mReadingAssignment = ReadingAssignment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings (0x2 & 0x5 and 0x2 & 0x4 are both
            // zero), so a new view model changes no view; clicks read it directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetText = null;
        org.valnoria.sni.teacher.ux.session.reading.ReadingAssignmentItem readingAssignment = mReadingAssignment;
        org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentViewModel viewModel = mViewModel;
        java.lang.String readingAssignmentGetText = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (readingAssignment != null) {
                    javaLangStringGetText = readingAssignment.getText();
                }

                readingAssignmentGetText = javaLangStringGetText;
        }
        // Listeners are attached only on a full rebind; they never change, so partial rebinds skip
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.selectedAssignmentRadioButton.setOnClickListener(mCallback39);
            this.textView2.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, readingAssignmentGetText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                org.valnoria.sni.teacher.ux.session.reading.ReadingAssignmentItem readingAssignment = mReadingAssignment;
                org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Without a view model, the click does nothing; the item is passed even when it is
                // null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.assignmentClicked(readingAssignment);
                }
                break;
            }
            case 2: {
                org.valnoria.sni.teacher.ux.session.reading.ReadingAssignmentItem readingAssignment = mReadingAssignment;
                org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.assignmentClicked(readingAssignment);
                }
                break;
            }
        }
    }
}
