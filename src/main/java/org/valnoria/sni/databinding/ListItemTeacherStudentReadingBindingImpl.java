/*
 * Fills a reading row: on rebind it asks ReadingItem.getReadingParts for a SpannableStringBuilder
 * built for readingMultiLineItem and sets it as that widget's text. setReadingItem sets dirty bit
 * 0x1 and invalidateAll sets 0x4, and executeBindings updates the text when either bit is present.
 * setViewModel only stores the reference; it sets no bit and requests no rebind.
 */
package org.valnoria.sni.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemTeacherStudentReadingBindingImpl extends ListItemTeacherStudentReadingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemTeacherStudentReadingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: index 0 is the root, which is the CheckableMultiLineItem itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemTeacherStudentReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.valnoria.sni.core.ui.widget.CheckableMultiLineItem) bindings[0]
            );
        this.readingMultiLineItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes the first pass set the text before any item arrives.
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
        // Ids 18 (reading item) and 25 (view model) are accepted; any other id returns false.
        if (18 == variableId) {
            setReadingItem((org.valnoria.sni.teacher.ux.student.reading.ReadingItem) variable);
        }
        else if (25 == variableId) {
            setViewModel((org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReadingItem(@Nullable org.valnoria.sni.teacher.ux.student.reading.ReadingItem ReadingItem) {
        this.mReadingItem = ReadingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setViewModel(@Nullable org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel ViewModel) {
        // Nothing is redrawn here, because no dirty bit is set and executeBindings does not read
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder readingItemGetReadingParts = null;
        org.valnoria.sni.teacher.ux.student.reading.ReadingItem readingItem = mReadingItem;

        // Mask 0x5 is the item bit 0x1 or the invalidate bit 0x4; for example, after invalidateAll
        // the flags are 0x4, and 0x4 & 0x5 is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {
                if (readingItem != null) {
                    // read readingItem.getReadingParts(readingMultiLineItem)
                    readingItemGetReadingParts = readingItem.getReadingParts(readingMultiLineItem);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item sets null text on the widget.
            this.readingMultiLineItem.setText(readingItemGetReadingParts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
