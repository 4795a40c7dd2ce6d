/*
 * Builds and lays out a list of progress rows, one per week of a month or one per month of a year,
 * for the periods that touch the tracked range. onDateChanged rebuilds progressRows from the
 * tracked and completed ranges, and onBoundsChanged stacks those rows under the header. draw
 * paints the rows over the base. An up event goes to the base first and then to the row under the
 * touch. Each row's texts and colors are copied when the row is built, so a later change to a
 * color property shows only after the next date change.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.MotionEvent
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt
import org.valnoria.mobile.date.DateRange
import org.valnoria.mobile.date.DateRange.Position
import org.valnoria.sni.R

class ProgressList : ProgressBase {

    companion object {
        /**
         * Row height as a fraction of the list width: a list 1000 wide gets rows 130 high.
         */
        private const val ROW_HEIGHT_TO_WIDTH_RATIO = 0.13f
    }

    constructor(
        context: Context,
        formatTitle: (date: LocalDate, type: Type) -> String,
        formatRange: (DateRange, type: Type) -> String = { _, _ -> "" }
    ) : super(context, formatTitle) {
        this.formatRange = formatRange
    }

    override var type = Type.WEEKLY
    private val progressRows = mutableListOf<ProgressRow>()
    val formatRange: (DateRange, type: Type) -> String
    var completedColor: Int = Color.GREEN
    var dateColor: Int = Color.BLACK
    var subtitleColor: Int = Color.GRAY
    var colorOnSelected: Int = Color.MAGENTA
    var goalColor: Int = Color.MAGENTA
    /**
     * Receives a row's inclusive range when a row that is not disabled is tapped.
     */
    var onRangeSelected: (DateRange) -> Unit = {}

    override fun onDateChanged(date: LocalDate) {
        // Without a tracked range no rows are rebuilt.
        val trackedRange = this.trackedRange ?: return
        if (type == Type.WEEKLY) {
            // Weekly rows start at startDateOfWeek of the month's first day and step one week
            // while the start is still before the first of the next month.
            val startOfMonth = date.withDayOfMonth(1)
            val endOfMonth = startOfMonth.plusMonths(1)
            val startDate = startOfMonth.startDateOfWeek()
            setupRows(startDate, endOfMonth, trackedRange, type, Period.ofWeeks(1))

        } else if (type == Type.MONTHLY) {
            // Monthly rows are drawn from the twelve months of the date's year.
            val startOfYear = date.withDayOfYear(1)
            val endOfYear = startOfYear.plusYears(1)
            setupRows(startOfYear, endOfYear, trackedRange, type, Period.ofMonths(1))
        }
        super.onDateChanged(date)
    }

    private fun setupRows(startDate: LocalDate, endDate: LocalDate, trackedRange: DateRange, type: Type, increment: Period) {
        // Each rebuild discards all previous rows.
        progressRows.clear()
        var date = startDate
        while (date < endDate) {
            // The end is inclusive: a week that starts on day 1 ends on day 7, and a month that
            // starts on the 1st ends on its last day.
            val endOfWeek = date + increment - Period.ofDays(1)
            val range = DateRange(date, endOfWeek)
            val goalPosition = trackedRange.getPosition(range)
            val completionPosition = getCompletionPosition(range)
            // Only periods for which the tracked range reports a position other than NONE get a
            // row.
            if (goalPosition != Position.NONE) {
                val row = ProgressRow(context, range, goalPosition, completionPosition)
                row.number = if (type == Type.WEEKLY) {
                    // Weeks are counted from the week start of the tracked start date: a range
                    // starting two weeks after it is numbered 3.
                    ChronoUnit.WEEKS.between(trackedRange.startDate.startDateOfWeek(), range.startDate).toInt() + 1
                } else {
                    // Months are counted from the first of the tracked start's month, so the month
                    // holding the tracked start is 1 and the month after it is 2.
                    ChronoUnit.MONTHS.between(trackedRange.startDate.withDayOfMonth(1), range.startDate).toInt() + 1
                }
                // The formatter receives the range with its end moved one day later, which makes
                // the end exclusive.
                row.line1 = formatRange(range.copy(endDate = range.endDate.plusDays(1)), type)
                row.line2 = if (type == Type.WEEKLY) context.getString(R.string.progress_number_week, row.number) else context.getString(R.string.progress_number_month, row.number)
                row.completedGoalColor = completedColor
                row.currentDateBackgroundColor = backgroundColor
                row.goalColor = goalColor
                row.line1Color = dateColor
                row.line2Color = subtitleColor
                row.numericColor = dateColor
                row.colorOnSelected = colorOnSelected
                row.onRowSelected = { range -> onRangeSelected(range) }
                // Rows starting after maxSelectableDate are disabled; when there is no limit, no
                // row is disabled.
                row.disabled = maxSelectableDate != null && range.startDate > maxSelectableDate
                progressRows.add(row)
            }
            date += increment
        }
    }

    // Where the range sits within a run of adjacent completed ranges
    private fun getCompletionPosition(range: DateRange): Position {
        // With no completion data, no row gets a completion marker.
        if (completedRanges == null) {
            return Position.NONE
        }

        // Monthly neighbours take both of their ends from the start date, so each gets its real
        // month length. For example, for a range starting on the 1st, the previous neighbour runs
        // from the 1st of the prior month to the day before.
        val previousRange = if (this.type == Type.WEEKLY) {
            DateRange(range.startDate.minusWeeks(1), range.endDate.minusWeeks(1))
        } else {
            DateRange(range.startDate.minusMonths(1), range.startDate.minusDays(1))
        }
        val nextRange = if (this.type == Type.WEEKLY) {
            DateRange(range.startDate.plusWeeks(1), range.endDate.plusWeeks(1))
        } else {
            DateRange(range.startDate.plusMonths(1), range.startDate.plusMonths(2).minusDays(1))
        }

        val previousCompleted = previousRange.rangeIsCompleted()
        val currentCompleted = range.rangeIsCompleted()
        val nextCompleted = nextRange.rangeIsCompleted()

        // Neighbours matter only when the current range is completed. Both neighbours completed
        // gives MIDDLE, only the previous gives END, only the next gives START, and neither gives
        // RANGE.
        return when {
            previousCompleted && currentCompleted && nextCompleted -> Position.MIDDLE
            previousCompleted && currentCompleted -> Position.END
            currentCompleted && nextCompleted -> Position.START
            currentCompleted -> Position.RANGE
            else -> Position.NONE
        }
    }

    override fun onUpEvent(event: MotionEvent): Boolean {
        // Rows are consulted only when the base has not consumed the up event.
        return if (super.onUpEvent(event)) {
            true
        } else {
            // The return inside forEach exits onUpEvent itself, so only the first row that is hit
            // gets the event and its result is returned.
            progressRows.forEach { row ->
                if (row.hitTest(event.x, event.y)) {
                    return row.onUpEvent(event)
                }
            }
            false
        }
    }

    override fun getDownRect(x: Float, y: Float): Rect? {
        // Takes the rect from the first row that reports one for the point; the base is asked only
        // when no row does.
        return progressRows
            .mapNotNull { it.findSmallestChildRect(x, y) }
            .firstOrNull()
            ?: super.getDownRect(x, y)
    }

    /**
     * True when any completed range reports a position for this range; null completedRanges counts
     * as not completed.
     */
    private fun DateRange.rangeIsCompleted()
            = completedRanges?.filter { completedRange -> completedRange.getPosition(this) != Position.NONE }?.isNotEmpty() ?: false

    override fun onBoundsChanged(bounds: Rect) {
        // The base runs first, and the rows are stacked from headerBounds.bottom as it stands
        // after that call.
        super.onBoundsChanged(bounds)
        val margin = 16
        val area = bounds
        // For example, a width of 1000 gives rows 130 high. Each row spans x from 16 to the width
        // minus 16, and each next row starts at the previous row's bottom.
        val rowHeight = (bounds.width() * ROW_HEIGHT_TO_WIDTH_RATIO).roundToInt()
        var top = headerBounds.bottom
        var bottom = headerBounds.bottom + rowHeight
        progressRows.forEach { row ->
            row.bounds = Rect(margin, top, area.width() - margin, bottom)
            top = bottom
            bottom += rowHeight
        }
    }

    override fun draw(canvas: Canvas) {
        // Rows are drawn after the base so they paint over it.
        super.draw(canvas)
        progressRows.forEach { it.draw(canvas) }
    }
    fun getDesiredHeight(measuredWidth: Int): Int {
        // Truncates where layout rounds. For example, width 1000 with 5 rows gives 120 + 130 × 5 +
        // 32 = 802.
        return (measuredWidth * 0.12f).toInt() + (measuredWidth * ROW_HEIGHT_TO_WIDTH_RATIO).toInt() * progressRows.size + 32
    }
}
