package org.valnoria.mobile.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.BindingAdapter
import org.valnoria.sni.R

/**
 * What a list shows when it has nothing in it: an icon, a title, a line of text and an action
 * button (shown when it has text), centred. Set them in a layout with app:emptyStateIcon /
 * app:emptyStateTitle / app:emptyStateSubtitle / app:emptyStateButtonText, or in code.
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

    /** The action button; set its click listener in code. */
    val emptyStateButton: Button = Button(context, null, android.R.attr.borderlessButtonStyle).apply {
        // Shown only while it has text.
        doAfterTextChanged { isVisible = !it.isNullOrEmpty() }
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

    var subtitle: CharSequence?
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
        addView(emptyStateButton)
        val a = context.obtainStyledAttributes(attrs, R.styleable.EmptyStateIndicator, defStyleAttr, 0)
        try {
            icon = a.getDrawable(R.styleable.EmptyStateIndicator_emptyStateIcon)
            title = a.getText(R.styleable.EmptyStateIndicator_emptyStateTitle)
            subtitle = a.getText(R.styleable.EmptyStateIndicator_emptyStateSubtitle)
            emptyStateButton.text = a.getText(R.styleable.EmptyStateIndicator_emptyStateButtonText)
            emptyStateButton.isVisible = !emptyStateButton.text.isNullOrEmpty()
        } finally {
            a.recycle()
        }
    }

    companion object {
        /** app:onButtonClick in data binding layouts: what the action button does. */
        @JvmStatic
        @BindingAdapter("onButtonClick")
        fun setOnButtonClick(view: EmptyStateIndicator, listener: View.OnClickListener?) {
            view.emptyStateButton.setOnClickListener(listener)
        }
    }
}
