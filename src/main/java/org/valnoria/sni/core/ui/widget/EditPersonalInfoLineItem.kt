/*
 * Inflates a titled single-field editing row into itself and fills its title, current value and
 * hint from XML attributes while it is being constructed. After construction, the public setters
 * can replace any of those three at runtime.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import org.valnoria.sni.R
import org.valnoria.sni.databinding.EditInfoLineItemBinding

class EditPersonalInfoLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Attached to this layout at once because attachToRoot is true. It must be declared above the
     * init block so that it already exists when readAttributes runs.
     */
    private val binding: EditInfoLineItemBinding = EditInfoLineItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val titleTextView: TextView get() = binding.titleTextView
    private val primaryEditText: EditText get() = binding.primaryEditText

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.EditPersonalInfoLineItem, defStyleAttr, defStyleRes)
        try {
            readAttributes(attributes)
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading an attribute
            // throws.
            attributes.recycle()
        }
    }

    fun setTitle(title: CharSequence?) = titleTextView.setText(title)

    fun setTitle(resId: Int) = titleTextView.setText(resId)

    fun setHint(title: CharSequence?) {
        primaryEditText.hint = title
    }

    fun setHint(resId: Int) = primaryEditText.setHint(resId)

    fun setText(subtitle: CharSequence?) {
        primaryEditText.setText(subtitle)
    }

    /**
     * Resolves the resource to its string immediately and passes that plain text on to the
     * CharSequence overload.
     */
    fun setText(resId: Int) = setText(context.getString(resId))

    // Indices into R.styleable.EditPersonalInfoLineItem
    private fun readAttributes(typedArray: TypedArray) {
        // getString returns null for an attribute that is absent, which leaves that title, value
        // or hint empty instead of failing.
        setTitle(typedArray.getString(2))
        setText(typedArray.getString(0))
        setHint(typedArray.getString(1))
    }
}
