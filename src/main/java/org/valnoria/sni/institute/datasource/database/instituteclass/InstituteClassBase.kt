/*
 * Holds the shared schedule, teacher, location and enrollment fields of a class and turns them
 * into display text. fullTitle adds the custom title in parentheses, and getCourseDates joins a
 * 12-hour start time to short day names taken from findDays, or gives an independent-study label
 * instead. equals and hashCode compare the same nineteen fields, so they stay consistent;
 * isIndependentStudy takes part in neither.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass

import android.content.Context
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import org.valnoria.sni.R
import org.valnoria.sni.core.util.DateTimeFormatters
import timber.log.Timber

open class InstituteClassBase {
    var id: Long = 0
    var title: String = ""
    var customTitle: String = ""
    /**
     * The only nullable string here; equals compares it with null-aware != and hashCode maps null
     * to 0.
     */
    var buildingName: String? = ""
    var languageId: Long = 0
    var mon: Boolean = false
    var tue: Boolean = false
    var wed: Boolean = false
    var thu: Boolean = false
    var fri: Boolean = false
    var sat: Boolean = false
    /**
     * Together with startMinute this is fed to LocalTime.of, which throws DateTimeException
     * outside 0–23 hours or 0–59 minutes.
     */
    var startHour: Int = 0
    var startMinute: Int = 0
    var teacherFirstName: String = ""
    var teacherLastName: String = ""
    var teacherId: String = ""
    var courseNumber: String = ""
    var enrollmentId: Long = 0
    var termName: String = ""
    /**
     * Defaults to the moment of construction, so two new instances built at different instants are
     * unequal until this is set.
     */
    var startDate: LocalDateTime = LocalDateTime.now()
    var isIndependentStudy: Boolean = false

    /**
     * With title "Algebra" and customTitle "Period 2" this gives "Algebra (Period 2)"; a
     * customTitle of only spaces counts as blank and gives "Algebra". Each read also writes a
     * debug log line.
     */
    val fullTitle: String
        get() {
            Timber.d("TITLE ::: $customTitle")
            return if (customTitle.isNotBlank()) "$title ($customTitle)" else title
        }

    /**
     * Always joins with one space, so two blank names give " " rather than an empty string.
     */
    val teacherFullName: String
        get() = "$teacherFirstName $teacherLastName"

    /**
     * When isIndependentStudy is set, no time or days appear at all. Otherwise, for 9:30 with mon
     * and wed set, the result is the formatted time, then " | ", then the short Monday and
     * Wednesday names joined by ", "; with no day flags set, only the time is returned.
     */
    fun getCourseDates(context: Context): String {
        return if (isIndependentStudy) context.getString(R.string.independent_study) else {
            StringBuilder().apply {
                // The start time is paired with today's date to build the LocalDateTime that the
                // formatter takes.
                append(DateTimeFormatters.formatSimple12H(context, LocalDateTime.of(LocalDate.now(), LocalTime.of(startHour, startMinute))))
                val selectedDays = findDays(context, false)
                if (selectedDays.isNotEmpty()) {
                    append(DIVIDER)
                    append(selectedDays.joinToString(separator = InstituteClassBase.SEPARATOR))
                }
            }.toString()
        }
    }

    /**
     * fullName picks the long resource names over the short ones; the list always runs Monday to
     * Saturday, since there is no Sunday flag.
     */
    protected fun findDays(context: Context, fullName: Boolean): List<String> {
        val result = arrayListOf<String>()
        if (mon) result.add(if (fullName) context.getString(R.string.monday) else context.getString(R.string.mon))
        if (tue) result.add(if (fullName) context.getString(R.string.tuesday) else context.getString(R.string.tue))
        if (wed) result.add(if (fullName) context.getString(R.string.wednesday) else context.getString(R.string.wed))
        if (thu) result.add(if (fullName) context.getString(R.string.thursday) else context.getString(R.string.thur))
        if (fri) result.add(if (fullName) context.getString(R.string.friday) else context.getString(R.string.fri))
        if (sat) result.add(if (fullName) context.getString(R.string.saturday) else context.getString(R.string.sat))
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstituteClassBase) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (customTitle != other.customTitle) return false
        if (languageId != other.languageId) return false
        if (mon != other.mon) return false
        if (tue != other.tue) return false
        if (wed != other.wed) return false
        if (thu != other.thu) return false
        if (fri != other.fri) return false
        if (sat != other.sat) return false
        if (startHour != other.startHour) return false
        if (startMinute != other.startMinute) return false
        if (buildingName != other.buildingName) return false
        if (teacherId != other.teacherId) return false
        if (teacherFirstName != other.teacherFirstName) return false
        if (teacherLastName != other.teacherLastName) return false
        if (courseNumber != other.courseNumber) return false
        if (enrollmentId != other.enrollmentId) return false
        if (termName != other.termName) return false
        if (startDate != other.startDate) return false
        return true
    }

    /**
     * Multiplies by 31 before each field is added; Int fields are added as they are, and a null
     * buildingName adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + customTitle.hashCode()
        result = 31 * result + languageId.hashCode()
        result = 31 * result + mon.hashCode()
        result = 31 * result + tue.hashCode()
        result = 31 * result + wed.hashCode()
        result = 31 * result + thu.hashCode()
        result = 31 * result + fri.hashCode()
        result = 31 * result + sat.hashCode()
        result = 31 * result + startHour
        result = 31 * result + startMinute
        result = 31 * result + (buildingName?.hashCode() ?: 0)
        result = 31 * result + teacherId.hashCode()
        result = 31 * result + teacherFirstName.hashCode()
        result = 31 * result + teacherLastName.hashCode()
        result = 31 * result + courseNumber.hashCode()
        result = 31 * result + enrollmentId.hashCode()
        result = 31 * result + termName.hashCode()
        result = 31 * result + startDate.hashCode()
        return result
    }

    /**
     * DIVIDER sits between the time and the days in getCourseDates, and SEPARATOR sits between the
     * day names.
     */
    companion object {
        const val DIVIDER = " | "
        const val SEPARATOR = ", "
    }
}
