/*
 * Binds one student row and routes its two click targets to the session view model. Setters mark
 * bits in mDirtyFlags: 0x1 for the token manager, 0x2 for the reading and 0x4 for the view model,
 * while 0x8 means a full refresh. executeBindings clears the flags under lock and updates only the
 * views whose inputs changed. Clicks go through two callback objects into
 * _internalCallbackOnClick, which reads the current reading and view model when the click happens.
 */
package org.valnoria.sni.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the Listener interface so that both callback objects can report clicks back here with
 * their numeric source id.
 */
public class ReadingStudentListBindingImpl extends ReadingStudentListBinding implements org.valnoria.sni.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // pending rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 4 slots: 0 is the root layout, 1 the picture, 2 the name and 3 the
     * checkbox, matching the casts that follow.
     */
    public ReadingStudentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReadingStudentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.checkboxImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.studentNameTextView.setTag(null);
        this.studentPictureImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new org.valnoria.sni.generated.callback.OnClickListener(this, 1);
        mCallback2 = new org.valnoria.sni.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x8 so the first pass attaches both listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks that executeBindings tests (0x8, 0xa, 0xb), so
                // a full pass touches every view.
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
        // Accepts ids 24, 23 and 25, each matched by the notifyPropertyChanged id in its setter;
        // any other id returns false.
        if (24 == variableId) {
            setTokenManager((org.valnoria.sni.core.impersonation.SIAppTokenManager) variable);
        }
        else if (23 == variableId) {
            setStudentReading((org.valnoria.sni.teacher.ux.session.StudentReading) variable);
        }
        else if (25 == variableId) {
            setViewModel((org.valnoria.sni.teacher.ux.session.SessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTokenManager(@Nullable org.valnoria.sni.core.impersonation.SIAppTokenManager TokenManager) {
        this.mTokenManager = TokenManager;
        synchronized(this) {
            // The view model setter marks 0x4, which none of executeBindings' masks include. A
            // view model change therefore redraws nothing, and clicks pick the new value up
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setStudentReading(@Nullable org.valnoria.sni.teacher.ux.session.StudentReading StudentReading) {
        this.mStudentReading = StudentReading;
        synchronized(this) {
            // Example: only setStudentReading runs, giving flags 0x2. Then 0x2 & 0xa updates the
            // checkbox and name, 0x2 & 0xb reloads the picture, and 0x2 & 0x8 is 0, so the
            // listeners are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.valnoria.sni.teacher.ux.session.SessionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The dirty bit is set, but no mask tests it, so no redraw follows a view model
            // change.
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // A snapshot taken and cleared under the lock keeps bits set by concurrent setters for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.valnoria.sni.core.impersonation.SIAppTokenManager tokenManager = mTokenManager;
        org.valnoria.sni.teacher.ux.session.StudentReading studentReading = mStudentReading;

        java.lang.String studentReadingUrl = null;
        boolean studentReadingGetCompleted = false;
        java.lang.String studentReadingDisplayName = null;

        // Getters are read when the token manager, the reading or a full refresh is flagged. A
        // null reading leaves the null and false defaults, which then blank the name and uncheck
        // the box.
        if ((dirtyFlags & 0xbL) != 0) {
                if (studentReading != null) {
                    // read studentReading.url
                    studentReadingUrl = studentReading.getUrl();
                    // read studentReading.completed
                    studentReadingGetCompleted = studentReading.getCompleted();
                    // read studentReading.displayName
                    studentReadingDisplayName = studentReading.getDisplayName();
                }
        }
        // Listeners are attached only on a full refresh; they stay fixed afterwards because they
        // look up the current values when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.checkboxImageView.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Mask 0xa (reading or full refresh) excludes the token bit, so a token-only change leaves
        // the name and checkbox untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            org.valnoria.sni.core.ui.binding.CustomBinders.setIsChecked(this.checkboxImageView, studentReadingGetCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentNameTextView, studentReadingDisplayName);
        }
        // The picture depends on both the URL and the token manager, so mask 0xb includes the
        // token bit 0x1.
        if ((dirtyFlags & 0xbL) != 0) {
            org.valnoria.sni.core.ui.binding.CustomBinders.setUrl(this.studentPictureImageView, studentReadingUrl, tokenManager);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read when the click happens, so a row rebound to a new reading reports that
        // reading. A click with no view model set does nothing; a null reading is still passed
        // through when a view model is present.
        switch(sourceId) {
            case 1: {
                org.valnoria.sni.teacher.ux.session.StudentReading studentReading = mStudentReading;
                org.valnoria.sni.teacher.ux.session.SessionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onStudentClicked(studentReading);
                }
                break;
            }
            case 2: {
                org.valnoria.sni.teacher.ux.session.StudentReading studentReading = mStudentReading;
                org.valnoria.sni.teacher.ux.session.SessionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReadingCheckboxClicked(studentReading);
                }
                break;
            }
        }
    }
}
