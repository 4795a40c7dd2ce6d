/*
 * Lays out one month as a seven-column grid of dates and draws each cell's text, selection, event,
 * disabled and range state. Setting date builds the row-to-dates table through createGrid, updates
 * the row count and refreshes; initializeArea then builds each DateArea from that table and the
 * current filters. Each draw pass re-applies colours and disabled state to every cell and, in
 * PROGRESS mode, extends range bands into the neighbouring months' days. Taps reach
 * onDateSelected, which moves the selection and reports the tapped date.
 */
package org.valnoria.mobile.uikit.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import java.time.LocalDate
import java.util.Hashtable
import org.valnoria.mobile.date.DateRange

class DateGrid(
    context: Context,
    today: LocalDate,
    rowHeight: Int
) : Grid(context, 7, rowHeight) {

    init {
        // The argument is an Area, so this call resolves to the private onDateSelected(Area)
        // method rather than the (LocalDate) -> Unit callback property of the same name.
        onAreaSelected = { area ->
            onDateSelected(area)
        }
    }

    private val todaysDate = today
    /**
     * Stays empty until date is assigned, because the initializer of date does not run its setter;
     * until then getDate returns null for every cell.
     */
    private var datesGrid: Hashtable<Int, List<LocalDate>> = Hashtable()
    var date: LocalDate = today
        set(value) {
            field = value
            // The table is rebuilt before rows and refresh, so the row count and the cells built
            // during refresh come from the new month.
            datesGrid = createGrid(field)
            rows = datesGrid.size
            onRowCountChanged(this.rows)
            refresh()
        }
    var onRowCountChanged: (Int) -> Unit = { }
    var onDateSelected: (LocalDate) -> Unit = { }

    private var selectedDate: LocalDate? = null
    /**
     * Does not refresh for a date, as a tap marks its own cell; null rebuilds the cells so that
     * none is marked. With the default triggerOnSelected = false, no callback fires.
     */
    fun setSelectedDate(date: LocalDate?, triggerOnSelected: Boolean = false) {
        selectedDate = date
        if (date == null) {
            refresh()
        } else if (triggerOnSelected) {
            onDateSelected(date)
        }
    }
    var minSelectableDate: LocalDate? = null
        set(value) {
            field = value
            refresh()
        }
    var maxSelectableDate: LocalDate? = null
        set(value) {
            field = value
            refresh()
        }
    var disabledDates: Set<LocalDate> = mutableSetOf()
        set(value) {
            field = value
            refresh()
        }
    var eventDates: List<LocalDate> = emptyList()
        set(value) {
            field = value
            refresh()
        }
    var mode: ProgressCalendar.Mode = ProgressCalendar.Mode.CALENDAR
        set(value) {
            field = value
            refresh()
        }
    var completedRanges: List<DateRange>? = null
        set(value) {
            field = value
            refresh()
        }
    var trackedRange: DateRange? = null
        set(value) {
            field = value
            refresh()
        }

    var dateColor: Int = Color.BLACK
    var selectColor: Int = Color.RED
    var todayColor: Int = Color.GREEN
    var currentDateBackgroundColor = Color.MAGENTA
    var colorOnSelected: Int = Color.WHITE
    var eventIndicatorColor: Int = Color.BLACK
    var goalColor = Color.GRAY
    var rangeColor = Color.LTGRAY

    /**
     * Cells outside the displayed month still get a DateArea for their date, but no day number,
     * today colour, selection, disabled or event flags.
     */
    override fun initializeArea(context: Context, column: Int, row: Int): Area {
        val date = getDate(column, row)
        var area: DateArea? = null
        if (date != null) {
            val dateArea = DateArea(context, date)
            if (date.month == this.date.month) {
                dateArea.text = date.dayOfMonth.toString()
                if (date == todaysDate) {
                    dateArea.textColor = todayColor
                }
                // Selection is only shown in CALENDAR mode; in PROGRESS mode a selected date is
                // stored but not marked.
                dateArea.selected = date == selectedDate && mode == ProgressCalendar.Mode.CALENDAR
                dateArea.dayDisabled = disabledDates.contains(date)
                dateArea.hasEvent = eventDates.contains(date)
            }
            if (mode == ProgressCalendar.Mode.PROGRESS 
                && date >= firstDayOfMonth
                && date <= lastDayOfMonth
            ) {
                trackedRange?.let {
                    dateArea.goalPosition = it.getPosition(date)
                }
                // Takes the position from the first range that yields anything other than NONE;
                // once it is set, later ranges cannot replace it.
                completedRanges?.forEach {
                    dateArea.completionPosition = when {
                        dateArea.completionPosition == DateRange.Position.NONE -> it.getPosition(date)
                        else -> dateArea.completionPosition
                    }
                }
            }
            area = dateArea
        }
        // A cell without a date, as when the table is still empty, gets a placeholder area dated
        // LocalDate.MIN.
        return area ?: DateArea(context, LocalDate.MIN)
    }

    override fun draw(canvas: Canvas) {
        for (row in grid.keys) {
            val areas = grid[row]
            areas?.let {
                for (column in it.indices) {
                    val area = it[column]
                    if (area is DateArea) {
                        val date = getDate(column, row)
                        if (date != null) {
                            area.isCurrentDate = date == todaysDate
                            val textColor = when {
                                // Selected cells and cells inside a completed range use
                                // colorOnSelected, except that an unselected today cell keeps
                                // todayColor. For example, an unselected completed day that is not
                                // today is drawn in colorOnSelected.
                                !area.selected && (area.completionPosition == DateRange.Position.NONE || area.isCurrentDate) -> {
                                    when {
                                        area.isCurrentDate -> todayColor
                                        else -> dateColor
                                    }
                                }
                                else -> colorOnSelected
                            }
                            area.textColor = textColor
                            // A cell is disabled if it lies before minSelectableDate, after
                            // maxSelectableDate, or is in disabledDates; both bounds are inclusive
                            // of selectable days.
                            area.disabled = (minSelectableDate != null && date < minSelectableDate!!)
                                    || (maxSelectableDate != null && date > maxSelectableDate!!)
                                    || area.dayDisabled
                        }
                        // These colours are copied on every draw, so changing the colour
                        // properties takes effect on the next draw without a refresh.
                        area.completedDateColor = selectColor
                        area.eventColor = eventIndicatorColor
                        area.goalColor = goalColor
                        area.completedGoalColor = selectColor
                        area.currentDateBackgroundColor = currentDateBackgroundColor
                    }
                }
            }
        }

        // Carry goal and completion ranges into the neighbouring months' days shown in the first and last rows
        if (mode == ProgressCalendar.Mode.PROGRESS) {
            // Row 0 is searched for the first of the month; leadPadding keeps that day within the
            // first seven dates.
            val firstRowStartArea = grid[0]?.firstOrNull { (it as? DateArea)?.date == firstDayOfMonth } as? DateArea
            firstRowStartArea?.let { startArea ->
                if (startArea.goalPosition == DateRange.Position.END 
                    || startArea.goalPosition == DateRange.Position.MIDDLE) {
                    grid[0]?.forEach {
                        (it as? DateArea)?.let { dateArea: DateArea ->
                            if (dateArea.date < firstDayOfMonth) {
                                dateArea.goalPosition = DateRange.Position.MIDDLE
                            }
                        }
                    }
                }
                if (startArea.completionPosition == DateRange.Position.END 
                    || startArea.completionPosition == DateRange.Position.MIDDLE) {
                    grid[0]?.forEach {
                        (it as? DateArea)?.let { dateArea: DateArea ->
                            if (dateArea.date < firstDayOfMonth) {
                                dateArea.completionPosition = DateRange.Position.MIDDLE
                            }
                        }
                    }
                }
            }
            // The same is done for the last row: if the month's last day starts or continues a
            // range, the following month's days in that row are marked MIDDLE.
            val lastRowEndArea = grid[rows - 1]?.firstOrNull { (it as? DateArea)?.date == lastDayOfMonth } as? DateArea
            lastRowEndArea?.let { endArea ->
                if (endArea.goalPosition == DateRange.Position.START
                    || endArea.goalPosition == DateRange.Position.MIDDLE) {
                    grid[rows - 1]?.forEach {
                        (it as? DateArea)?.let { dateArea: DateArea ->
                            if (dateArea.date > lastDayOfMonth) {
                                dateArea.goalPosition = DateRange.Position.MIDDLE
                            }
                        }
                    }
                }
                if (endArea.completionPosition == DateRange.Position.START || endArea.completionPosition == DateRange.Position.MIDDLE) {
                    grid[rows - 1]?.forEach {
                        (it as? DateArea)?.let { dateArea: DateArea ->
                            if (dateArea.date > lastDayOfMonth) {
                                dateArea.completionPosition = DateRange.Position.MIDDLE
                            }
                        }
                    }
                }
            }
        }
        // Cell state is finished before the base class draws the cells.
        super.draw(canvas)
    }

    private fun onDateSelected(selected: Area) {
        // Clears every cell first, so at most one cell stays marked after a tap.
        grid.values.forEach { areas ->
            areas.forEach { area ->
                (area as? DateArea)?.selected = false
            }
        }
        (selected as? DateArea)?.let { dateArea ->
            val dayOfMonth = dateArea.text.toIntOrNull()
            var isSelected = false
            dayOfMonth?.let {
                // Year and month come from the displayed date, so the parsed day number always
                // refers to the shown month.
                setSelectedDate(LocalDate.of(date.year, date.month, dayOfMonth), true)
                isSelected = true
            }
            dateArea.selected = isSelected
        }
    }

    private fun getDate(column: Int, row: Int): LocalDate? {
        return datesGrid[row]?.get(column)
    }

    private fun startsOn(date: LocalDate) = LocalDate
        .of(date.year, date.monthValue, 1)
        .dayOfWeek

    private fun leadPadding(date: LocalDate) = daysOfWeek().indexOf(startsOn(date))

    private fun createGrid(date: LocalDate): Hashtable<Int, List<LocalDate>> {
        val leadPadding = leadPadding(date)
        // Example: a 31-day month whose first day has leadPadding 5 gives days = 36, so rows = 5 +
        // 1 = 6.
        val days = date.lengthOfMonth() + leadPadding
        var rows = days / 7
        if (days % 7 > 0) {
            rows += 1
        }

        val grid = Hashtable<Int, List<LocalDate>>()
        // Starts leadPadding days before the first of the month, so the first row begins with
        // trailing days of the previous month.
        var startDate = LocalDate.of(date.year, date.month, 1).minusDays(leadPadding.toLong())
        for (row in 0 until rows) {
            val rowDates = mutableListOf<LocalDate>()
            grid[row] = rowDates
            for (i in 0 until 7) {
                // Each row gets seven consecutive dates, so the last row may run into the next
                // month.
                rowDates.add(startDate)
                startDate = startDate.plusDays(1)
            }
        }
        return grid
    }

    private val firstDayOfMonth: LocalDate
        get() = LocalDate.of(date.year, date.month, 1)

    private val lastDayOfMonth: LocalDate
        get() = firstDayOfMonth.plusMonths(1).minusDays(1)
}
