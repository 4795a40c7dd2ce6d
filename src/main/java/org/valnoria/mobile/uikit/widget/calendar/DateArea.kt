/*
 * Draws a date through the inherited text drawing and, when hasEvent is set, adds a small filled
 * circle centered under textRect in eventColor.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import java.time.LocalDate
import org.valnoria.mobile.ui.ext.dpToPx

internal class DateArea(
    context : Context,
    var date : LocalDate,
) : TextArea(context) {

    companion object {
        private const val EVENT_RADII_DP = 2f
        private const val EVENT_OFFSET_DP = 3f
    }

    var eventColor: Int = Color.BLACK
    /**
     * The color is captured at construction; it is reassigned on each draw so later eventColor
     * changes take effect.
     */
    private val eventPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = eventColor }
    var hasEvent = false
    var dayDisabled = false

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        drawEventIndicator( canvas, textRect)
    }

    private fun drawEventIndicator( canvas: Canvas, textRect: RectF) {

        if (hasEvent) {
            eventPaint.color = eventColor
            val eventRadii = context.dpToPx(EVENT_RADII_DP)
            val eventOffset = context.dpToPx(EVENT_OFFSET_DP)
            val centerX =     textRect.centerX()
            // The circle's top sits eventOffset below the text, and its diameter is twice the
            // radius, e.g. 3dp below and 4dp across.
            val centerY = textRect.bottom + eventOffset

            val rectF = RectF(
                centerX - eventRadii,
                centerY,
                centerX + eventRadii,
                centerY + eventRadii * 2
            )
            canvas.drawOval(rectF, eventPaint)
        }
    }
}
