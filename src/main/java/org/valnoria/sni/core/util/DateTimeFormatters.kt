/*
 * Formats LocalDate and LocalDateTime values into locale-aware strings. Each value is converted to
 * a long through SIDateTimeFormatter.localDateTimeToLong, and DateUtils.formatDateTime then reads
 * that long as epoch milliseconds, using one of the flag sets defined here.
 */
package org.valnoria.sni.core.util

import android.content.Context
import android.text.format.DateUtils
import java.time.LocalDate
import java.time.LocalDateTime
import org.valnoria.sni.core.datasource.database.converter.SIDateTimeFormatter

object DateTimeFormatters {

    /**
     * FORMAT_NO_NOON and FORMAT_NO_MIDNIGHT keep 12:00 shown as a clock time rather than as the
     * words noon or midnight.
     */
    val SIMPLE_12H_TIME = DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_NO_NOON or DateUtils.FORMAT_NO_MIDNIGHT
    /**
     * FORMAT_NO_MONTH_DAY drops the day of month, leaving only the month and the year.
     */
    val FULL_MONTH_YEAR = DateUtils.FORMAT_NO_MONTH_DAY or DateUtils.FORMAT_SHOW_YEAR
    val DAY_MONTH_YEAR = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
    val FULL_DAY_MONTH_YEAR = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_YEAR
    val SHORT_DAY_MONTH_YEAR =
        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_ALL

    fun formatSimple12H(context: Context, dateTime: LocalDateTime): String {
        return DateUtils.formatDateTime(
            context,
            SIDateTimeFormatter.localDateTimeToLong(dateTime)!!,
            SIMPLE_12H_TIME
        )
    }

    fun formatFullMonthYear(context: Context, date: LocalDate): String {
        // The date is taken at the start of the day because the converter takes a LocalDateTime.
        // FULL_MONTH_YEAR does not show the time part.
        return DateUtils.formatDateTime(
            context,
            SIDateTimeFormatter.localDateTimeToLong(date.atStartOfDay())!!,
            FULL_MONTH_YEAR
        )
    }

    fun formatDayMonthYear(context: Context, date: LocalDateTime): String {
        return DateUtils.formatDateTime(
            context,
            SIDateTimeFormatter.localDateTimeToLong(date)!!,
            DAY_MONTH_YEAR
        )
    }

    fun formatFullDate(context: Context, date: LocalDateTime): String {
        return DateUtils.formatDateTime(
            context,
            SIDateTimeFormatter.localDateTimeToLong(date)!!,
            FULL_DAY_MONTH_YEAR
        )
    }

    fun formatShortDate(context: Context, date: LocalDateTime): String {
        return DateUtils.formatDateTime(
            context,
            SIDateTimeFormatter.localDateTimeToLong(date)!!,
            SHORT_DAY_MONTH_YEAR
        )
    }
}
