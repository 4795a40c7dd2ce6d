/*
 * Inflates a row that shows a label, a content line and up to two tinted action icons, filled from
 * XML attributes and from setters called by code or data binding. The constructor inflates the
 * binding first, sends taps on the first icon to the replaceable actionItemClickListener lambda,
 * then reads the styled attributes, whose icon and tint setters redraw the icons at once. Each
 * icon has a resource id property and a tint property, and changing either one reapplies both
 * through the private setImageResource extension, so they can be set in any order. Data binding
 * through studentInfo shows a fixed no-info string when the text is null or blank.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.TitleDetailViewBinding

class TitleDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: TitleDetailViewBinding

    /**
     * Lazy, so the theme's accent color is resolved only the first time an icon is drawn with a
     * tint of 0.
     */
    private val accentColor: Int by lazy { LdsDrawableUtil.resolvedColorIntResourceId(context, R.attr.colorAccent) }

    /**
     * Defaults to a no-op; this class wires it only to the first icon, and the second icon gets no
     * click listener here.
     */
    var actionItemClickListener: () -> Unit = { }

    var primaryActionIconResId: Int? = 0
        set(value) {
            // Null is stored as 0, so a later tint change passes 0 and keeps the icon hidden.
            field = value ?: 0
            actionImageView1.setImageResource(value ?: 0, primaryActionIconTint)
        }

    var primaryActionIconTint = 0
        set(value) {
            field = value
            actionImageView1.setImageResource(primaryActionIconResId ?: 0, value)
        }

    /**
     * Public, so callers can reach the first icon view directly.
     */
    val actionImageView1: ImageView
        get() = binding.actionImageView1

    private val actionImageView2: ImageView
        get() = binding.actionImageView2

    private val labelTextView: TextView
        get() = binding.labelTextView

    private val contentTextView: TextView
        get() = binding.contentTextView

    var secondaryActionIconResId: Int? = 0
        set(value) {
            field = value ?: 0
            actionImageView2.setImageResource(value ?: 0, secondaryActionIconTint)
        }

    var secondaryActionIconTint = 0
        set(value) {
            field = value
            actionImageView2.setImageResource(secondaryActionIconResId ?: 0, value)
        }

    init {
        binding = TitleDetailViewBinding.inflate(LayoutInflater.from(context), this, true)

        actionImageView1.setOnClickListener {
            onActionItemClick()
        }

        // Read after inflation because the icon setters touch the binding's views; the TypedArray
        // is recycled in finally even if reading throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TitleDetailView, defStyleAttr, 0)
        try {
            readAttributes(typedArray)
        } finally {
            typedArray.recycle()
        }
    }

    // Shows the tinted icon (accent color when no tint is given) or hides the view when there is no icon
    private fun ImageView.setImageResource(resId: Int, tint: Int = 0) {
        // With resId 0 the old drawable stays set, but the line below hides the view.
        if (resId != 0) {
            setImageDrawable(
                LdsDrawableUtil.tintDrawable(
                    LdsDrawableUtil.getDrawable(this@TitleDetailView.context, resId),
                    if (tint != 0) tint else accentColor
                )
            )
        }
        visibility = if (resId == 0) GONE else VISIBLE
    }

    fun setLabel(title: CharSequence?) {
        labelTextView.text = title
    }

    fun setLabel(resId: Int) {
        labelTextView.setText(resId)
    }

    fun setContent(content: CharSequence?) {
        contentTextView.text = content
    }

    /**
     * Null clears the text instead of calling setText with no resource.
     */
    fun setContent(resId: Int?) {
        if (resId == null) {
            contentTextView.text = ""
        } else {
            contentTextView.setText(resId)
        }
    }

    fun onActionItemClick() = actionItemClickListener()

    /**
     * The indices are positions in the TitleDetailView styleable array. A missing attribute gives
     * null text, an icon id of 0 that hides the icon, and a tint of 0 that falls back to the
     * accent color.
     */
    private fun readAttributes(typedArray: TypedArray) {
        setLabel(typedArray.getString(1))
        setContent(typedArray.getString(0))
        primaryActionIconResId = typedArray.getResourceId(2, 0)
        primaryActionIconTint = typedArray.getColor(3, 0)
        secondaryActionIconResId = typedArray.getResourceId(4, 0)
        secondaryActionIconTint = typedArray.getColor(5, 0)
    }

    companion object {
        /**
         * Set the student info textfield. An info not reported message will show if blank
         */
        @JvmStatic
        @BindingAdapter("studentInfo")
        fun bindText(titleDetailView: TitleDetailView, studentInfo: CharSequence?) {
            // For example, "   " is blank, so the student_info_no_info string is shown instead.
            if (studentInfo.isNullOrBlank()) {
                titleDetailView.setContent(R.string.student_info_no_info)
            } else {
                titleDetailView.setContent(studentInfo)
            }
        }
    }
}
