/*
 * Adds progress counts, credits, end time and date, location and phone fields to the shared class
 * base and formats them for display. The formatters combine base values like startDate and
 * startHour with this class's end values.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass

import android.content.Context
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.valnoria.sni.core.util.DateTimeFormatters

class InstituteClassDetails : InstituteClassBase() {

    var assignmentPercent = 0f
    var attendancePercent = 0f
    var classHasAssignments = false
    var completedAssignments = 0
    var completedReadings = 0
    var cornerStone = false
    var creditHours = 0f
    var eleCompleted = false
    var endHour = 0
    var endMinute = 0
    var totalAssignments = 0
    var totalReadings = 0
    var endDate: LocalDateTime = LocalDateTime.now()
    var programId = 0L

    var streetAddress: String? = ""
    var city: String? = ""
    var state: String? = ""
    var country: String? = ""
    var postalCode: String? = ""
    var phone: String = ""

    var roomNumber: String? = ""

    /**
     * Two dates joined by " - ", each written as day, short month name and four-digit year.
     */
    fun getCourseRange(): String = startDate.format(DATE_FORMAT) + DASH + endDate.format(DATE_FORMAT)

    /**
     * True when at least one of the six parts, building name included, holds non-whitespace text.
     */
    fun hasAddress(): Boolean =
        !(buildingName.isNullOrBlank() && streetAddress.isNullOrBlank() && city.isNullOrBlank() && state.isNullOrBlank() && country.isNullOrBlank() && postalCode.isNullOrBlank())

    /**
     * Each part is skipped when null or blank; e.g. city Lyon, blank state, country France and
     * postal 69001 give "Lyon, France 69001".
     */
    fun getAddress(includeBuildingName: Boolean = true): String = buildString {
        if (includeBuildingName && !buildingName.isNullOrBlank()) append(buildingName).append('\n')
        if (!streetAddress.isNullOrBlank()) append(streetAddress).append('\n')
        if (!city.isNullOrBlank()) append(city).append(", ")
        if (!state.isNullOrBlank()) append(state).append(", ")
        if (!country.isNullOrBlank()) append(country).append(" ")
        if (!postalCode.isNullOrBlank()) append(postalCode)
    }

    fun hasRoom(): Boolean = !roomNumber.isNullOrBlank()

    fun hasOfficePhone(): Boolean = phone.isNotBlank()

    /**
     * Today's date only carries the times into the 12-hour formatter, and LocalTime.of throws on
     * an out-of-range hour or minute. Day names go on a second line only when findDays returns
     * some.
     */
    fun getCourseDatesExpanded(context: Context): String = buildString {
        append(DateTimeFormatters.formatSimple12H(context, LocalDateTime.of(LocalDate.now(), LocalTime.of(startHour, startMinute)))).append(DASH)
        append(DateTimeFormatters.formatSimple12H(context, LocalDateTime.of(LocalDate.now(), LocalTime.of(endHour, endMinute))))
        val days = findDays(context, true)
        if (days.isNotEmpty()) {
            appendLine()
            append(days.joinToString(", "))
        }
    }

    /**
     * Gives 100 when both counts are zero; otherwise the rounded share, e.g. 3 of 8 readings is
     * 37.5, rounded to 38.
     */
    fun getReadingPercent() = if (completedReadings == 0 && totalReadings == 0) 100 else Math.round(completedReadings.toFloat() / totalReadings * 100f)

    companion object {
        // The locale is read once when the companion is initialised, so later locale changes don't
        // reach this formatter.
        private val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy").withLocale(Locale.getDefault())
        private val DASH = " - "
    }
}
