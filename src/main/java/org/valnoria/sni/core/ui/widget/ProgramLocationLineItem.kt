/*
 * Shows one line with a leading icon, a title that can instead show dimmed status text, a
 * subtitle, and a trailing action icon whose clicks reach actionItemClickListener. The action
 * icon's tint is a settable color. Its tint and drawable setters each redraw using the other's
 * current value, so they can be set in either order. Construction inflates the layout, wires the
 * action click, and then applies the XML attributes through the public setters.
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

import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.ProgramLocationLineItemBinding

public class ProgramLocationLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached as children of this view. It must exist before the init block reads
     * the views.
     */
    private val binding = ProgramLocationLineItemBinding.inflate(LayoutInflater.from(context), this, true)

    public var iconResId: Int = 0
        set(@DrawableRes iconResId) {
            field = iconResId
            // The leading icon always uses the default line-item icon color. A value of 0 hides
            // it.
            setImageResource(iconView, iconResId, ContextCompat.getColor(context, R.color.line_item_default_icon))
        }

    /**
     * Holds a color int that is passed as the tint, and 0 means untinted. Setting it redraws the
     * current action icon so the new tint shows at once.
     */
    public var actionIconTintId: Int = 0
        set(value) {
            field = value
            setImageResource(actionIconView, actionIconResId ?: 0, value)
        }

    private val iconView: ImageView get() = binding.iconView
    public var actionIconResId: Int? = 0
        set(@DrawableRes actionIconResId) {
            // Null is stored as 0, so after any assignment the getter returns 0 rather than null.
            // Both values hide the action icon.
            field = actionIconResId ?: 0
            setImageResource(actionIconView, actionIconResId ?: 0, actionIconTintId)
        }
    public val actionIconView: ImageView get() = binding.actionIconView
    private val titleTextView: TextView get() = binding.titleTextView
    private val subtitleTextView: TextView get() = binding.subtitleTextView

    /**
     * Full opacity marks a real title and undoes any dimming from setStatus.
     */
    public fun setTitle(title: CharSequence?) {
        titleTextView.alpha = 1f
        titleTextView.text = title
    }

    public fun setTitle(@StringRes titleResId: Int) {
        titleTextView.alpha = 1f
        titleTextView.setText(titleResId)
    }

    /**
     * Status reuses the title view and is distinguished only by its lower alpha.
     */
    public fun setStatus(status: CharSequence?) {
        titleTextView.alpha = STATUS_ALPHA
        titleTextView.text = status
    }

    public fun setStatus(@StringRes statusResId: Int) {
        titleTextView.alpha = STATUS_ALPHA
        titleTextView.setText(statusResId)
    }

    public fun setSubtitle(subtitle: CharSequence?) {
        subtitleTextView.text = subtitle
    }

    public fun setSubtitle(@StringRes subtitleResId: Int) {
        setSubtitle(context.getString(subtitleResId))
    }

    /**
     * Called through onActionItemClick at click time, so it can be reassigned after construction.
     */
    public var actionItemClickListener: () -> Unit = {}

    init {
        actionIconView.setOnClickListener {
            onActionItemClick()
        }

        context.theme.obtainStyledAttributes(attrs, R.styleable.ProgramLocationLineItem, defStyleAttr, 0).apply {
            try {
                readAttributes(this)
            } finally {
                recycle()
            }
        }
    }

    private fun readAttributes(typedArray: TypedArray) {
        typedArray.apply {
            iconResId = getResourceId(R.styleable.ProgramLocationLineItem_icon, 0)
            setSubtitle(getString(R.styleable.ProgramLocationLineItem_subtitle))
            // The tint is read before the action icon so the icon is drawn once, already tinted.
            // The reverse order ends the same way but draws the icon twice.
            actionIconTintId = getColor(R.styleable.ProgramLocationLineItem_actionIconTintId, 0)
            actionIconResId = getResourceId(R.styleable.ProgramLocationLineItem_actionIcon, 0)

            // For example, title "Home" with status "Closed" shows "Home" at full opacity. An
            // empty title with status "Closed" shows "Closed" dimmed.
            val title = getString(R.styleable.ProgramLocationLineItem_title)
            val status = getString(R.styleable.ProgramLocationLineItem_status)

            // The status is only shown when no title is given
            if (title.isNullOrEmpty() && !status.isNullOrEmpty()) {
                setStatus(status)
            } else {
                setTitle(title)
            }
        }
    }

    private fun onActionItemClick() {
        actionItemClickListener()
    }

    /**
     * hiddenVisibility lets a caller keep the space of an empty image, for example with INVISIBLE.
     * Every call in this class uses the GONE default. A tint of 0 draws untinted.
     */
    private fun setImageResource(imageView: ImageView,@DrawableRes resId: Int,@ColorInt tintResId: Int = 0, hiddenVisibility: Int = GONE) {
        if (resId != 0) {
            imageView.setImageDrawable(
                if (tintResId == 0) LdsDrawableUtil.getDrawable(context, resId)
                else LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(context, resId), tintResId)
            )
        }
        imageView.visibility = if (resId != 0) View.VISIBLE else hiddenVisibility
    }

    companion object {
        /**
         * Alpha for status text: 0.4 renders it at 40% opacity.
         */
        val STATUS_ALPHA = 0.4f
    }
}
