/*
 * Draws one or two lines of text, left-aligned inside an Area's bounds, with text sizes scaled to
 * the bounds height. On each draw, the two paints take their size from the current bounds and
 * their color from the properties; each text is then measured, placed with alignIn and drawn. A
 * blank second line moves the first line to the vertical center. Otherwise the first line goes to
 * the top and the second to the bottom.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import org.valnoria.mobile.ui.ext.dpToPx

class MultilineTextArea(context: Context) : Area(context) {
    var text1: String = ""
    var text2: String = ""
    var line1Color: Int = Color.BLACK
    var line2Color: Int = Color.GRAY
    private val text1Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = line1Color
    }
    private val text2Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = line2Color
    }

    override fun draw(canvas: Canvas) {
        // For bounds 120 px high, text1 is drawn at 39.6 px and text2 at 30 px.
        text1Paint.textSize = bounds.height() * TEXT1_SIZE_TO_RECT_HEIGHT_RATIO
        text1Paint.color = line1Color
        text2Paint.textSize = bounds.height() * TEXT2_SIZE_TO_RECT_HEIGHT_RATIO
        text2Paint.color = line2Color

        val text1Bounds = getTextBounds(text1Paint, text1)
        val text2Bounds = getTextBounds(text2Paint, text2)

        val margin = context.dpToPx(MARGIN_DP)
        val text1DestBounds = text1Bounds.alignIn(bounds, Area.HorizontalAlignment.LEFT, if (text2.isBlank()) Area.VerticalAlignment.CENTER else Area.VerticalAlignment.TOP, margin)
        val text2DestBounds = text2Bounds.alignIn(bounds, Area.HorizontalAlignment.LEFT, Area.VerticalAlignment.BOTTOM, margin)

        // The bottom of each placed rect is used as the drawText baseline.
        canvas.drawText(text1, text1DestBounds.left.toFloat(), text1DestBounds.bottom.toFloat(), text1Paint)
        canvas.drawText(text2, text2DestBounds.left.toFloat(), text2DestBounds.bottom.toFloat(), text2Paint)

    }

    /**
     * Measures the ink box of the whole string at the paint's current size, so it must run after
     * textSize is set.
     */
    private fun getTextBounds(paint: Paint, text: String): Rect {
        val textBounds = Rect()
        paint.getTextBounds(text, 0, text.length, textBounds)
        return textBounds
    }

    companion object {
        private const val TEXT1_SIZE_TO_RECT_HEIGHT_RATIO = 0.33f
        private const val TEXT2_SIZE_TO_RECT_HEIGHT_RATIO = 0.25f
        private const val MARGIN_DP = 8f
    }
}
