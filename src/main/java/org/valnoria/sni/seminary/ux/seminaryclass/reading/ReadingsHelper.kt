/*
 * Computes reading-goal figures from enrollment progress records and maps reading units between
 * screen order and backend ids. Backend ids are 1-based positions in unitsBackendOrder, display
 * indices are positions in unitsDisplayOrder, and unitDisplayToBackendId links the two. Day counts
 * include both the start and end dates and are capped at the term length. Percentages divide
 * completed dates by those counts.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.ceil
import kotlin.math.roundToInt
import org.valnoria.sni.R
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.data.reading.ReadingGoalInfo
import org.valnoria.sni.seminary.data.reading.ReadingGoalProgressModel

object ReadingsHelper {

    /**
     * Units in the order shown on screen; entry i pairs with unitDisplayToBackendId[i].
     */
    private val unitsDisplayOrder = arrayOf(
        R.string.verses,
        R.string.chapters,
        R.string.pages,
        R.string.minutes,
        R.string.hours,
    )

    /**
     * Backend id n names the unit at index n - 1; sections appear here but have no display entry.
     */
    private val unitsBackendOrder = arrayOf(
        R.string.minutes,
        R.string.pages,
        R.string.chapters,
        R.string.verses,
        R.string.sections,
        R.string.hours,
    )

    /**
     * Maps a display index to a zero-based backend index, for example verses 0 -> 3 and hours 4 ->
     * 5. Index 4 (sections) is never produced.
     */
    private val unitDisplayToBackendId = arrayOf(3, 2, 1, 0, 5)

    fun getTotalCredits(readingStats: List<EnrollmentReadingProgressInfo>): Double {
        return readingStats.sumOf { it.creditEarned }.roundCredits()
    }

    /**
     * Inverse of getReadingUnitId: backend id 4 becomes 3, which sits at display index 0 (verses).
     * A null id stays null.
     */
    fun getDisplayIdFromBackendId(readingUnitId: Int?): Int? {
        readingUnitId ?: return null

        // Falls back to the first display unit when there is no match
        val index = unitDisplayToBackendId.indexOfFirst { it == (readingUnitId - 1) }
        return if (index >= 0) index else 0
    }

    /**
     * A 30-day term with 10 days passed gives 33.
     */
    fun getDaysPassedPercent(info: EnrollmentReadingProgressInfo) =
        ((getDaysPassedSinceStart(info).toDouble() / getTotalDays(info)) * 100).roundToInt()

    /**
     * Earned credit wins over an in-progress term, even for the current term.
     */
    fun getTermCompletionStatus(info: EnrollmentReadingProgressInfo) = when {
        info.creditEarned > 0 -> R.string.credit_earned
        info.isCurrent -> R.string.in_progress
        else -> R.string.credit_not_earned
    }

    fun getDaysPassedSinceStart(info: EnrollmentReadingProgressInfo): Int {
        val totalDays = getTotalDays(info)
        // Measuring up to tomorrow counts today, so a term starting today gives 1. A start after
        // today gives 0 or less.
        val daySinceStart =
            info.startDate.until(LocalDate.now().plusDays(1), ChronoUnit.DAYS)
        return if (daySinceStart < totalDays) daySinceStart.toInt() else totalDays
    }

    /**
     * The result is truncated, not rounded: 5 completed dates over 8 days passed gives 62.
     */
    fun getReadingsPerDaysPassedPercent(info: EnrollmentReadingProgressInfo) =
        ((info.completedDates.size.toDouble() / getDaysPassedSinceStart(info)) * 100).toInt()

    fun getDaysComplete(info: EnrollmentReadingProgressInfo): Int = info.completedDates.size

    /**
     * The result is rounded up: 1 completed date over 30 days gives 4.0.
     */
    fun getTotalProgressPercent(info: EnrollmentReadingProgressInfo) =
        ceil(((info.completedDates.size.toDouble() / getTotalDays(info)) * 100))

    /**
     * Both ends are included, so a term that starts and ends on the same date lasts 1 day.
     */
    fun getTotalDays(readingGoal: EnrollmentReadingProgressInfo): Int =
        (readingGoal.endDate.toEpochDay() - readingGoal.startDate.toEpochDay() + 1).toInt()

    fun getGoalBook(info: EnrollmentReadingProgressInfo): String = info.courseName

    /**
     * Backend id 1 gives minutes; an id outside 1..6 throws an index exception.
     */
    fun getGoalType(info: ReadingGoalInfo): Int = unitsBackendOrder[info.readingUnitId - 1]

    fun isTodayCompleted(
        info: EnrollmentReadingProgressInfo,
        today: LocalDate,
    ) = info.completedDates.any { it.date == today }

    /**
     * A reading day is any date from the start date to the end date, inclusive at both ends.
     */
    fun todayIsValidReadingDay(
        info: EnrollmentReadingProgressInfo,
        today: LocalDate,
    ): Boolean = (info.startDate.isEqual(today) || info.startDate.isBefore(today)) &&
            (info.endDate.isEqual(today) || info.endDate.isAfter(today))

    /**
     * Display index 0 gives backend id 3 + 1 = 4.
     */
    fun getReadingUnitId(selectedReadingUnit: Int): Int = unitDisplayToBackendId[selectedReadingUnit] + 1

    fun getReadingDisplayUnits() = unitsDisplayOrder.toIntArray()

    fun shouldShowNoticeOldReadingCreditHistoryAutomaticFullCredit(info: EnrollmentReadingProgressInfo): Boolean {
        return !info.termSupported
    }

    // Snaps the total to the nearest whole or half credit
    private fun Double.roundCredits(): Double {
        // A total within a quarter of a whole number becomes that whole: 2.8 becomes 3.0 and 2.1
        // becomes 2.0. Totals in between, such as 2.3 or 2.5, are returned unchanged.
        val head = this.toInt()
        return when {
            head != (this + 0.25).toInt() -> (this + 0.25).toInt().toDouble()
            head != (this - 0.25).toInt() -> head.toDouble()
            else -> this
        }
    }
}
