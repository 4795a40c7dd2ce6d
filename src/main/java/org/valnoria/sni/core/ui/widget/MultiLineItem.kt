/*
 * Provides a list row with a leading icon, one line of text and a tappable action icon, all
 * inflated through view binding. Construction inflates the layout, wires the action icon click,
 * then reads styled attributes into the same properties used at runtime. Icon setters share
 * setImageResource, which loads, optionally tints and shows or hides each image. Action icon
 * clicks reach actionItemClickListener through the overridable onActionItemClick, unless the
 * onActionIconClick binding adapter installs its own listener in their place.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.MultiLineItemBinding

/**
 * Needed because init calls the open readAttributes, so a subclass override runs before that
 * subclass's own properties are initialized.
 */
@Suppress("LeakingThis")
open class MultiLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MultiLineItemBinding

    private val iconView: ImageView
        get() = binding.iconView

    val actionIconView: ImageView
        get() = binding.actionIconView

    private val titleTextView: TextView
        get() = binding.titleTextView

    @DrawableRes
    var iconResId: Int = 0
        set(value) {
            field = value
            // The leading icon is always tinted with the default icon colour; 0 hides it.
            setImageResource(iconView, value, ContextCompat.getColor(context, R.color.line_item_default_icon))
        }

    @DrawableRes
    var actionIconResId: Int? = 0
        set(value) {
            // Null is stored as 0, so a later tint change can still reapply the icon.
            field = value ?: 0
            setImageResource(actionIconView, value ?: 0, actionIconTint)
        }

    @ColorInt
    var actionIconTint: Int = 0
        set(value) {
            field = value
            // Reloads the current action icon with the new tint, or keeps the view hidden if none
            // is set.
            setImageResource(actionIconView, actionIconResId ?: 0, value)
        }

    @ColorRes
    var textColorResId: Int = 0
        set(value) {
            field = value
            // 0 leaves the text colour as the layout set it.
            if (value != 0) {
                titleTextView.setTextColor(ContextCompat.getColor(context, value))
            }
        }

    var actionItemClickListener: () -> Unit = {}

    init {
        binding = MultiLineItemBinding.inflate(LayoutInflater.from(context), this, true)

        // The lambda is read on each click, so actionItemClickListener may be reassigned after
        // construction.
        actionIconView.setOnClickListener { onActionItemClick() }

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.MultiLineItem, defStyleAttr, 0)
        try {
            readAttributes(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    fun setText(text: CharSequence?) {
        titleTextView.text = text
    }

    fun setText(@StringRes resId: Int) {
        titleTextView.setText(resId)
    }

    fun setMovementMethod(movementMethod: MovementMethod) {
        titleTextView.movementMethod = movementMethod
    }

    protected open fun onActionItemClick() {
        actionItemClickListener()
    }

    private fun setOnActionIconClickListener(listener: () -> Unit) {
        // Replaces the listener set in init, so afterwards neither onActionItemClick nor
        // actionItemClickListener runs on action icon clicks.
        actionIconView.setOnClickListener { listener() }
    }

    // Indices into R.styleable.MultiLineItem
    protected open fun readAttributes(typedArray: TypedArray) {
        iconResId = typedArray.getResourceId(4, 0)
        // Tint is read before the action icon, so the icon is loaded once, already tinted.
        actionIconTint = typedArray.getColor(3, 0)
        actionIconResId = typedArray.getResourceId(2, 0)
        textColorResId = typedArray.getResourceId(0, 0)
        setText(typedArray.getString(1))
    }

    private fun setImageResource(
        imageView: ImageView,
        @DrawableRes resId: Int,
        @ColorInt tintResId: Int = 0,
    ) {
        if (resId != 0) {
            val drawable = if (tintResId == 0) {
                LdsDrawableUtil.getDrawable(context, resId)
            } else {
                LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(context, resId), tintResId)
            }
            imageView.setImageDrawable(drawable)
        }
        // With resId 0 the previous drawable stays on the view but is hidden with GONE.
        imageView.visibility = if (resId == 0) View.GONE else View.VISIBLE
    }

    companion object {
        @BindingAdapter("onActionIconClick")
        @JvmStatic
        fun setOnActionIconClickListener(
            multiLineItem: MultiLineItem,
            listener: View.OnClickListener
        ) {
            // The binding listener receives the whole row as the clicked view, not the inner icon.
            multiLineItem.setOnActionIconClickListener { listener.onClick(multiLineItem) }
        }
    }
}
