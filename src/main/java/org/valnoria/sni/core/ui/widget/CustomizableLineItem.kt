/*
 * A FrameLayout row with a leading icon, a title, a subtitle and a clickable trailing action icon,
 * driven by properties whose setters push each change straight into the inflated views. XML
 * attributes are read once in init and routed through those same setters, so styled and code-set
 * values behave alike. Both icons go through setImageResource, which tints only for a non-zero
 * color and hides an icon whose resource id is 0. Subtitles are parsed as legacy HTML and hidden
 * when null or empty.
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
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.CustomizableLineItemBinding

class CustomizableLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the row's children live directly inside this
     * FrameLayout; the getters below read through the binding.
     */
    private val binding = CustomizableLineItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    private val iconView: ImageView
        get() = binding.iconView
    private val actionIconView: ImageView
        get() = binding.actionIconView
    private val titleTextView: TextView
        get() = binding.titleTextView
    private val subtitleTextView: TextView
        get() = binding.subtitleTextView

    var iconColor: Int = 0
        set(color) {
            field = color
            // Re-renders with the current resource; if the resource is still 0 this just hides the
            // view.
            setImageResource(iconView, iconResId, iconColor)
        }

    @DrawableRes
    var iconResId: Int = 0
        set(resId) {
            field = resId
            setImageResource(iconView, iconResId, iconColor)
        }

    var actionColor: Int = 0
        set(color) {
            field = color
            setImageResource(actionIconView, actionIconResId ?: 0, actionColor)
        }

    @DrawableRes
    var actionIconResId: Int? = 0
        set(resId) {
            // A null id is stored as 0, so the property never holds null after a set.
            field = resId ?: 0
            setImageResource(actionIconView, actionIconResId ?: 0, actionColor)
        }

    var titleColor: Int = 0
        set(color) {
            val newColor = color
            field = newColor
            // 0 means "no color": the view keeps its layout text color, so fully transparent black
            // cannot be set here.
            if (newColor != 0) {
                titleTextView.setTextColor(newColor)
            }
        }

    var subTitleColor: Int = 0
        set(color) {
            val newColor = color
            field = newColor
            if (newColor != 0) {
                subtitleTextView.setTextColor(newColor)
            }
        }

    var multilineTitle: Boolean = false
        set(value) {
            field = value
            titleTextView.setSingleLine(!value)
        }

    var indent: Boolean = false
        set(value) {
            field = value
            // Only a missing leading icon is affected: it is re-rendered as INVISIBLE (keeps its
            // space) instead of GONE.
            setImageResource(iconView, iconResId, iconColor)
        }

    var multilineSubTitle: Boolean = false
        set(value) {
            field = value
            subtitleTextView.setSingleLine(!multilineSubTitle)
        }

    var actionItemClickListener: () -> Unit = {}

    init {
        // The lambda reads actionItemClickListener at click time, so replacing the property later
        // needs no re-registration.
        actionIconView.setOnClickListener { onActionItemClick() }

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomizableLineItem, defStyleAttr, 0)
        try {
            readAttributes(typedArray)
        } finally {
            // Recycled even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    fun setTitle(title: CharSequence?) {
        titleTextView.alpha = 1f
        titleTextView.text = title
    }

    fun setTitle(resId: Int) {
        titleTextView.alpha = 1f
        titleTextView.setText(resId)
    }

    fun setSubtitle(subtitle: CharSequence?) {
        // A null subtitle clears the text.
        subtitleTextView.text = subtitle?.toString()?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        // Both null and "" hide the view, so it takes no space.
        subtitleTextView.isVisible = !subtitle.isNullOrEmpty()
    }

    fun setSubtitle(resId: Int) {
        setSubtitle(context.getString(resId))
    }

    // Indices into R.styleable.CustomizableLineItem
    private fun readAttributes(typedArray: TypedArray) {
        // indent is read last because earlier icon setters used indent = false; its setter then
        // re-renders only the leading icon, so a missing action icon stays GONE.
        iconColor = typedArray.getColor(3, 0)
        iconResId = typedArray.getResourceId(2, 0)
        actionColor = typedArray.getColor(0, 0)
        actionIconResId = typedArray.getResourceId(1, 0)
        titleColor = typedArray.getColor(12, 0)
        multilineTitle = typedArray.getBoolean(6, false)
        subTitleColor = typedArray.getColor(10, 0)
        multilineSubTitle = typedArray.getBoolean(5, false)
        setTitle(typedArray.getString(11))
        setSubtitle(typedArray.getString(9))
        indent = typedArray.getBoolean(4, false)
    }

    private fun onActionItemClick() {
        actionItemClickListener.invoke()
    }

    /**
     * tintResId is a color int, not a resource id; 0 means untinted. hiddenVisibility defaults
     * from indent as read at call time.
     */
    private fun setImageResource(
        imageView: ImageView,
        @DrawableRes resId: Int,
        @ColorInt tintResId: Int = 0,
        hiddenVisibility: Int = if (indent) View.INVISIBLE else View.GONE,
    ) {
        if (resId != 0) {
            imageView.setImageDrawable(
                if (tintResId == 0) {
                    LdsDrawableUtil.getDrawable(context, resId)
                } else {
                    LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(context, resId), tintResId)
                },
            )
        }
        // With resId 0 the previous drawable is not cleared, only hidden.
        imageView.visibility = if (resId != 0) View.VISIBLE else hiddenVisibility
    }
}
