/*
 * Inflates a row with an optional leading icon and a text-input layout whose hint labels the
 * field. During construction it sets the icon, single-line mode and hint from XML attributes.
 * Assigning iconResId later redraws the icon with the default tint, or hides it when the id is 0.
 * getText reads the typed value back as a String.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.EditTextLineItemBinding

class EditTextLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: EditTextLineItemBinding = EditTextLineItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val iconView get() = binding.iconView
    private val primaryTextInputLayout get() = binding.primaryTextInputLayout
    private val primaryTextInputEditText get() = binding.primaryTextInputEditText

    @get:DrawableRes
    var iconResId: Int = 0
        set(@DrawableRes value) {
            field = value
            setImageResource(iconView, value, ContextCompat.getColor(context, R.color.line_item_default_icon))
        }

    init {
        // A default style resource of 0 is passed because this constructor takes none.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.EditTextLineItem, defStyleAttr, 0)
        try {
            readAttributes(attributes)
        } finally {
            attributes.recycle()
        }
    }

    fun setHint(@StringRes resId: Int) = setHint(context.getText(resId))

    fun setHint(text: CharSequence?) {
        primaryTextInputLayout.hint = text
    }

    /**
     * Converts the editable content to a String snapshot, so edits made afterwards are not
     * reflected in the returned value.
     */
    fun getText() = primaryTextInputEditText.text.toString()

    // Indices into R.styleable.EditTextLineItem
    private fun readAttributes(typedArray: TypedArray) {
        // A missing icon attribute yields 0, which hides the icon view through the setter.
        iconResId = typedArray.getResourceId(2, 0)
        primaryTextInputEditText.setSingleLine(typedArray.getBoolean(3, false))
        // Falls back to an empty hint when the attribute is absent.
        setHint(typedArray.getString(1) ?: "")
    }

    private fun setImageResource(imageView: ImageView, @DrawableRes resId: Int, tintResId: Int = 0) {
        // With resId 0 the current drawable is left in place and only visibility changes to GONE.
        if (resId != 0) {
            // A tint of 0 means the drawable is left untinted. The value passed from iconResId is
            // a resolved color, not a resource id.
            val drawable = if (tintResId == 0) {
                LdsDrawableUtil.getDrawable(context, resId)
            } else {
                LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(context, resId), tintResId)
            }
            imageView.setImageDrawable(drawable)
        }
        imageView.visibility = if (resId == 0) View.GONE else View.VISIBLE
    }
}
