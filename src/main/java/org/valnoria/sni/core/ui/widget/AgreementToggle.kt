/*
 * Draws a checkbox-style agreement row whose checked state is the view's own selected flag.
 * Tapping the checkbox icon flips that flag; the overridden setSelected then redraws the icon and
 * reports the result through onSetSelected. A separate action icon forwards its taps to
 * actionClickListener. After setAgreementLocked the row is greyed out, and every later selection
 * call forces it to checked.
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
import androidx.databinding.BindingAdapter
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.AgreementToggleViewBinding

class AgreementToggle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only setAgreementLocked clears this, and nothing here sets it back.
     */
    private var canToggle = true
    private val disabledColor : Int by lazy { ContextCompat.getColor(context, R.color.default_icon) }

    @get:ColorInt
    var iconColor: Int = 0
        set(color) {
            field = color
            setSelectableIcon()
        }

    @get:ColorInt
    var actionColor: Int = 0
        set(color) {
            field = color
            // Redraws with the current action icon; while actionIconResId is 0 this only hides the
            // action image.
            setImageResource(actionImageView, actionIconResId ?: 0, color)
        }

    @DrawableRes
    var actionIconResId: Int? = 0
        set(@DrawableRes res) {
            // Null is stored as 0, which hides the action image.
            field = res ?: 0
            setImageResource(actionImageView, res ?: 0, actionColor)
        }

    private val binding = AgreementToggleViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val titleTextView: TextView
        get() = binding.titleTextView
    private val iconImageView: ImageView
        get() = binding.iconImageView
    private val actionImageView: ImageView
        get() = binding.actionImageView

    var actionClickListener: () -> Unit = {}
    var onSetSelected: (canToggle: Boolean, isSelected: Boolean) -> Unit = { _, _ -> }

    /**
     * This block runs after binding is initialised, so the setters reached from readAttributes can
     * find the views.
     */
    init {
        actionImageView.setOnClickListener { doOnActionClick() }
        iconImageView.setOnClickListener { doOnSelectItemClick() }
        // default display as unchecked
        setSelectableIcon()
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.AgreementToggle,
                defStyleAttr,
                0
        ).apply {
            try {
                readAttributes(this)
            } finally {
                recycle()
            }
        }
    }

    fun setTitle(title: CharSequence?) {
        titleTextView.alpha = 1f
        titleTextView.text = title
    }

    fun setTitle(@StringRes resId: Int) {
        titleTextView.alpha = 1f
        titleTextView.setText(resId)
    }

    /**
     * isSelected is not changed here. The checked state becomes true on the next setSelected call,
     * for example a tap that tries to flip it to false.
     */
    fun setAgreementLocked() {
        canToggle = false
        titleTextView.setTextColor(disabledColor)
        setImageResource(iconImageView, R.drawable.ic_lds_checkbox_selected_filled_24dp, disabledColor)
    }

    fun doOnSelectItemClick() {
        isSelected = !isSelected
    }

    fun doOnActionClick() {
        actionClickListener()
    }

    private fun readAttributes(typedArray: TypedArray) {
        // actionColor is set while actionIconResId is still 0, so its setter only hides the image;
        // the next line then draws the icon with that colour.
        iconColor = typedArray.getColor(2, 0)
        actionColor = typedArray.getColor(1, 0)
        actionIconResId = typedArray.getResourceId(0, 0)
        setTitle(typedArray.getString(3))
    }

    /**
     * tintResId holds a colour value, not a resource id, and 0 means the drawable is shown
     * untinted.
     */
    private fun setImageResource(imageView: ImageView, @DrawableRes resId: Int, @ColorInt tintResId: Int = 0, hiddenVisibility: Int = View.GONE) {
        if (resId != 0) {
            imageView.setImageDrawable(if (tintResId == 0) LdsDrawableUtil.getDrawable(context, resId) else LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(context, resId), tintResId))
        }
        imageView.visibility = if (resId != 0) View.VISIBLE else hiddenVisibility
    }

    override fun setSelected(selected: Boolean) {
        if (canToggle) {
            super.setSelected(selected)
        } else {
            // Once the toggle is locked, the requested value is ignored, so a locked toggle cannot
            // be unchecked.
            super.setSelected(true)
        }
        setSelectableIcon()
        onSetSelected(canToggle, isSelected)
    }

    private fun setSelectableIcon() {
        if (isSelected) {
            setImageResource(iconImageView, R.drawable.ic_lds_checkbox_selected_filled_24dp, if (canToggle) iconColor else disabledColor)
        } else {
            setImageResource(iconImageView, R.drawable.ic_lds_checkbox_unselected_24dp)
        }
    }

    companion object {
        @BindingAdapter("selected")
        @JvmStatic
        fun bindSelected(agreementToggle: AgreementToggle, selected: Boolean?) {
            // A null binding value leaves the current state as it is.
            if (selected == null) return
            agreementToggle.isSelected = selected
        }
    }
}
