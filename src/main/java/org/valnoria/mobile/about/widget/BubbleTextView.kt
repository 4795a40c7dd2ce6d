/*
 * Shows a text label as a bubble with an optional delete icon, tied to an item of type T. The
 * layout is inflated into this view in init, and the lazy lookups find the child views only after
 * that. A tap on the bubble calls onClickListener with the item, and a tap on the icon calls
 * onDeleteListener.
 */
package org.valnoria.mobile.about.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import org.valnoria.mobile.about.R

class BubbleTextView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, var item: T? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bubbleLayout: ViewGroup by lazy { findViewById(R.id.bubbleLayout) }
    private val bubbleDeleteImageView: ImageView by lazy { findViewById(R.id.bubbleDeleteImageView) }
    private val textView: TextView by lazy { findViewById(R.id.bubbleTextView) }

    var onClickListener: (T) -> Unit = {}

    var onDeleteListener: (T) -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.bubble_textview, this, true)
        // While item is null, taps on the bubble or the icon do nothing.
        bubbleLayout.setOnClickListener { item?.run(onClickListener) }
        bubbleDeleteImageView.setOnClickListener { item?.run(onDeleteListener) }
    }

    fun getText() = textView.text.toString()

    fun setText(text: CharSequence) {
        textView.text = text
    }

    fun setDeleteVisible(visible: Boolean) {
        if (visible) {
            bubbleDeleteImageView.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes up no space in the layout.
            bubbleDeleteImageView.visibility = View.GONE
        }
    }
}
