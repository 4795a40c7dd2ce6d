package org.valnoria.mobile.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import org.valnoria.sni.R

/**
 * What a list shows when it has nothing in it: an icon, a title and a line of text, centred.
 * Set them in a layout with app:emptyStateIcon / app:emptyStateTitle / app:emptyStateText, or in code.
 */
class EmptyStateIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextAppearance(android.R.style.TextAppearance_Material_Title)
    }
    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextAppearance(android.R.style.TextAppearance_Material_Body1)
    }

    var icon: Drawable?
        get() = iconView.drawable
        set(value) {
            iconView.setImageDrawable(value)
            iconView.isVisible = value != null
        }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
            titleView.isVisible = !value.isNullOrEmpty()
        }

    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
            textView.isVisible = !value.isNullOrEmpty()
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(iconView)
        addView(titleView)
        addView(textView)
        val a = context.obtainStyledAttributes(attrs, R.styleable.EmptyStateIndicator, defStyleAttr, 0)
        try {
            icon = a.getDrawable(R.styleable.EmptyStateIndicator_emptyStateIcon)
            title = a.getText(R.styleable.EmptyStateIndicator_emptyStateTitle)
            text = a.getText(R.styleable.EmptyStateIndicator_emptyStateText)
        } finally {
            a.recycle()
        }
    }
}
