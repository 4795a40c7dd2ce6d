/*
 * A selectable line item whose action icon shows its state: a checkbox in multi-select mode and a
 * checkmark circle otherwise, each in a selected or unselected form. Changing the mode or the
 * selection redraws the icon. A click on the action icon can flip the selection before the
 * caller's callback runs.
 */
package org.valnoria.mobile.uikit.widget.list

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import org.valnoria.sni.R

class CheckableLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineItem(context, attrs, defStyleAttr) {

    var multiSelectMode: Boolean = true
        set(value) {
            field = value
            setSelectableIcon()
        }

    var autoSelect: Boolean = true

    init {
        // Assigning multiSelectMode while reading attributes draws the first icon. When the
        // attribute is absent it becomes false, which overrides the property's true default.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CheckableLineItem, defStyleAttr, 0).also { a ->
            readAttributes(a)
            a.recycle()
        }
    }

    // Indices into R.styleable.CheckableLineItem
    private fun readAttributes(typedArray: TypedArray) {
        // multi select mode
        multiSelectMode = typedArray.getBoolean(1, false)
        // auto select
        autoSelect = typedArray.getBoolean(0, true)
    }

    /**
     * The toggle runs first, so the callback sees the new state; for example, a selected item with
     * autoSelect on reads isSelected as false.
     */
    override fun setOnActionIconClickListener(listener: () -> Unit) {
        actionIconView.setOnClickListener {
            if (autoSelect) {
                isSelected = !isSelected
            }
            listener()
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setSelectableIcon()
    }

    override fun toggleSelectionMode(selectionMode: Boolean, isSelected: Boolean) {
        // No-op: selection is shown through the checkable action icon
    }

    /**
     * For example, multiSelectMode false with selected true gives the filled checkmark circle.
     */
    private fun setSelectableIcon() {
        actionIconResId = when {
            multiSelectMode -> {
                when {
                    isSelected -> R.drawable.ic_lds_checkbox_selected_filled_24dp
                    else -> R.drawable.ic_lds_checkbox_unselected_24dp
                }
            }

            else -> {
                when {
                    isSelected -> R.drawable.ic_lds_checkmark_circle_selected_filled_24dp
                    else -> R.drawable.ic_lds_checkmark_circle_unselected_24dp
                }
            }
        }
    }
}
