package org.valnoria.mobile.date

import java.time.LocalDate
import java.time.LocalDateTime

/** The days from [startDate] to [endDate], both included. */
data class DateRange(val startDate: LocalDate, val endDate: LocalDate = startDate) {

    /** Where a day or a range falls against another range, for drawing range ribbons. */
    enum class Position { NONE, START, MIDDLE, END, RANGE }

    val startDateTime: LocalDateTime get() = startDate.atStartOfDay()
    val endDateTime: LocalDateTime get() = endDate.atStartOfDay()

    operator fun contains(date: LocalDate): Boolean = date in startDate..endDate

    fun intersects(date: LocalDate): Boolean = date in this

    /** Where [date] sits in this range: its first day, last day, both (a one-day range), inside, or outside. */
    fun getPosition(date: LocalDate): Position = when {
        date !in this -> Position.NONE
        date == startDate && date == endDate -> Position.RANGE
        date == startDate -> Position.START
        date == endDate -> Position.END
        else -> Position.MIDDLE
    }

    /**
     * Where [range] (e.g. a week) sits against this range: it holds this range's first day (START),
     * its last day (END), both (RANGE), only days inside it (MIDDLE), or none of its days (NONE).
     */
    fun getPosition(range: DateRange): Position {
        val holdsStart = startDate in range
        val holdsEnd = endDate in range
        return when {
            range.endDate < startDate || range.startDate > endDate -> Position.NONE
            holdsStart && holdsEnd -> Position.RANGE
            holdsStart -> Position.START
            holdsEnd -> Position.END
            else -> Position.MIDDLE
        }
    }
}
