/*
 * Shows one line with an optional tinted icon, a title and a primary text that holds either
 * regular text or dimmed status text. At construction the layout is inflated into this view, and
 * then the XML attributes are applied through the same public setters that callers use, so
 * attribute values and later calls behave alike. Clicks on the icon are forwarded to
 * iconClickListener.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.PersonalInfoLineItemBinding

public class PersonalInfoLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached as children of this view. It must be initialized before the init
     * block, which reaches the child views through it.
     */
    private val binding = PersonalInfoLineItemBinding.inflate(LayoutInflater.from(context), this, true)

    public var iconResId: Int = 0
        set(@DrawableRes iconResId) {
            field = iconResId
            // The icon is always tinted with the default line-item icon color. A value of 0 hides
            // the icon.
            setImageResource(iconImageView, iconResId, ContextCompat.getColor(context, R.color.line_item_default_icon))
        }

    private val iconImageView: ImageView get() = binding.iconImageView
    private val titleTextView: TextView get() = binding.titleTextView
    private val primaryTextView: TextView get() = binding.primaryTextView

    /**
     * Full opacity marks regular text and undoes any dimming left by setStatus.
     */
    public fun setText(subtitle: CharSequence?) {
        primaryTextView.alpha = 1f
        primaryTextView.text = subtitle
    }

    public fun setText(@StringRes textResId: Int) {
        primaryTextView.alpha = 1f
        setText(context.getString(textResId))
    }

    /**
     * Status shares the primary text view with regular text and is told apart only by its reduced
     * alpha.
     */
    public fun setStatus(status: CharSequence?) {
        primaryTextView.alpha = STATUS_ALPHA
        primaryTextView.text = status
    }

    public fun setStatus(@StringRes statusResId: Int) {
        primaryTextView.alpha = STATUS_ALPHA
        primaryTextView.setText(statusResId)
    }

    public fun setTitle(title: CharSequence?) {
        titleTextView.text = title
    }

    public fun setTitle(@StringRes titleResId: Int) {
        titleTextView.setText(titleResId)
    }

    /**
     * The click handler reads this property at click time, so replacing it after construction
     * takes effect.
     */
    public var iconClickListener: () -> Unit = {}

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.PersonalInfoLineItem, defStyleAttr, 0).apply {
            try {
                readAttributes(this)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                recycle()
            }
        }

        iconImageView.setOnClickListener { iconClickListener() }
    }

    private fun readAttributes(typedArray: TypedArray) {
        typedArray.apply {
            iconResId = getResourceId(1, 0)
            setTitle(getString(3))

            // For example, an empty text with status "Pending" shows a dimmed "Pending". A text
            // "A" shows "A" at full opacity whatever the status. If both are empty, the text is
            // set to null.
            val text = getString(0)
            val status = getString(2)

            // The status is only shown when no text is given
            if (text.isNullOrEmpty() && !status.isNullOrEmpty()) {
                setStatus(status)
            } else {
                setText(text)
            }
        }
    }

    /**
     * A tint of 0 draws the icon untinted. A resId of 0 leaves the previous drawable in place but
     * sets the view to GONE, so it takes no space.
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

    companion object {
        /**
         * Alpha for status text: 0.4 renders it at 40% opacity.
         */
        val STATUS_ALPHA = 0.4f
    }
}
