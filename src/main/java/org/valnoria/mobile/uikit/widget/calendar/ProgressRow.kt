/*
 * Draws one progress row as two areas: a narrow number column and a two-line text column. The
 * number column shows the period's goal and completion position and marks the current period. The
 * areas copy the row's number, texts and colors when they are created, so values changed after
 * that do not reach them. A tap reports the row's inclusive range through onRowSelected unless the
 * row is disabled.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.MotionEvent
import java.time.LocalDate
import kotlin.math.roundToInt
import org.valnoria.mobile.date.DateRange
import org.valnoria.mobile.date.DateRange.Position

internal class ProgressRow(context: Context,
                  private val dateRange: DateRange,
                  private val goalPosition: Position,
                  private val completionPosition: Position)
    : Row(context, 2) {

    companion object {
        /**
         * Fraction of the row's width given to the number column.
         */
        private const val WIDTH_TO_HEIGHT_RATIO = 0.1f
    }

    var number: Int = 0
    var goalColor: Int = Color.MAGENTA
    var completedGoalColor: Int = Color.GREEN
    var currentDateBackgroundColor: Int = Color.MAGENTA
    var line1Color: Int = Color.BLACK
    var line2Color: Int = Color.GRAY
    var colorOnSelected: Int = Color.MAGENTA
    var numericColor: Int = Color.YELLOW
    var line1: String = ""
    var line2: String = ""
    var onRowSelected: (DateRange) -> Unit = {}

    override fun initializeArea(context: Context, column: Int): Area {
        // Column 0 becomes the number cell; every other column index gets the text cell.
        return if (column == 0) {
            TextArea(context, ProgressArea.ProgressOrientation.VERTICAL).apply {
                text = number.toString()
                goalPosition = this@ProgressRow.goalPosition
                completionPosition = this@ProgressRow.completionPosition
                completedGoalColor = this@ProgressRow.completedGoalColor
                goalColor = this@ProgressRow.goalColor
                disabled = this@ProgressRow.disabled
                // The row counts as current when its range intersects today's date.
                isCurrentDate = this@ProgressRow.dateRange.intersects(LocalDate.now())
                // The number takes colorOnSelected when the area is selected, or when the period
                // is completed and not current; a completed current period keeps numericColor.
                textColor = if (this.selected
                    || (this.completionPosition != Position.NONE && !this.isCurrentDate)) {
                    this@ProgressRow.colorOnSelected
                } else {
                    this@ProgressRow.numericColor
                }
                currentDateBackgroundColor = this@ProgressRow.currentDateBackgroundColor
            }
        } else {
            MultilineTextArea(context).apply {
                text1 = this@ProgressRow.line1
                line1Color = this@ProgressRow.line1Color
                text2 = this@ProgressRow.line2
                line2Color = this@ProgressRow.line2Color
            }
        }
    }

    override fun onUpEvent(event: MotionEvent): Boolean {
        if (!disabled) {
            onRowSelected(dateRange)
        }
        // The tap is consumed even when the row is disabled, so ProgressList does not pass it on
        // to any other row.
        return true
    }

    override fun onBoundsChanged(bounds: Rect) {
        // For example, a row 968 wide gets a number column 97 wide, and the text column takes the
        // remaining 871; both columns use the full row height.
        val firstColWidth = (bounds.width() * WIDTH_TO_HEIGHT_RATIO).roundToInt()
        areas[0].bounds = Rect(bounds.left, bounds.top, bounds.left + firstColWidth, bounds.bottom)
        areas[1].bounds = Rect(bounds.left + firstColWidth, bounds.top, bounds.right, bounds.bottom)
    }
}
