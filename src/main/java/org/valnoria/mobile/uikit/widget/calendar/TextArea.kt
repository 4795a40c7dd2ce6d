/*
 * A ProgressArea that draws one line of text centred in its bounds. The text size is recomputed on
 * every draw to fit the width less a margin, capped at a third of the height. When disabled, the
 * same colour is drawn with DISABLED_ALPHA.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import org.valnoria.mobile.ui.ext.dpToPx

internal open class TextArea(
    context: Context,
    orientation: ProgressArea.ProgressOrientation = ProgressArea.ProgressOrientation.HORIZONTAL,
) : ProgressArea(context, orientation) {

    var text: String = ""
    var textColor: Int = Color.BLACK

    /**
     * The initial colour is only a starting value; draw sets the colour again each time.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = textColor }

    private val textColorDisabled: Int
        get() = Color.argb(DISABLED_ALPHA, Color.red(textColor), Color.green(textColor), Color.blue(textColor))

    /**
     * Measured with textPaint's current size, so it matches the drawn text only after draw has set
     * textSize.
     */
    protected val textRect: RectF
        get() {
            val rect = Rect()
            textPaint.getTextBounds(text, 0, text.length, rect)
            return rect.centerIn(bounds)
        }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        textPaint.color = if (disabled) textColorDisabled else textColor
        textPaint.textSize = getTextSize(
            text,
            desiredWidth = bounds.width() - context.dpToPx(LEFT_RIGHT_MARGIN), // keep a margin beside the text
            maxSize = bounds.height() * TEXT_SIZE_TO_RECT_HEIGHT_RATIO
        )

        // drawText takes a baseline, so the bottom of the centred rect is passed as y.
        textRect.let { canvas.drawText(text, it.left, it.bottom, textPaint) }
    }

    /**
     * Measures at a reference size of 100 and scales linearly when too wide; for example, text 400
     * wide at size 100 with desiredWidth 200 gives 50, and a maxSize of 30 then caps it at 30.
     * Text that already fits stays at 100 before the cap.
     */
    private fun getTextSize(text: String, desiredWidth: Int, maxSize: Float): Float {
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 100f
            textScaleX = 1f
        }
        val bounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, bounds)
        var desiredTextSize: Float
        if (bounds.width() > desiredWidth) {
            desiredTextSize = textPaint.textSize * desiredWidth / bounds.width()
            textPaint.textSize = desiredTextSize
            textPaint.getTextBounds(text, 0, text.length, bounds)
        }
        return if (textPaint.textSize > maxSize) {
            maxSize
        } else {
            textPaint.textSize
        }
    }

    companion object {
        private const val LEFT_RIGHT_MARGIN = 8f
        private const val TEXT_SIZE_TO_RECT_HEIGHT_RATIO = .33f
    }
}
