/*
 * A list row built on FrameLayout that inflates a binding holding a title, a primary text, a
 * leading icon, two trailing action icons and a spacer. Styled attributes set it up at
 * construction, and public setters change it later. Icon and tint setters store their value,
 * reload the drawable and then call one of three private update routines that recompute
 * visibility. The spacer is shown only when both action icons are gone. The companion's binding
 * adapters forward layout click handlers to the action icons.
 */
package org.valnoria.mobile.uikit.widget.list

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.LdsDualActionTitleLineItemBinding

class DualActionTitleLineItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Fallback check mark drawables, used in selection mode when the custom selected or
         * unselected resource is 0.
         */
        val DEFAULT_SELECTED = R.drawable.ic_lds_checkmark_circle_selected_filled_24dp

        val DEFAULT_UNSELECTED = R.drawable.ic_lds_checkmark_circle_unselected_24dp
        /**
         * Alpha given to the primary text by setStatus; setText leaves the alpha as it is, so text
         * set after a status stays dimmed.
         */
        const val STATUS_ALPHA = 0.4f

        @BindingAdapter("onPrimaryActionIconClick")
        @JvmStatic
        fun setOnPrimaryActionIconClickListener(
            lineItem: DualActionTitleLineItem,
            listener: View.OnClickListener
        ) {
            // The handler receives the row itself as its View argument, not the tapped icon view.
            lineItem.setOnPrimaryActionIconClickListener { listener.onClick(lineItem) }
        }

        @BindingAdapter("onSecondaryActionIconClick")
        @JvmStatic
        fun setOnSecondaryActionIconClickListener(
            lineItem: DualActionTitleLineItem,
            listener: View.OnClickListener
        ) {
            lineItem.setOnSecondaryActionIconClickListener { listener.onClick(lineItem) }
        }
    }

    val primaryActionIconView: ImageView
        get() = binding.primaryActionIconView

    val secondaryActionIconView: ImageView
        get() = binding.secondaryActionIconView

    private val titleTextView: TextView
        get() = binding.titleTextView

    private val primaryTextView: TextView
        get() = binding.primaryTextView

    private val iconView: ImageView
        get() = binding.iconView

    private val spacer: Space
        get() = binding.spacer

    private lateinit var binding: LdsDualActionTitleLineItemBinding

    /**
     * Custom drawable for the selected state; 0 means DEFAULT_SELECTED is used. Each assignment
     * redraws the leading icon at once.
     */
    private var selectedRes: Int = 0
        set(value) {
            field = value
            updateSelectionIcon()
        }

    private var unselectedRes: Int = 0
        set(value) {
            field = value
            updateSelectionIcon()
        }

    private var selectionMode = false

    /**
     * When true, the primary action icon is hidden whatever its resource is; it is set from
     * setPrimaryActionEnabled.
     */
    private var primaryVisibilityOverride = false

    private var secondaryVisibilityOverride = false

    /**
     * Holds a resolved color value, not a resource id. It is filled in init and used as the
     * fallback tint for the leading icon.
     */
    private var defaultTintId = 0

    fun setTitle(title: CharSequence?) {
        titleTextView.alpha = 1f
        titleTextView.text = title
        // An empty or null title collapses the view, and the alpha reset undoes any earlier
        // dimming.
        titleTextView.visibility = if (titleTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTitle(resId: Int) {
        titleTextView.alpha = 1f
        titleTextView.setText(resId)
        titleTextView.visibility = if (titleTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    var titleTextColor: Int
        get() = titleTextView.currentTextColor
        set(value) {
            titleTextView.setTextColor(value)
        }

    fun setTitleTextColorId(colorId: Int) {
        titleTextColor = ContextCompat.getColor(context, colorId)
    }

    fun setStatus(title: CharSequence?) {
        primaryTextView.alpha = STATUS_ALPHA
        primaryTextView.text = title
    }

    fun setStatus(resId: Int) {
        primaryTextView.alpha = STATUS_ALPHA
        primaryTextView.setText(resId)
    }

    fun setText(text: CharSequence?) {
        primaryTextView.text = text
    }

    fun setText(resId: Int) {
        primaryTextView.setText(resId)
    }

    var textColor: Int
        get() = primaryTextView.currentTextColor
        set(value) {
            primaryTextView.setTextColor(value)
        }

    fun setSubtitleTextColorId(colorId: Int) {
        textColor = ContextCompat.getColor(context, colorId)
    }

    /**
     * When true, a plain leading icon with resource 0 becomes INVISIBLE instead of GONE, so it
     * keeps its space and rows stay aligned. This has no effect in selection mode.
     */
    var indent: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateSelectionIcon()
            }
        }

    var primaryActionIconResId: Int? = 0
        set(value) {
            // Null is stored as 0. setImageResource first makes the view VISIBLE or GONE from the
            // resource, then updatePrimaryActionIcon applies the override and the spacer rule;
            // this order lets a disabled action stay hidden.
            field = value ?: 0
            setImageResource(primaryActionIconView, value ?: 0, primaryActionTint)
            updatePrimaryActionIcon()
        }

    fun setPrimaryActionEnabled(enabled: Boolean) {
        // Enabling does not force the icon visible: with resource 0 it stays GONE.
        primaryVisibilityOverride = !enabled
        updatePrimaryActionIcon()
    }

    fun setSecondaryActionEnabled(enabled: Boolean) {
        secondaryVisibilityOverride = !enabled
        updateSecondaryActionIcon()
    }

    /**
     * A color value where 0 means no tint. Each change reloads and retints the drawable from
     * primaryActionIconResId.
     */
    var primaryActionTint: Int = 0
        set(value) {
            field = value
            setImageResource(primaryActionIconView, primaryActionIconResId ?: 0, value)
            updatePrimaryActionIcon()
        }

    fun setPrimaryActionTintId(@ColorRes tint: Int) {
        primaryActionTint = ContextCompat.getColor(context, tint)
    }

    var secondaryActionIconResId: Int? = 0
        set(value) {
            field = value ?: 0
            setImageResource(secondaryActionIconView, value ?: 0, secondaryActionTint)
            updateSecondaryActionIcon()
        }

    var secondaryActionTint: Int = 0
        set(value) {
            field = value
            setImageResource(secondaryActionIconView, secondaryActionIconResId ?: 0, value)
            updateSecondaryActionIcon()
        }

    fun setSecondaryActionTintId(tint: Int) {
        secondaryActionTint = ContextCompat.getColor(context, tint)
    }

    /**
     * Writes View.isSelected before updateSelectionIcon reads it; the default false clears any
     * earlier selection.
     */
    fun toggleSelectionMode(selectionMode: Boolean, isSelected: Boolean = false) {
        this.selectionMode = selectionMode
        this.isSelected = isSelected
        updateSelectionIcon()
    }

    private fun setIconSelectionRes(@DrawableRes selected: Int, @DrawableRes unselected: Int) {
        selectedRes = selected
        unselectedRes = unselected
    }

    var iconResId: Int = 0
        set(@DrawableRes value) {
            field = value
            updateSelectionIcon()
        }

    var iconTint: Int = 0
        set(value) {
            field = value
            updateSelectionIcon()
        }

    fun setIconTintId(tint: Int) {
        iconTint = ContextCompat.getColor(context, tint)
    }

    // Raw indices into R.styleable.DualActionTitleLineItem
    private fun readAttributes(typedArray: TypedArray) {
        setTitle(typedArray.getString(13))
        // Fallbacks are the current colors, so a missing attribute keeps the colors from the
        // layout.
        titleTextColor = typedArray.getColor(14, titleTextColor)
        textColor = typedArray.getColor(0, textColor)

        val indent = typedArray.getBoolean(4, false)
        if (indent) {
            this.indent = true
        }

        val singleLineAttr = typedArray.getBoolean(11, false)
        if (singleLineAttr) {
            primaryTextView.ellipsize = TextUtils.TruncateAt.END
            primaryTextView.maxLines = 1
        }

        val primTxt = typedArray.getString(1)
        val status = typedArray.getString(12)
        // Status wins only when primary text is empty and status is not. For example, text "" and
        // status "Pending" gives dimmed "Pending", while text "Done" ignores status.
        if (primTxt.isNullOrEmpty() && !status.isNullOrEmpty()) {
            setStatus(status)
        } else {
            setText(primTxt)
        }
        val showCheckbox = typedArray.getBoolean(10, false)
        // Always called, so a missing attribute turns selection mode off and sets the row
        // unselected.
        toggleSelectionMode(showCheckbox)

        // The icon is assigned before its tint, and each setter reloads the drawable, so the
        // tinted image is the one left in place.
        primaryActionIconResId = typedArray.getResourceId(5, 0)
        primaryActionTint = typedArray.getColor(6, 0)
        secondaryActionIconResId = typedArray.getResourceId(7, 0)
        secondaryActionTint = typedArray.getColor(8, 0)

        iconResId = typedArray.getResourceId(2, 0)
        iconTint = typedArray.getColor(3, 0)

        // Assigned last; each of the two assignments redraws the leading icon.
        setIconSelectionRes(
            typedArray.getResourceId(9, 0),
            typedArray.getResourceId(15, 0)
        )
    }

    private fun updatePrimaryActionIcon() {

        if (primaryVisibilityOverride) {
            primaryActionIconView.visibility = View.GONE
            return
        }

        // primaryActionIconResId is an Int? compared with 0; the setter never stores null, so this
        // check covers the empty case.
        if (primaryActionIconResId == 0) {
            if (primaryActionIconView.visibility == View.VISIBLE) {
                primaryActionIconView.visibility = View.GONE
            }
        } else {
            if (primaryActionIconView.visibility == View.GONE) {
                primaryActionIconView.visibility = View.VISIBLE
            }
        }

        // The spacer depends on both icons' current visibility. For example, with primary GONE and
        // secondary VISIBLE the spacer is GONE.
        if (primaryActionIconView.visibility == View.GONE && secondaryActionIconView.visibility == View.GONE) {
            spacer.visibility = View.VISIBLE
        } else {
            spacer.visibility = View.GONE
        }
    }

    private fun updateSecondaryActionIcon() {
        if (secondaryVisibilityOverride) {
            secondaryActionIconView.visibility = View.GONE
            return
        }

        if (secondaryActionIconResId == 0) {
            if (secondaryActionIconView.visibility == View.VISIBLE) {
                secondaryActionIconView.visibility = View.GONE
            }
        } else {
            if (secondaryActionIconView.visibility == View.GONE) {
                secondaryActionIconView.visibility = View.VISIBLE
            }
        }
        if (primaryActionIconView.visibility == View.GONE && secondaryActionIconView.visibility == View.GONE) {
            spacer.visibility = View.VISIBLE
        } else {
            spacer.visibility = View.GONE
        }
    }

    private fun updateSelectionIcon() {
        if (selectionMode) {
            // A selected row uses iconTint even when it is 0, which leaves the check mark
            // untinted, while an unselected row always gets the default color.
            val res = if (isSelected) {
                selectedRes.takeIf { it != 0 } ?: DEFAULT_SELECTED
            } else {
                unselectedRes.takeIf { it != 0 } ?: DEFAULT_UNSELECTED
            }
            val tintColor = if (isSelected) iconTint else defaultTintId
            setImageResource(iconView, res, tintColor, visibilityNoneGone = View.GONE)
        } else {
            // A plain icon falls back to the default color when iconTint is 0. Resource 0 hides
            // it: GONE, or INVISIBLE when indented.
            val tint = iconTint.takeIf { it != 0 } ?: defaultTintId
            val res = iconResId
            setImageResource(iconView, res, tint, visibilityNoneGone = if (indent) View.INVISIBLE else View.GONE)
        }
    }

    init {
        // Inflated and attached to this row before readAttributes, because every view getter reads
        // binding.
        binding = LdsDualActionTitleLineItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // Must run before readAttributes, since its setters call updateSelectionIcon, which reads
        // this color.
        defaultTintId = ContextCompat.getColor(context, R.color.line_item_default_icon)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DualActionTitleLineItem, defStyleAttr, 0
        )

        readAttributes(typedArray)
        // The TypedArray is returned to the pool once all values are copied out.
        typedArray.recycle()
    }

    fun setOnPrimaryActionIconClickListener(listener: () -> Unit) {
        // Replaces any earlier listener on this icon; setOnClickListener also makes the view
        // clickable.
        primaryActionIconView.setOnClickListener {
            listener()
        }
    }

    fun setOnSecondaryActionIconClickListener(listener: () -> Unit) {
        secondaryActionIconView.setOnClickListener {
            listener()
        }
    }

    private fun setImageResource(
        imageView: ImageView,
        @DrawableRes resId: Int,
        tint: Int = 0,
        visibilityNoneGone: Int = View.GONE
    ) {
        // With resource 0 the old drawable is left in the view, and only its visibility changes.
        if (resId != 0) {
            var d = LdsDrawableUtil.getDrawable(context, resId)
            if (tint != 0) {
                d = LdsDrawableUtil.tintDrawable(d, tint)
            }
            imageView.setImageDrawable(d)
        }
        imageView.visibility = if (resId != 0) View.VISIBLE else visibilityNoneGone
    }
}
