/*
 * A compound input row that inflates an icon and a Material text input into this FrameLayout, then
 * applies styled attributes for the icon, single-line mode, the edit-disabled flag, the text and
 * the hint. After that, callers use the setters and iconResId, and read the content through text,
 * which the binding adapter relies on for two-way binding.
 */
package org.valnoria.mobile.uikit.widget.input

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.LdsEditTextLineItemBinding

class EditTextLineItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, and every view getter below reads through it, so those getters work only
     * after inflation.
     */
    private val binding: LdsEditTextLineItemBinding

    private val iconView: ImageView
        get() = binding.iconView

    private val primaryTextInputLayout: TextInputLayout
        get() = binding.primaryTextInputLayout

    val primaryTextInputEditText: TextInputEditText
        get() = binding.primaryTextInputEditText

    /**
     * Zero hides the icon; any other id loads the drawable and tints it with the default line item
     * icon color.
     */
    var iconResId: Int = 0
        set(value) {
            field = value

            setImageResource(
                iconView,
                value,
                ContextCompat.getColor(context, R.color.line_item_default_icon),
            )
        }

    fun setHint(text: CharSequence?) {
        primaryTextInputLayout.hint = text
    }

    fun setTitle(text: CharSequence?) {
        primaryTextInputEditText.setText(text)
    }

    fun setText(text: CharSequence?) {
        primaryTextInputEditText.setText(text)
    }

    fun setTextEnabled(enabled: Boolean) {
        primaryTextInputLayout.isEnabled = enabled
    }

    val text get() = primaryTextInputEditText.text.toString()

    init {
        val inflater = LayoutInflater.from(context)
        binding = LdsEditTextLineItemBinding.inflate(inflater, this, true)

        // The finally block recycles the TypedArray even when reading an attribute throws.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EditTextLineItem,
            defStyleAttr,
            0,
        ).also { a ->
            try {
                readAttributes(a)
            } finally {
                a.recycle()
            }
        }
    }

    // Indices into R.styleable.EditTextLineItem
    private fun readAttributes(typedArray: TypedArray) {
        // icon
        iconResId = typedArray.getResourceId(
            2,
            0
        )

        // single line
        primaryTextInputEditText.setSingleLine(
            typedArray.getBoolean(
                3,
                false,
            )
        )

        // edit disabled
        setTextEnabled(!typedArray.getBoolean(0, false))

        // text and hint
        setText(typedArray.getString(4) ?: "")
        // Absent text or hint attributes fall back to empty strings, so the field and the hint
        // start blank.
        setHint(typedArray.getString(1) ?: "")
    }

    /**
     * Resolves through getString, so any styling in the resource is dropped; setHint(resId) keeps
     * it by using getText.
     */
    fun setText(resId: Int) {
        setText(context.getString(resId))
    }

    fun setHint(resId: Int) {
        setHint(context.getText(resId))
    }

    /**
     * The tint argument is a resolved color value, and when it is 0 the drawable is used untinted.
     */
    private fun setImageResource(imageView: ImageView, resId: Int, tintResId: Int = 0) {
        if (resId != 0) {
            val drawable = if (tintResId == 0)
                LdsDrawableUtil.getDrawable(context, resId)
            else
                LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(context, resId), tintResId)

            imageView.setImageDrawable(drawable)
        }
        // Visibility is updated on every call: id 0 gives GONE and leaves the previous drawable in
        // place, while a non-zero id gives VISIBLE.
        imageView.visibility = if (resId == 0) GONE else VISIBLE
    }
}
