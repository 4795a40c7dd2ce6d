/*
 * Wraps a Spinner with a leading tinted icon and exposes only adapter assignment, selection reads
 * and bounded selection writes. The icon comes from an XML attribute at construction. The
 * spinner's items come from setAdapter, which must be called before any selection is set.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.SpinnerLineItemBinding

public class SpinnerLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached as children of this view before the init block reads the icon view
     * through it.
     */
    private val binding = SpinnerLineItemBinding.inflate(LayoutInflater.from(context), this, true)

    public var iconResId: Int = 0
        set(@DrawableRes iconResId) {
            field = iconResId
            // The icon is tinted with the default line-item icon color. A value of 0 hides it.
            setImageResource(iconView, iconResId, ContextCompat.getColor(context, R.color.line_item_default_icon))
        }

    private val iconView: ImageView get() = binding.iconView
    private val spinner: Spinner get() = binding.spinner

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SpinnerLineItem, defStyleAttr, 0).apply {
            try {
                readAttributes(this)
            } finally {
                recycle()
            }
        }
    }

    public fun setAdapter(adapter: ArrayAdapter<*>) {
        spinner.adapter = adapter
    }

    /**
     * Returns null when nothing is selected, for example with an empty adapter.
     */
    public fun getSelectedItem(): Any? {
        return spinner.selectedItem
    }

    /**
     * Needs an adapter to be set first, because it reads the adapter's count. Out-of-range indices
     * fall back to the first item: with 3 items, both 5 and -1 select 0.
     */
    public fun setSelectedIndex(selectedIndex: Int) {
        spinner.setSelection(if (selectedIndex in 0 until spinner.adapter.count) selectedIndex else 0)
    }

    /**
     * Returns AdapterView.INVALID_POSITION (-1) when nothing is selected.
     */
    public fun getSelectedIndex(): Int = spinner.selectedItemPosition


    private fun readAttributes(typedArray: TypedArray) {
        typedArray.apply {
            iconResId = getResourceId(R.styleable.SpinnerLineItem_icon, 0)
        }
    }


    /**
     * A tint of 0 draws the icon untinted. A resId of 0 keeps the old drawable but hides the view
     * as GONE.
     */
    private fun setImageResource(imageView: ImageView,@DrawableRes resId: Int,@ColorInt tintResId: Int = 0) {
        if (resId != 0) {
            imageView.setImageDrawable(
                if (tintResId == 0) LdsDrawableUtil.getDrawable(context, resId)
                else LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(context, resId), tintResId)
            )
        }
        imageView.visibility = if (resId == 0) View.GONE else View.VISIBLE
    }
}
