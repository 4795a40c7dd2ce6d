package org.valnoria.mobile.date

import java.time.LocalDate
import java.util.TreeSet

/** A set of completed days, given back as the runs of consecutive days they form. */
class CompletedDates {
    private val dates = TreeSet<LocalDate>()

    fun isCompleted(date: LocalDate): Boolean = date in dates

    /** Marks [date] completed, or not completed if it was. */
    fun toggleDate(date: LocalDate) {
        if (!dates.remove(date)) dates.add(date)
    }

    fun removeAll() = dates.clear()

    /** The completed days as ranges of consecutive days, in order. */
    fun getDateRanges(): List<DateRange> {
        val ranges = mutableListOf<DateRange>()
        for (date in dates) {
            val last = ranges.lastOrNull()
            if (last != null && last.endDate.plusDays(1) == date) {
                ranges[ranges.size - 1] = last.copy(endDate = date)
            } else {
                ranges += DateRange(date)
            }
        }
        return ranges
    }
}
