/*
 * Builds a list row from an inflated binding: a leading icon, a title that can be dimmed as a
 * status, an optional subtitle, and two trailing action icons with a spacer that appears when both
 * are hidden. XML attributes are read once in init by readAttributes, which passes each value
 * through the same property setters callers use later, so each setter redraws the affected view at
 * once. The leading icon is recomputed by updateSelectionIcon from shared state: selection mode,
 * isSelected, tints, indent and the selection drawables. Each action icon goes through
 * setImageResource and then an update method that applies the enable override and the spacer.
 * Companion binding adapters expose the two action click listeners to data binding.
 */
package org.valnoria.mobile.uikit.widget.list

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.LdsDualActionLineItemBinding

@Suppress("unused")
class DualActionLineItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during construction; it is declared before the init
     * block, so every accessor below is ready when readAttributes runs.
     */
    private val binding = LdsDualActionLineItemBinding.inflate(LayoutInflater.from(context), this, true)
    
    val primaryActionIconView: ImageView
        get() = binding.primaryActionIconView

    val secondaryActionIconView: ImageView
        get() = binding.secondaryActionIconView

    private val primaryTextView: TextView
        get() = binding.titleTextView

    private val secondaryTextView: TextView
        get() = binding.subtitleTextView

    private val iconView: ImageView
        get() = binding.iconView

    private val spacer: Space
        get() = binding.spacer

    /**
     * Reads back the title's current color, so readAttributes can pass it as the default and keep
     * the layout's color when android:textColor is absent.
     */
    var titleTextColor: Int
        get() = primaryTextView.currentTextColor
        set(value) {
            primaryTextView.setTextColor(value)
        }

    var subtitleTextColor: Int
        get() = secondaryTextView.currentTextColor
        set(value) {
            secondaryTextView.setTextColor(value)
        }

    /**
     * A null assignment is stored as 0, which hides the icon. The drawable is applied with the
     * current primaryActionTint. updatePrimaryActionIcon runs after setImageResource because
     * setImageResource marks the view VISIBLE for any nonzero id, even when the action is
     * disabled.
     */
    var primaryActionIconResId: Int? = 0
        set(value) {
            field = value ?: 0
            setImageResource(primaryActionIconView, value ?: 0, primaryActionTint)
            updatePrimaryActionIcon()
        }

    /**
     * The tint color for the primary action icon
     */
    var primaryActionTint: Int = 0
        set(value) {
            field = value
            // Reapplies the current drawable so the new tint takes effect; a tint of 0 reloads it
            // untinted.
            setImageResource(primaryActionIconView, primaryActionIconResId ?: 0, value)
            updatePrimaryActionIcon()
        }

    /**
     * The display resource for the secondary action icon
     */
    var secondaryActionIconResId: Int? = 0
        set(value) {
            // Mirrors the primary setter: null becomes 0, and updateSecondaryActionIcon then
            // corrects the visibility set by setImageResource.
            field = value ?: 0
            setImageResource(secondaryActionIconView, value ?: 0, secondaryActionTint)
            updateSecondaryActionIcon()
        }

    /**
     * The tint color for the secondary action icon
     */
    var secondaryActionTint: Int = 0
        set(value) {
            field = value
            setImageResource(secondaryActionIconView, secondaryActionIconResId ?: 0, value)
            updateSecondaryActionIcon()
        }

    /**
     * The display resource for the leading icon
     */
    var iconResId: Int = 0
        set(value) {
            field = value
            updateSelectionIcon()
        }

    /**
     * When false, the leading icon outside selection mode keeps its own colors, ignoring iconTint
     * and the default tint.
     */
    var useIconTint = true
        set(value) {
            field = value
            updateSelectionIcon()
        }
    /**
     * Holds a resolved color, not a resource id; it is used when iconTint is 0 and for the
     * unselected selection icon.
     */
    private var defaultTintId = 0
    /**
     * The tint color for the leading icon
     */
    var iconTint: Int = 0
        set(value) {
            field = value
            updateSelectionIcon()
        }

    /**
     * Custom drawables for selection mode; 0 means DEFAULT_SELECTED or DEFAULT_UNSELECTED is shown
     * instead.
     */
    private var unselectedRes: Int = 0
        set(value) {
            field = value
            updateSelectionIcon()
        }
    private var selectedRes: Int = 0
        set(value) {
            field = value
            updateSelectionIcon()
        }

    /**
     * The guard skips a redraw when the value is unchanged. True keeps an empty leading icon
     * INVISIBLE so the row keeps its indentation; false makes it GONE.
     */
    var indent = false
        set(value) {
            if (field != value) {
                field = value
                updateSelectionIcon()
            }
        }

    /**
     * Set by setPrimaryActionEnabled and setSecondaryActionEnabled; while true, the matching icon
     * is made GONE whatever its resource id.
     */
    private var primaryVisibilityOverride = false
    private var secondaryVisibilityOverride = false

    /**
     * Changed only through toggleSelectionMode; while true, the leading icon shows the selected or
     * unselected drawable instead of iconResId.
     */
    private var selectionMode: Boolean = false

    init {
        defaultTintId = ContextCompat.getColor(context, R.color.line_item_default_icon)
        // readAttributes reads everything it needs from the TypedArray before it is recycled, so
        // no reference to it is kept.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DualActionLineItem, defStyleAttr, 0)
        readAttributes(typedArray)
        typedArray.recycle()
    }

    /**
     * This class does not redraw the icon from setSelected, so updateSelectionIcon is called
     * explicitly afterwards. The default false clears any earlier selection.
     */
    fun toggleSelectionMode(selectionMode: Boolean, isSelected: Boolean = false) {
        this.selectionMode = selectionMode
        setSelected(isSelected)
        updateSelectionIcon()
    }

    fun setTitle(title: CharSequence?) {
        // Restores full opacity in case the title was last shown as a status.
        primaryTextView.alpha = 1.0f
        primaryTextView.text = title
    }

    fun setTitle(@StringRes resId: Int) {
        primaryTextView.alpha = 1.0f
        primaryTextView.setText(resId)
    }

    fun setTitleTextColorId(@ColorRes colorId: Int) {
        this.titleTextColor = ContextCompat.getColor(context, colorId)
    }

    fun setStatus(title: CharSequence?) {
        // A status reuses the title view but dims it to STATUS_ALPHA (0.4); a later setTitle call
        // restores full opacity.
        primaryTextView.alpha = STATUS_ALPHA
        primaryTextView.text = title
    }

    fun setStatus(@StringRes resId: Int) {
        primaryTextView.alpha = STATUS_ALPHA
        primaryTextView.setText(resId)
    }

    fun setSubtitle(subtitle: CharSequence?) {
        secondaryTextView.text = subtitle
        // The subtitle is hidden for null or empty text, so readAttributes leaves it GONE when the
        // attribute is missing.
        secondaryTextView.visibility = if (secondaryTextView.text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setSubtitle(@StringRes resId: Int) {
        secondaryTextView.setText(resId)
        secondaryTextView.visibility = if (secondaryTextView.text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setSubtitleTextColorId(@ColorRes colorId: Int) {
        this.subtitleTextColor = ContextCompat.getColor(context, colorId)
    }

    fun setPrimaryActionEnabled(enabled: Boolean) {
        // Disabling only hides the icon; re-enabling lets updatePrimaryActionIcon show it again if
        // a resource id is set.
        primaryVisibilityOverride = !enabled
        updatePrimaryActionIcon()
    }

    fun setSecondaryActionEnabled(enabled: Boolean) {
        secondaryVisibilityOverride = !enabled
        updateSecondaryActionIcon()
    }

    fun setOnPrimaryActionIconClickListener(listener: () -> Unit) {
        // Replaces any earlier listener; the lambda receives no view argument.
        primaryActionIconView.setOnClickListener { listener() }
    }

    fun setOnSecondaryActionIconClickListener(listener: () -> Unit) {
        secondaryActionIconView.setOnClickListener { listener() }
    }

    /**
     * Applies each attribute through the public setters, so the views update as values arrive. A
     * missing color or resource attribute yields 0, which means no tint or no icon.
     */
    private fun readAttributes(typedArray: TypedArray) {
        setSubtitle(typedArray.getString(R.styleable.DualActionLineItem_lds_dualActionItemSubtitle))
        titleTextColor = typedArray.getColor(R.styleable.DualActionLineItem_android_textColor, titleTextColor)
        subtitleTextColor = typedArray.getColor(R.styleable.DualActionLineItem_lds_dualActionItemSubtitleTextColor, subtitleTextColor)

        indent = typedArray.getBoolean(R.styleable.DualActionLineItem_lds_dualActionItemIndent, false)

        // Only an explicit android:singleLine of false removes ellipsizing and allows up to 10
        // lines on both text views; when it is absent, the layout's own settings stay.
        if (!typedArray.getBoolean(R.styleable.DualActionLineItem_android_singleLine, true)) {
            primaryTextView.ellipsize = null
            secondaryTextView.ellipsize = null
            primaryTextView.maxLines = 10
            secondaryTextView.maxLines = 10
        }

        val textString = typedArray.getString(R.styleable.DualActionLineItem_android_text)
        val statusString = typedArray.getString(R.styleable.DualActionLineItem_lds_dualActionItemStatus)
        // The status is used only when the text is null or empty and the status has text.
        // Otherwise setTitle runs even with a null text, which clears the title at full opacity.
        if (textString.isNullOrEmpty() && !statusString.isNullOrEmpty()) {
            setStatus(statusString)
        }
        else {
            setTitle(textString)
        }

        // Runs before the icon attributes, so the selection state is already set when their
        // setters call updateSelectionIcon.
        toggleSelectionMode(typedArray.getBoolean(R.styleable.DualActionLineItem_lds_dualActionItemIsSelectable, false))

        // Each action icon id is set before its tint, so the tint setter redraws the loaded
        // drawable with the color.
        primaryActionIconResId = typedArray.getResourceId(R.styleable.DualActionLineItem_lds_dualActionItemPrimaryActionIcon, 0)
        primaryActionTint = typedArray.getColor(R.styleable.DualActionLineItem_lds_dualActionItemPrimaryActionIconTint, 0)
        secondaryActionIconResId = typedArray.getResourceId(R.styleable.DualActionLineItem_lds_dualActionItemSecondaryActionIcon, 0)
        secondaryActionTint = typedArray.getColor(R.styleable.DualActionLineItem_lds_dualActionItemSecondaryActionIconTint, 0)
        iconResId = typedArray.getResourceId(R.styleable.DualActionLineItem_lds_dualActionItemIcon, 0)
        iconTint = typedArray.getColor(R.styleable.DualActionLineItem_lds_dualActionItemIconTint, 0)
        useIconTint = typedArray.getBoolean(R.styleable.DualActionLineItem_lds_dualActionItemUseIconTint, true)
        setIconSelectionRes(typedArray.getResourceId(R.styleable.DualActionLineItem_lds_dualActionItemSelectedIcon, 0),
                typedArray.getResourceId(R.styleable.DualActionLineItem_lds_dualActionItemUnselectedIcon, 0))
    }

    /**
     * The argument is a color resource, resolved here to a color int.
     */
    fun setPrimaryActionTintId(tint: Int) {
        primaryActionTint = ContextCompat.getColor(context, tint)
    }

    fun setSecondaryActionTintId(tint: Int) {
        secondaryActionTint = ContextCompat.getColor(context, tint)
    }

    /**
     * Each assignment triggers updateSelectionIcon, so the leading icon is redrawn twice.
     */
    fun setIconSelectionRes(selected: Int, unselected: Int) {
        selectedRes = selected
        unselectedRes = unselected
    }

    fun setIconTintId(tint: Int) {
        iconTint = ContextCompat.getColor(context, tint)
    }

    private fun updatePrimaryActionIcon() {
        with(primaryActionIconView) {
            when {
                // The override wins over any resource id.
                primaryVisibilityOverride -> {
                    visibility = GONE
                    return
                }
                primaryActionIconResId == 0 -> if (primaryActionIconView.visibility == VISIBLE) visibility = GONE
                else -> if (visibility == GONE) visibility = VISIBLE
            }
        }

        updateSpacerVisibility()
    }

    private fun updateSecondaryActionIcon() {
        when {
            secondaryVisibilityOverride -> {
                secondaryActionIconView.visibility = GONE
                return
            }
            secondaryActionIconResId == 0 -> if (secondaryActionIconView.visibility == VISIBLE) secondaryActionIconView.visibility = GONE
            else -> if (secondaryActionIconView.visibility == GONE) secondaryActionIconView.visibility = VISIBLE
        }

        updateSpacerVisibility()
    }

    /**
     * The spacer is shown only when both action icons are GONE, for example when neither action
     * has an id; one visible action hides it.
     */
    private fun updateSpacerVisibility() = with(spacer) {
        visibility = if (primaryActionIconView.visibility == GONE && secondaryActionIconView.visibility == GONE) VISIBLE else GONE
    }

    private fun updateSelectionIcon() {
        // In selection mode the selected drawable is tinted with iconTint, or left untinted if
        // that is 0, while the unselected one uses the default tint. A 0 id falls back to the
        // default drawables, so the icon stays visible.
        if (selectionMode) {
            val selectedResId = if (isSelected) {
                if (selectedRes != 0) selectedRes else DEFAULT_SELECTED
            }
            else {
                if (unselectedRes != 0) unselectedRes else DEFAULT_UNSELECTED
            }

            setImageResource(iconView, selectedResId, if (isSelected) iconTint else defaultTintId, GONE)
        } else {
            // Outside selection mode iconResId is shown. With iconTint 0 the default color is
            // used; with iconResId 0 the view becomes INVISIBLE when indented, or GONE otherwise.
            if (useIconTint) {
                val tintColor: Int = if (iconTint != 0) iconTint else defaultTintId
                setImageResource(iconView, iconResId, tintColor, if (indent) INVISIBLE else GONE)
            } else {
                setImageResource(iconView, iconResId, fallback = if (indent) INVISIBLE else GONE)
            }
        }
    }

    /**
     * Sets the resId icon on the imageView and tints it with tint if resId is not 0
     * @param tint optional
     * @param fallback the fallback visibility of the view if resId is 0
     */
    private fun setImageResource(imageView: ImageView, @DrawableRes resId: Int, tint: Int = 0, fallback: Int = GONE) {
        // With resId 0 the old drawable stays in place and only the visibility changes to
        // fallback.
        if (resId != 0) {
            val drawable = if (tint == 0) {
                LdsDrawableUtil.getDrawable(context, resId)
            } else {
                LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(context, resId), tint)
            }

            imageView.setImageDrawable(drawable)
        }

        imageView.visibility = when {
            resId != 0 -> VISIBLE
            else -> fallback
        }
    }

    companion object {
        /**
         * Alpha of the title while it shows a status.
         */
        val STATUS_ALPHA = 0.4f
        @DrawableRes
        val DEFAULT_SELECTED = R.drawable.ic_lds_checkmark_circle_selected_filled_24dp
        @DrawableRes
        val DEFAULT_UNSELECTED = R.drawable.ic_lds_checkmark_circle_unselected_24dp

        /**
         * Data binding adapter for onPrimaryActionIconClick; the listener receives the whole line
         * item, not the tapped icon view.
         */
        @JvmStatic
        @BindingAdapter("onPrimaryActionIconClick")
        fun setOnPrimaryActionIconClickListener(lineItem: DualActionLineItem, listener: View.OnClickListener) {
            lineItem.setOnPrimaryActionIconClickListener {
                listener.onClick(lineItem)
            }
        }

        /**
         * Same as the primary adapter, for the secondary icon.
         */
        @JvmStatic
        @BindingAdapter("onSecondaryActionIconClick")
        fun setOnSecondaryActionIconClickListener(lineItem: DualActionLineItem, listener: View.OnClickListener) {
            lineItem.setOnSecondaryActionIconClickListener {
                listener.onClick(lineItem)
            }
        }
    }
}
