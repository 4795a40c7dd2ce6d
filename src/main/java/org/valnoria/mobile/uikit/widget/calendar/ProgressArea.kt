/*
 * Draws the progress marks of one calendar cell: a goal ribbon, a completion ribbon over it, a
 * selection circle and a today circle. They are drawn in that order, so later layers cover earlier
 * ones. The orientation passed by a subclass decides whether ribbons run across the width or down
 * the height. The positions, flags and colors are plain properties read on each draw, and the
 * paints are recolored then, so changes show on the next draw.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import org.valnoria.mobile.date.DateRange
import org.valnoria.mobile.ui.ext.dpToPx

abstract class ProgressArea(
    context: Context,
    val orientation: ProgressOrientation,
) : Area(context) {
    var selected: Boolean = false
    /**
     * START, MIDDLE, END and RANGE each choose a ribbon shape; NONE draws no ribbon and also hides
     * the today circle.
     */
    var goalPosition: DateRange.Position = DateRange.Position.NONE
    var completionPosition: DateRange.Position = DateRange.Position.NONE
    var isCurrentDate: Boolean = false

    var completedDateColor: Int = Color.BLACK
    var goalColor: Int = Color.GRAY
    var completedGoalColor: Int = Color.GREEN
    var currentDateBackgroundColor: Int = Color.MAGENTA

    private val goalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = goalColor
    }
    private val completionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = completedGoalColor
    }
    /**
     * Shared by the selection and today circles; each one sets its color just before drawing.
     */
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = completedDateColor
    }

    override fun draw(canvas: Canvas) {

        goalPaint.color = goalColor
        completionPaint.color = completedGoalColor

        drawRibbon(canvas, goalPosition, goalPaint)

        drawRibbon(canvas, completionPosition, completionPaint)
        drawSelectionIndicator(canvas)
        drawTodayIndicator(canvas)
    }

    private fun drawRibbon(canvas: Canvas, position: DateRange.Position, ribbonPaint: Paint) {
        // The ribbon is inset by 1 dp on the cross axis only, so it keeps the full length of the
        // cell along its run.
        val ribbonMargin = context.dpToPx(RIBBON_MARGIN_DP)

        val rect = when (orientation) {
            ProgressOrientation.HORIZONTAL -> {
                bounds.adjustSize(
                    top = ribbonMargin,
                    bottom = -ribbonMargin
                )
            }
            ProgressOrientation.VERTICAL -> {
                bounds.adjustSize(
                    left = ribbonMargin,
                    right = -ribbonMargin
                )
            }
        }

        when (position) {
            // A start covers the half of the cell past its center, plus a round cap. With a width
            // of 100 px, the left edge is adjusted by 50 px.
            DateRange.Position.START -> {
                if (orientation == ProgressOrientation.HORIZONTAL) {
                    canvas.drawRect(rect.adjustSize(left = bounds.width() / 2), ribbonPaint)
                } else {
                    canvas.drawRect(rect.adjustSize(top = bounds.height() / 2), ribbonPaint)
                }
                canvas.drawOval(rect.squareOnShortestEdge(), ribbonPaint)
            }
            DateRange.Position.MIDDLE ->
                canvas.drawRect(rect, ribbonPaint)
            DateRange.Position.END -> {
                if (orientation == ProgressOrientation.HORIZONTAL) {
                    // bounds.width() / -2 truncates toward zero, so a width of 101 gives -50, the
                    // same size of shift that START uses.
                    canvas.drawRect(rect.adjustSize(right = bounds.width() / -2), ribbonPaint)
                } else {
                    canvas.drawRect(rect.adjustSize(bottom = bounds.height() / -2), ribbonPaint)
                }
                canvas.drawOval(rect.squareOnShortestEdge(), ribbonPaint)
            }
            // A one-day range draws only the round cap.
            DateRange.Position.RANGE ->
                canvas.drawOval(rect.squareOnShortestEdge(), ribbonPaint)
            else -> {
                // draw nothing
            }
        }
    }

    private fun drawSelectionIndicator(canvas: Canvas) {
        if (selected) {
            selectedPaint.color = completedDateColor
            // The 3 dp inset is larger than the ribbon's 1 dp, so this circle comes out smaller
            // than the ribbon's cap.
            val ribbonMargin = context.dpToPx(SELECT_MARGIN_DP)

            val rect = when (orientation) {
                ProgressOrientation.HORIZONTAL -> {
                    bounds.adjustSize(
                        top = ribbonMargin,
                        bottom = -ribbonMargin
                    )
                }
                ProgressOrientation.VERTICAL -> {
                    bounds.adjustSize(
                        left = ribbonMargin,
                        right = -ribbonMargin
                    )
                }
            }

            canvas.drawOval(rect.squareOnShortestEdge(), selectedPaint)
        }
    }

    private fun drawTodayIndicator(canvas: Canvas) {
        // Only cells on a goal get the today mark. Because it is drawn last, it covers the
        // selection circle when both apply.
        if (goalPosition != DateRange.Position.NONE && isCurrentDate) {
            selectedPaint.color = currentDateBackgroundColor
            val ribbonMargin = context.dpToPx(SELECT_MARGIN_DP)

            val rect = when (orientation) {
                ProgressOrientation.HORIZONTAL -> {
                    bounds.adjustSize(
                        top = ribbonMargin,
                        bottom = -ribbonMargin
                    )
                }
                ProgressOrientation.VERTICAL -> {
                    bounds.adjustSize(
                        left = ribbonMargin,
                        right = -ribbonMargin
                    )
                }
            }

            canvas.drawOval(rect.squareOnShortestEdge(), selectedPaint)
        }
    }

    enum class ProgressOrientation {
        HORIZONTAL,
        VERTICAL,
    }

    companion object {
        private const val RIBBON_MARGIN_DP = 1f
        private const val SELECT_MARGIN_DP = 3f
    }
}
