/*
 * Converts java.time values to and from the strings and longs kept in the database. Every function
 * passes null through as null and otherwise delegates to java.time's ISO parsing and formatting.
 */
package org.valnoria.sni.core.datasource.database.converter

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Database text and epoch-millisecond forms of the java.time values; each parser reads back what
 * its formatter writes (ISO forms; longs are epoch millis in the device's zone).
 */
object SIDateTimeFormatter {
    private val DATE: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    private val TIME: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_TIME
    private val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    /**
     * A string not in ISO date form throws DateTimeParseException rather than returning null.
     */
    fun dbStringToLocalDate(s: String?): LocalDate? = s?.let { LocalDate.parse(it, DATE) }
    fun localDateToDBString(date: LocalDate?): String? = date?.format(DATE)

    fun dbStringToLocalTime(s: String?): LocalTime? = s?.let { LocalTime.parse(it, TIME) }
    fun localTimeToDBString(time: LocalTime?): String? = time?.format(TIME)

    /**
     * Instant.toString writes the ISO form ending in Z, and Instant.parse reads that form back.
     */
    fun dbStringToInstant(s: String?): Instant? = s?.let { Instant.parse(it) }
    fun instantToDBString(instant: Instant?): String? = instant?.toString()

    fun dbStringToLocalDateTime(s: String?): LocalDateTime? = s?.let { LocalDateTime.parse(it, DATE_TIME) }
    fun localDateTimeToDBString(time: LocalDateTime?): String? = time?.format(DATE_TIME)

    /**
     * The device's current zone is used, so a stored long reads back as a different wall-clock
     * time after the zone changes.
     */
    fun longToLocalDateTime(l: Long?): LocalDateTime? =
        l?.let { LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault()) }

    /**
     * For a local time inside a daylight-saving gap, atZone shifts it later, so the round trip
     * through longToLocalDateTime does not return the same value.
     */
    fun localDateTimeToLong(time: LocalDateTime?): Long? =
        time?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
}
