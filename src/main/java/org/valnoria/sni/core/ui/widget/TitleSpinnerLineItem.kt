/*
 * Shows a title label above a Spinner inside a FrameLayout. The title comes from XML, while the
 * adapter and the selection are set in code. The spinner and the label are reached only through
 * the inflated binding, so the binding must exist before the attributes are read. Selection by
 * index is wrapped so that out-of-range values fall back to the first item.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView

import org.valnoria.sni.R
import org.valnoria.sni.databinding.TitleSpinnerLineItemBinding

@Deprecated("Once we update to the new material components we can replace this with: https://github.com/material-components/material-components-android/blob/master/docs/components/Menu.md#exposed-dropdown-menus")
class TitleSpinnerLineItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TitleSpinnerLineItemBinding

    private val spinner: Spinner
        get() = binding.spinner

    private val labelTextView: TextView
        get() = binding.labelTextView

    init {
        binding = TitleSpinnerLineItemBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TitleSpinnerLineItem, defStyleAttr, 0)
        try {
            readAttributes(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    fun setAdapter(adapter: ArrayAdapter<*>) {
        spinner.adapter = adapter
    }

    /**
     * Gives callers the underlying Spinner for anything these wrappers don't cover, such as
     * listeners.
     */
    val spinnerView: Spinner
        get() = spinner

    val adapter: SpinnerAdapter?
        get() = spinner.adapter

    val selectedItem: Any?
        get() = spinner.selectedItem

    fun getSelectedIndex(): Int {
        return spinner.selectedItemPosition
    }

    fun setSelectedIndex(index: Int) {
        // Out-of-range indexes select 0. With a 3-item adapter, an index of 5 or -1 selects the
        // first item, and 2 selects the last.
        spinner.setSelection(if (index < 0 || index >= spinner.adapter.count) 0 else index)
    }

    fun setTitle(title: CharSequence?) {
        labelTextView.text = title
    }

    fun setTitle(resId: Int) {
        labelTextView.setText(resId)
    }

    private fun readAttributes(typedArray: TypedArray) {
        // Index 0 of the TitleSpinnerLineItem styleable array; if the attribute is missing,
        // getString returns null and the label is left empty.
        setTitle(typedArray.getString(0))
    }
}
