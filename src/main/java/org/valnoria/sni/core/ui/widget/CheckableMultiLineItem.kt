/*
 * Turns a MultiLineItem's action icon into a checkbox that follows the view's selected state,
 * tinting it with separate colours for the checked and unchecked look.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import org.valnoria.sni.R

class CheckableMultiLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MultiLineItem(context, attrs, defStyleAttr) {

    private var selectedTint = 0
    private var unselectedTint = 0

    init {
        // default display as unchecked
        setSelectableIcon()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Each selection change swaps both the icon and its tint.
        setSelectableIcon()
    }

    override fun readAttributes(typedArray: TypedArray) {
        super.readAttributes(typedArray)
        // Both tints fall back to the action icon tint already set, so an omitted attribute keeps
        // that colour.
        selectedTint = typedArray.getColor(5, actionIconTint)
        unselectedTint = typedArray.getColor(6, actionIconTint)
    }

    private fun setSelectableIcon() {
        if (isSelected) {
            actionIconTint = selectedTint
            actionIconResId = R.drawable.ic_lds_checkbox_selected_filled_24dp
        } else {
            actionIconTint = unselectedTint
            actionIconResId = R.drawable.ic_lds_checkbox_unselected_24dp
        }
    }
}
