/*
 * Builds a two-line list row with a leading icon, a title that can instead show a dimmed status,
 * an optional subtitle and a tappable action icon inside a view-binding layout. Construction
 * inflates the layout, wires the action icon click, then reads styled attributes through the same
 * setters used at runtime. Title and status share one TextView and differ only by alpha, so every
 * title and status setter sets the alpha it needs. Icon setters share setImageResource, which
 * tints when a colour is given and hides the image when the resource id is 0.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.MultiTwoLineItemBinding

class MultiTwoLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MultiTwoLineItemBinding

    private val iconView: ImageView
        get() = binding.iconView

    private val actionIconView: ImageView
        get() = binding.actionIconView

    private val titleTextView: TextView
        get() = binding.titleTextView

    private val subtitleTextView: TextView
        get() = binding.subtitleTextView

    @DrawableRes
    var iconResId: Int = 0
        set(value) {
            field = value
            // Always tinted with the default icon colour; 0 hides the icon.
            setImageResource(iconView, value, ContextCompat.getColor(context, R.color.line_item_default_icon))
        }

    @DrawableRes
    var actionIconResId: Int? = 0
        set(value) {
            field = value ?: 0
            // Null is kept as 0, so later tint changes can reapply the icon.
            setImageResource(actionIconView, value ?: 0, actionIconTintId)
        }

    @ColorInt
    var actionIconTintId: Int = 0
        set(value) {
            field = value
            // Reapplies the current action icon with the new tint, or keeps the view hidden if
            // none is set.
            setImageResource(actionIconView, actionIconResId ?: 0, value)
        }

    var actionItemClickListener: () -> Unit = {}

    init {
        binding = MultiTwoLineItemBinding.inflate(LayoutInflater.from(context), this, true)

        // The lambda is looked up on each click, so actionItemClickListener may be reassigned
        // after construction.
        actionIconView.setOnClickListener { onActionItemClick() }

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.MultiTwoLineItem, defStyleAttr, 0)
        try {
            readAttributes(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    fun setTitle(title: CharSequence?) {
        // Restores full opacity in case a status was shown before.
        titleTextView.alpha = 1.0f
        titleTextView.text = title
    }

    fun setTitle(@StringRes resId: Int) {
        titleTextView.alpha = 1.0f
        titleTextView.setText(resId)
    }

    fun setStatus(title: CharSequence?) {
        // Status text is drawn at 0.4 alpha in the same view the title uses.
        titleTextView.alpha = STATUS_ALPHA
        titleTextView.text = title
    }

    fun setStatus(@StringRes resId: Int) {
        titleTextView.alpha = STATUS_ALPHA
        titleTextView.setText(resId)
    }

    fun setSubtitleHtml(subtitle: CharSequence?) {
        // Flag 0 parses in legacy HTML mode; visibility depends on the raw input, not on the
        // parsed text.
        subtitleTextView.text =
            if (subtitle != null) HtmlCompat.fromHtml(subtitle.toString(), 0) else null
        subtitleTextView.visibility =
            if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubtitle(subtitle: CharSequence?) {
        subtitleTextView.text = subtitle
        // Null or empty text collapses the subtitle with GONE.
        subtitleTextView.visibility =
            if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setSubtitle(@StringRes resId: Int) {
        setSubtitle(context.getString(resId))
    }

    // Indices into R.styleable.MultiTwoLineItem
    private fun readAttributes(typedArray: TypedArray) {
        iconResId = typedArray.getResourceId(2, 0)
        setSubtitle(typedArray.getString(4))
        // Tint is read before the action icon, so the icon is drawn tinted in a single load.
        actionIconTintId = typedArray.getColor(1, 0)
        actionIconResId = typedArray.getResourceId(0, 0)
        val title = typedArray.getString(5)
        val status = typedArray.getString(3)
        // The status is only shown when no title is given
        when {
            // Example: with no title and the status "Pending", "Pending" shows at alpha 0.4; if
            // both are empty, setTitle(null) clears the text at full opacity.
            title.isNullOrEmpty() && !status.isNullOrEmpty() -> setStatus(status)
            else -> setTitle(title)
        }
    }

    private fun onActionItemClick() {
        actionItemClickListener()
    }

    private fun setImageResource(
        imageView: ImageView,
        @DrawableRes resId: Int,
        @ColorInt tintResId: Int = 0,
        hiddenVisibility: Int = View.GONE,
    ) {
        if (resId != 0) {
            val drawable = if (tintResId == 0) {
                LdsDrawableUtil.getDrawable(context, resId)
            } else {
                LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(context, resId), tintResId)
            }
            imageView.setImageDrawable(drawable)
        }
        // Hidden images take hiddenVisibility, GONE by default; the previous drawable is not
        // cleared.
        imageView.visibility = if (resId != 0) View.VISIBLE else hiddenVisibility
    }

    companion object {
        /**
         * Applied by setStatus; setTitle sets the alpha back to 1.0.
         */
        val STATUS_ALPHA = 0.4f
    }
}
