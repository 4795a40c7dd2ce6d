/*
 * Describes one student's enrollment in a class for a term as read from JSON: attendance and
 * assignment totals, their percentages, below-threshold flags and make-up counts, plus per-session
 * lists. Every field has a default, so the generated Moshi adapter fills in any missing key with
 * zero, false, an empty string or an empty list.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

import com.squareup.moshi.JsonClass

/**
 * The four list fields default to empty but are nullable, so an explicit JSON null still arrives
 * as null and callers must handle both cases.
 */
@JsonClass(generateAdapter = true)
class DtoStudentEnrollment(
    val studentId: Long = 0L,
    val classId: Long = 0L,
    val termId: Long = 0L,
    val enrollmentId: Long = 0L,
    val sectionName:  String = "",
    val isSeminary: Boolean = false,
    val isCampus: Boolean = false,
    val belowThreshold: Boolean = false,
    val attendanceDaysMarked: Int = 0,
    val attendanceDaysPresent: Int = 0,
    val attendancePercent: Float = 0f,
    val daysToMakeUp: Int = 0,
    val unexcusedDays: Int = 0,

    val assignmentsBelowThreshold: Boolean = false,
    val assignmentPercent: Float = 0f,
    val assignmentsToMakeUp: Int = 0,
    val assignmentDaysMarked: Int = 0,
    val assignmentDaysCompleted: Int = 0,

    val attendanceDays: List<DtoAttendedEnrollmentSession>? = emptyList(),
    val assignmentDays: List<DtoAttendedEnrollmentSession>? = emptyList(),
    val absenceRecords: List<DtoMissedEnrollmentSession>? = emptyList(),
    val incompleteRecords: List<DtoMissedEnrollmentSession>? = emptyList()
)
