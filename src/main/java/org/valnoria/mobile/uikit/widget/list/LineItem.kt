/*
 * Shows one list row made of an optional leading icon, a title, an optional subtitle and an
 * optional trailing action icon, all inflated from a binding and configured from XML attributes in
 * the constructor. Every icon property setter stores its value and then redraws through
 * updateSelectionIcon or updateActionIcon, which both funnel drawing into setImageResource. A
 * selection mode replaces the leading icon with a selected or unselected checkmark and hides the
 * action icon. Leaving selection mode redraws the normal icon from iconResId.
 */
package org.valnoria.mobile.uikit.widget.list

import android.content.Context
import android.content.res.TypedArray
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
import org.valnoria.sni.databinding.LdsLineItemBinding

/**
 * Generic single line list item with optional left icon, right action icon, and optional title and subtitle.
 * Ex.
 *
 * ( ICON ) Primary Text
 *          Optional Secondary Text      ( ACTION ICON )
 */
open class LineItem : FrameLayout {

    private val binding: LdsLineItemBinding
    val actionIconView: ImageView
        get() = binding.actionIconView
    private val iconView: ImageView
        get() = binding.iconView
    private val primaryTextView: TextView
        get() = binding.titleTextView
    private val secondaryTextView: TextView
        get() = binding.subtitleTextView

    /**
     * Stored even while selection mode is on, but the image is not redrawn then, because the
     * checkmark owns the icon view; updateSelectionIcon shows it again once selection mode is
     * turned off.
     */
    var iconResId: Int = 0
        set(value) {
            field = value
            if (!selectionMode) {
                updateIconImage()
            }
        }

    // If 0, the default icon tint is used.
    var iconTint: Int = 0
        set(value) {
            field = value
            updateSelectionIcon()
        }

    /**
     * A null value is stored as 0, which means no action icon. setImageResource first makes the
     * view visible for a nonzero id, and updateActionIcon then hides it again if selection mode is
     * on.
     */
    var actionIconResId: Int? = 0
        set(value) {
            field = value ?: 0
            setImageResource(
                imageView = actionIconView,
                resId = value ?: 0,
                tint = actionIconTint
            )
            updateActionIcon()
        }

    var actionIconTint: Int = 0
        set(value) {
            field = value
            setImageResource(
                imageView = actionIconView,
                resId = actionIconResId ?: 0,
                tint = value
            )
            updateActionIcon()
        }

    var selectedIconTint: Int = 0
        set(value) {
            field = value
            updateSelectionIcon()
        }

    var indent: Boolean = false
        set(value) {
            field = value
            updateSelectionIcon()
        }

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

    private var selectionMode: Boolean = false
    /**
     * Resolved as a property initializer, so it is ready before the constructor body calls
     * readAttributes, which reads it.
     */
    private var defaultTintId = ContextCompat.getColor(context, R.color.line_item_default_icon)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The binding must exist before the attributes are read, because every setter called from
        // readAttributes reaches into its views.
        binding = LdsLineItemBinding.inflate(LayoutInflater.from(context), this, true)

        context.theme.obtainStyledAttributes(attrs, R.styleable.LineItem, defStyleAttr, 0).run {
            readAttributes(this)
            recycle()
        }
    }

    /**
     * Takes a color resource id and resolves it to a color value. Passing a color value here
     * instead would fail the resource lookup.
     */
    fun setTitleTextColorId(colorId: Int) {
        titleTextColor = ContextCompat.getColor(context, colorId)
    }

    fun setSubtitleTextColorId(colorId: Int) {
        subtitleTextColor = ContextCompat.getColor(context, colorId)
    }

    /**
     * isSelected is the View flag, set before the redraw because updateSelectionIcon reads it to
     * choose between the checkmark variants.
     */
    open fun toggleSelectionMode(selectionMode: Boolean, isSelected: Boolean = false) {
        this.selectionMode = selectionMode
        this.isSelected = isSelected
        updateSelectionIcon()
        updateActionIcon()
    }

    fun setTitle(title: CharSequence?) {
        primaryTextView.alpha = 1.0f
        primaryTextView.text = title
    }

    fun setTitle(@StringRes resId: Int) {
        primaryTextView.alpha = 1.0f
        primaryTextView.setText(resId)
    }

    /**
     * Shows dimmed text in the title slot, at 0.4 alpha, whereas setTitle restores full opacity.
     */
    fun setStatus(title: CharSequence?) {
        primaryTextView.alpha = STATUS_ALPHA
        primaryTextView.text = title
    }

    fun setStatus(@StringRes resId: Int) {
        primaryTextView.alpha = STATUS_ALPHA
        primaryTextView.setText(resId)
    }

    fun setSubtitle(subtitle: CharSequence?) {
        secondaryTextView.text = subtitle
        // Visibility is judged from the view's text after assignment, so a null or empty subtitle
        // collapses the row to one line.
        secondaryTextView.visibility = if (!secondaryTextView.text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun setSubtitle(@StringRes resId: Int) {
        secondaryTextView.setText(resId)
        secondaryTextView.visibility = if (!secondaryTextView.text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun setActionIconTintId(@ColorRes resId: Int) {
        actionIconTint = ContextCompat.getColor(context, resId)
    }

    fun setSelectedIconTintId(@ColorRes resId: Int) {
        selectedIconTint = ContextCompat.getColor(context, resId)
    }

    open fun setOnActionIconClickListener(listener: () -> Unit) {
        actionIconView.setOnClickListener { listener.invoke() }
    }

    private fun readAttributes(a: TypedArray) {
        // Tints and indent are read before selection mode and the icon ids, so each later redraw
        // already uses them. Each setter here redraws, so the icon may be drawn several times
        // during construction.
        selectedIconTint = a.getColor(R.styleable.LineItem_lds_selected_icon_tint, 0)
        iconTint = a.getColor(R.styleable.LineItem_lds_icon_tint, 0)
        indent = a.getBoolean(R.styleable.LineItem_lds_indent, false)
        toggleSelectionMode(a.getBoolean(R.styleable.LineItem_lds_selection_mode, false), false)
        iconResId = a.getResourceId(R.styleable.LineItem_lds_icon, 0)
        actionIconTint = a.getColor(R.styleable.LineItem_lds_action_icon_tint, 0)
        actionIconResId = a.getResourceId(R.styleable.LineItem_lds_action_icon, 0)
        setSubtitle(a.getString(R.styleable.LineItem_lds_subtitle))
        titleTextColor = a.getColor(R.styleable.LineItem_lds_title_color, titleTextColor)
        subtitleTextColor = a.getColor(R.styleable.LineItem_lds_subtitle_color, subtitleTextColor)
        // Single line is the default. Setting it to false removes ellipsizing and allows up to 10
        // lines in each text view.
        if (!a.getBoolean(R.styleable.LineItem_lds_single_line, true)) {
            primaryTextView.ellipsize = null
            secondaryTextView.ellipsize = null
            primaryTextView.maxLines = 10
            secondaryTextView.maxLines = 10
        }

        val primaryText = a.getString(R.styleable.LineItem_lds_primary_text)
        val secondaryText = a.getString(R.styleable.LineItem_lds_secondary_text)
        // A row with only secondary text shows that text in the title view as a dimmed status. For
        // example, primary "" with secondary "Pending" calls setStatus("Pending").
        if (primaryText.isNullOrEmpty() && !secondaryText.isNullOrEmpty()) {
            setStatus(secondaryText)
        } else {
            setTitle(primaryText)
        }
        setIconSelectionRes(a.getResourceId(R.styleable.LineItem_lds_selected_res, 0), a.getResourceId(R.styleable.LineItem_lds_unselected_res, 0))
    }

    private fun updateIconImage() {
        // With indent, a missing icon stays INVISIBLE and keeps its space, so titles line up with
        // rows that have an icon.
        setImageResource(iconView, iconResId, if (iconTint != 0) iconTint else defaultTintId, if (indent) View.INVISIBLE else View.GONE)
    }

    private fun updateSelectionIcon() {
        if (selectionMode) {
            // For example, selected with selectedRes 0 shows DEFAULT_SELECTED, and not selected
            // with unselectedRes set shows that resource.
            val resId = if (isSelected) {
                if (selectedRes != 0) selectedRes else DEFAULT_SELECTED
            } else {
                if (unselectedRes != 0) unselectedRes else DEFAULT_UNSELECTED
            }
            // A selected icon uses selectedIconTint, or iconTint when that is zero, as is, so zero
            // for both leaves it untinted; unselected icons always use the default tint.
            val tint = if (isSelected) (if (selectedIconTint != 0) selectedIconTint else iconTint) else defaultTintId

            // The checkmark always has a resource, so hiddenVisibility is not reached here.
            setImageResource(iconView, resId, tint, View.GONE)
        } else {
            var tint = iconTint
            if (tint == 0) {
                tint = defaultTintId
            }

            setImageResource(iconView, iconResId, tint, if (indent) View.INVISIBLE else View.GONE)
        }
    }

    private fun updateActionIcon() {
        if (!selectionMode && actionIconResId != 0) {
            // Set action icon visible
            if (actionIconView.visibility == View.GONE) {
                actionIconView.visibility = View.VISIBLE
            }
        } else {
            // Set action icon gone
            if (actionIconView.visibility == View.VISIBLE) {
                actionIconView.visibility = View.GONE
            }
        }
    }

    private fun setImageResource(imageView: ImageView, @DrawableRes resId: Int, @ColorInt tint: Int, hiddenVisibility: Int = View.GONE) {
        // When resId is 0, the old drawable stays in the view and only the visibility hides it.
        if (resId != 0) {
            // A tint of 0 means the drawable is used untinted.
            val drawable = if (tint == 0) {
                LdsDrawableUtil.getDrawable(context, resId)
            } else {
                LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(context, resId), tint)
            }
            imageView.setImageDrawable(drawable)
        }
        imageView.visibility = if (resId != 0) View.VISIBLE else hiddenVisibility
    }

    private fun setIconSelectionRes(@DrawableRes selectedRes: Int, @DrawableRes unselectedRes: Int) {
        // Each assignment triggers updateSelectionIcon, so the icon is redrawn twice, once with
        // only the new selected resource.
        this.selectedRes = selectedRes
        this.unselectedRes = unselectedRes
    }

    companion object {

        const val STATUS_ALPHA: Float = 0.4f

        val DEFAULT_SELECTED = R.drawable.ic_lds_checkmark_circle_selected_filled_24dp
        val DEFAULT_UNSELECTED = R.drawable.ic_lds_checkmark_circle_unselected_24dp

        @BindingAdapter("onActionIconClick")
        @JvmStatic
        fun setOnActionIconClickListener(
            lineItem: LineItem, listener: View.OnClickListener
        ) {
            // The wrapped listener receives the whole LineItem as its clicked view, not the action
            // icon view.
            lineItem.setOnActionIconClickListener { listener.onClick(lineItem) }
        }
    }
}
