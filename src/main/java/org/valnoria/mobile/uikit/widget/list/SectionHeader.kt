/*
 * Shows a header row with a label, a divider line and one optional action, shown either as text or
 * as an icon but never both. The constructor reads styled attributes into the public properties,
 * whose setters write straight into the inflated binding views. Changes to the action text, icon
 * and tint all pass through updateActionText, which hides blank text and throws when text and icon
 * are both set. Clicks on either action view go to one shared listener, which data binding can
 * also set.
 */
package org.valnoria.mobile.uikit.widget.list

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.LdsSectionHeaderBinding

class SectionHeader : FrameLayout {

    /**
     * With attachToRoot true, the binding's views become children of this FrameLayout before the
     * constructor body reads any attributes.
     */
    private val binding: LdsSectionHeaderBinding = LdsSectionHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    val actionIconImageView
        get() = binding.actionIconImageView

    val actionTextView
        get() = binding.actionTextView

    val labelTextView
        get() = binding.labelTextView

    val lineView
        get() = binding.lineView

    /**
     * Assigning the same string again skips the visibility update and the text-plus-icon check.
     */
    private var actionText: String? = null
        set(value) {
            if (field != value) {
                field = value
                updateActionText()
            }
        }

    @DrawableRes
    var actionIconResId: Int = 0
        set(value) {
            field = value
            setImageResource(actionIconImageView, value, actionTint)
            updateActionText()
        }

    @get:ColorInt
    var actionTextColor: Int
        get() = actionTextView.currentTextColor
        set(value) {
            actionTextView.setTextColor(value)
        }

    @get:ColorInt
    var labelTextColor: Int
        get() = labelTextView.currentTextColor
        set(value) {
            labelTextView.setTextColor(value)
        }

    @ColorInt
    var actionTint: Int = 0
        set(value) {
            // Zero leaves the text colour as it is and the icon untinted. Because readAttributes
            // reads actionTextColor after this, an explicit action text colour beats the tint for
            // the text.
            field = value
            if (value != 0) {
                actionTextView.setTextColor(ColorStateList.valueOf(value))
            }
            updateActionText()
            if (actionIconResId != 0) {
                setImageResource(actionIconImageView, actionIconResId, value)
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SectionHeader, defStyleAttr, 0)

        readAttributes(typedArray)

        typedArray.recycle()
    }

    private fun readAttributes(typedArray: TypedArray) {
        typedArray.apply {
            // The icon is set before the tint so the tint setter can re-tint it. It is also set
            // before the text, so a layout that declares both fails when the text arrives.
            actionIconResId = getResourceId(1, 0)
            actionTint = getColor(3, 0)
            setLabel(getString(4))
            actionText = getString(0)
            labelTextColor = getColor(5, labelTextColor)
            // The line colour falls back to the label colour just read, so without its own
            // attribute the divider matches the label.
            setLineColor(getColor(6, labelTextColor))
            actionTextColor = getColor(2, actionTextColor)
        }
    }

    fun setLineColor(@ColorInt color: Int) {
        lineView.setBackgroundColor(color)
    }

    fun setActionTextColorId(@ColorRes textColorRes: Int) {
        actionTextColor = ContextCompat.getColor(context, textColorRes)
    }

    fun setLabelTextColorId(@ColorRes textColorRes: Int) {
        labelTextColor = ContextCompat.getColor(context, textColorRes)
    }

    fun setLineColorId(@ColorRes lineColorRes: Int) {
        lineView.setBackgroundResource(lineColorRes)
    }

    fun setLabel(text: CharSequence?) {
        labelTextView.text = text
    }

    fun setLabel(@StringRes labelResId: Int) {
        labelTextView.setText(labelResId)
    }

    fun setAction(text: CharSequence?) {
        // Null becomes the empty string, which counts as blank and hides the action text.
        actionText = text?.toString().orEmpty()
    }

    fun setAction(@StringRes textResId: Int) {
        actionText = context.getString(textResId)
    }

    /**
     * Each call replaces the listener on both the icon and the text view.
     */
    fun setOnActionClickListener(listener: () -> Unit) {
        actionIconImageView.setOnClickListener { listener() }
        actionTextView.setOnClickListener { listener() }
    }

    private fun updateActionText() {
        actionTextView.apply {
            text = actionText
            // Null, empty and whitespace-only text all give GONE. The check below runs afterwards,
            // so the text is already applied when it throws.
            visibility = if (actionText.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        if (!actionText.isNullOrBlank() && actionIconResId != 0) {
            throw IllegalStateException("Cannot set both action text and icon.")
        }
    }

    /**
     * A zero drawableRes keeps the old drawable but sets visibilityIfNone, and a zero tintColor
     * loads the drawable untinted.
     */
    private fun setImageResource(imageView: ImageView, @DrawableRes drawableRes: Int, @ColorInt tintColor: Int = 0, visibilityIfNone: Int = View.GONE) {
        if (drawableRes != 0) {
            val drawable = when (tintColor) {
                0 -> LdsDrawableUtil.getDrawable(context, drawableRes)
                else -> LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(context, drawableRes), tintColor)
            }
            imageView.setImageDrawable(drawable)
        }
        imageView.visibility = if (drawableRes != 0) View.VISIBLE else visibilityIfNone
    }

    companion object {

        @BindingAdapter("onActionClick")
        @JvmStatic
        fun setOnActionClickListener(sectionHeader: SectionHeader, listener: View.OnClickListener) {
            // The wrapped listener gets the header itself as the clicked view, not the inner icon
            // or text view.
            sectionHeader.setOnActionClickListener { listener.onClick(sectionHeader) }
        }
    }
}
