/*
 * A DaysRow and a DateGrid are drawn below the header that ProgressBase draws, and most state is
 * forwarded to the grid. Setters for mode, dates, selection bounds and ranges write straight
 * through to the grid. Colours are stored here and copied into the grid on each draw. Row height
 * is a ratio of the width, and the rows are laid out again whenever the bounds or the grid's row
 * count change. A tap reaches dateGrid.onUpEvent, and the grid's onDateSelected callback, set up
 * here, stores selectedDate and then notifies onDateSelected.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import java.time.LocalDate
import kotlin.math.roundToInt
import org.valnoria.mobile.date.DateRange

/**
 * A month calendar drawn on a canvas: the title row with navigation (from [ProgressBase]), the
 * days of the week and the grid of dates. In CALENDAR mode a tapped date is selected; in PROGRESS
 * mode the tracked and completed ranges are drawn as ribbons.
 */
class ProgressCalendar(
    context: Context,
    today: LocalDate,
    formatTitle: (date: LocalDate, type: Type) -> String,
) : ProgressBase(context, formatTitle) {

    enum class Mode {
        CALENDAR, PROGRESS;

        companion object {
            /** The mode named [value] (any case), null for none. */
            fun fromString(value: String?): Mode? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
        }
    }

    override var type = Type.DAILY

    private val daysRow = DaysRow(context)
    private val dateGrid = DateGrid(context, today, 6).apply {
        // The date goes through the selectedDate setter, so the grid is marked and a redraw is
        // requested before outside listeners hear of it.
        onDateSelected = { date ->
            selectedDate = date
            this@ProgressCalendar.onDateSelected(date)
        }
        // A change in the number of week rows changes the grid's height, so both rows get new
        // bounds.
        onRowCountChanged = { layoutGrid() }
    }

    var mode: Mode
        get() = dateGrid.mode
        set(value) {
            dateGrid.mode = value
        }
    var eventDates: List<LocalDate>
        get() = dateGrid.eventDates
        set(value) {
            dateGrid.eventDates = value
        }
    var disabledDates: Set<LocalDate>
        get() = dateGrid.disabledDates
        set(value) {
            dateGrid.disabledDates = value
        }
    var selectedDate: LocalDate? = null
        set(value) {
            field = value
            // A null value is passed on as well, which clears the grid's selection.
            dateGrid.setSelectedDate(value)
            onRedrawRequest()
        }
    var onDateSelected: (LocalDate) -> Unit = {}

    var colorOnSelected: Int = 0
    var currentDateBackgroundColor: Int = 0
    var dateColor: Int = 0
    var dayOfWeekColor: Int = 0
    var eventIndicatorColor: Int = 0
    var rangeColor: Int = 0
    var selectColor: Int = 0
    var selectDisabledColor: Int = 0
    var todayColor: Int = 0

    override var minSelectableDate: LocalDate?
        get() = dateGrid.minSelectableDate
        set(value) {
            dateGrid.minSelectableDate = value
        }
    override var maxSelectableDate: LocalDate?
        get() = dateGrid.maxSelectableDate
        set(value) {
            dateGrid.maxSelectableDate = value
        }
    override var completedRanges: List<DateRange>?
        get() = super.completedRanges
        set(value) {
            // Ranges go to both the grid and the base class, and the getter reads the base class's
            // copy back.
            dateGrid.completedRanges = value
            super.completedRanges = value
        }
    override var trackedRange: DateRange?
        get() = super.trackedRange
        set(value) {
            dateGrid.trackedRange = value
            super.trackedRange = value
        }

    init {
        currentDate = today
    }

    override fun onDateChanged(date: LocalDate) {
        // Only the first days of the months are compared, so a new day in the month already shown
        // leaves the grid alone, while a day in another month moves it there.
        if (dateGrid.date.withDayOfMonth(1) != date.withDayOfMonth(1)) dateGrid.date = date
        super.onDateChanged(date)
    }

    override fun draw(canvas: Canvas) {
        // super.draw runs first, so the weekday row and the grid are painted over what the base
        // class draws.
        super.draw(canvas)
        daysRow.textColor = dayOfWeekColor
        daysRow.draw(canvas)
        dateGrid.dateColor = dateColor
        // While disabled, the selection is drawn in selectDisabledColor instead of selectColor.
        dateGrid.selectColor = if (disabled) selectDisabledColor else selectColor
        dateGrid.todayColor = todayColor
        dateGrid.currentDateBackgroundColor = currentDateBackgroundColor
        dateGrid.colorOnSelected = colorOnSelected
        dateGrid.eventIndicatorColor = eventIndicatorColor
        // The goal and the range are both drawn in rangeColor.
        dateGrid.goalColor = rangeColor
        dateGrid.rangeColor = rangeColor
        dateGrid.draw(canvas)
    }

    /** The height that shows the whole month at [width]. */
    fun getDesiredHeight(width: Int): Int =
        2 * MARGIN + (width * HEADER_ROW_HEIGHT_TO_WIDTH_RATIO).roundToInt() + (dateGrid.rows + 1) * rowHeight(width)

    /**
     * getDesiredHeight and layoutGrid share this helper, so the measured height and the laid-out
     * rows agree. With 5 grid rows, for example, the desired height holds 6 of these rows, one of
     * them for the weekday names.
     */
    private fun rowHeight(width: Int) = (width * ROW_HEIGHT_TO_WIDTH_RATIO).roundToInt()

    override fun onBoundsChanged(bounds: Rect) {
        // super runs first so headerBounds is current before layoutGrid reads it.
        super.onBoundsChanged(bounds)
        layoutGrid()
    }

    private fun layoutGrid() {
        val rowHeight = rowHeight(bounds.width())
        val top = headerBounds.bottom
        daysRow.bounds = Rect(MARGIN, top, bounds.width() - MARGIN, top + rowHeight)
        // The grid starts one row below the header and is rows row-heights tall. The grid and the
        // weekday row are both inset by MARGIN at the left and right.
        dateGrid.bounds = Rect(MARGIN, top + rowHeight, bounds.width() - MARGIN, top + rowHeight * (dateGrid.rows + 1))
    }

    /**
     * Touch feedback prefers the smallest date cell under the finger and falls back to the base
     * class's rect.
     */
    override fun getDownRect(x: Float, y: Float): Rect? = dateGrid.findSmallestChildRect(x, y) ?: super.getDownRect(x, y)

    /** A tap on a date selects it, unless the calendar is disabled. */
    override fun onUpEvent(event: MotionEvent): Boolean =
        super.onUpEvent(event) || (!disabled && dateGrid.hitTest(event.x, event.y) && dateGrid.onUpEvent(event))
}
