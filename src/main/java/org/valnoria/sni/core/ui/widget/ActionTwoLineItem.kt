/*
 * Builds a list row from an inflated layout holding a title, a subtitle and a tappable action
 * text. Styled attributes are read once during construction to set the initial texts and colours,
 * and afterwards the public setters change each text view directly. Taps on the row and taps on
 * the action text go to two separate, replaceable lambdas.
 */
package org.valnoria.sni.core.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import org.valnoria.sni.R
import org.valnoria.sni.databinding.ListItemTwoLineActionBinding

class ActionTwoLineItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ListItemTwoLineActionBinding.inflate(LayoutInflater.from(context), this, true)

    private val titleTextView: TextView
        get() = binding.titleTextView
    private val actionTextView: TextView
        get() = binding.actionTextView
    private val subtitleTextView: TextView
        get() = binding.subtitleTextView

    /**
     * Both listeners start as no-ops, so a tap before a caller assigns one does nothing.
     */
    var itemClickListener: () -> Unit = {}
    var actionItemClickListener: () -> Unit = {}

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ActionTwoLineItem,
            defStyleAttr,
            0
        ).apply {
            // The TypedArray is recycled even if reading throws, since it must be returned after
            // use.
            try {
                readAttributes(this)
            } finally {
                recycle()
            }
        }

        // The action text gets its own click listener, which makes it clickable, so taps on it are
        // consumed there and do not also fire itemClickListener.
        setOnClickListener { itemClickListener() }
        actionTextView.setOnClickListener { onActionItemClick() }
    }

    fun setTitle(title: CharSequence?) {
        titleTextView.text = title
    }

    fun setTitle(@StringRes resId: Int) {
        titleTextView.setText(resId)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        titleTextView.setTextColor(color)
    }

    fun setSubtitle(subtitle: CharSequence?) {
        subtitleTextView.text = subtitle
    }

    fun setSubtitle(@StringRes resId: Int) {
        subtitleTextView.setText(resId)
    }

    fun setSubtitleVisible(visible: Boolean) {
        subtitleTextView.visibility = if (visible) VISIBLE else GONE
    }

    fun setSubTitleTextColor(@ColorInt color: Int) {
        subtitleTextView.setTextColor(color)
    }

    fun setActionText(subtitle: CharSequence?) {
        actionTextView.text = subtitle
    }

    fun setActionText(@StringRes resId: Int) {
        actionTextView.setText(resId)
    }

    fun setActionVisible(visible: Boolean) {
        actionTextView.visibility = if (visible) VISIBLE else GONE
    }

    fun setActionTextColor(@ColorInt color: Int) {
        actionTextView.setTextColor(color)
    }

    private fun readAttributes(typedArray: TypedArray) {
        // Colours are applied before texts, and the index passed for each view has to match its
        // place in the ActionTwoLineItem styleable.
        setTextViewColor(actionTextView, typedArray, 1)
        setTextViewColor(titleTextView, typedArray, 5)
        setTextViewColor(subtitleTextView, typedArray, 3)

        setSubtitle(typedArray.getString(2))
        setTitle(typedArray.getString(4))
        setActionText(typedArray.getString(0))
    }

    /**
     * Transparent is the not-set marker, so an attribute that is left out or set to fully
     * transparent leaves the layout's own text colour in place.
     */
    private fun setTextViewColor(textView: TextView, typedArray: TypedArray, attr: Int) {
        typedArray.getColor(attr, Color.TRANSPARENT).also { textColor ->
            if (textColor != Color.TRANSPARENT) {
                textView.setTextColor(textColor)
            }
        }
    }

    fun onActionItemClick() {
        actionItemClickListener()
    }
}
