package org.valnoria.mobile.uikit.widget.calendar

import java.time.LocalDate

/** One month shown by a [MultiProgressCalendarView]: the days from [startDate] to [endDate]. */
data class ProgressCalendarModel(val startDate: LocalDate, val endDate: LocalDate)
