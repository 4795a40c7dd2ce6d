/*
 * Carries one alert record: attendance and assignment percentages, make-up counts, enrollment,
 * registration and graduation flags, and the start term. Every field except graduationYear and
 * startsOn has a Kotlin default, so code can build it with just those two. graduationYear is the
 * only var, so it can be changed after creation.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

import org.valnoria.sni.core.datasource.webservice.Term

class DtoAlert(
    val studentId: Long = 0,
    val enrollmentId: Long = 0,
    val classId: Long = 0,
    val membershipId: Long = 0,
    val unviewedAttendance: Boolean = false,
    val unviewedCount: Int = 0,
    val attendanceProblem: Boolean = false,
    val attendancePercent: Float = 0f,
    val assignmentPercent: Float = 0f,
    val daysToMakeUp: Int = 0,
    val assignmentsToMakeUp: Int = 0,
    val enrolled: Boolean = false,
    val registerNeedsAttention: Boolean = false,
    val registeredState: Int = 0,
    val graduationNeedsAttention: Boolean = false,
    val hasTranscripts: Boolean = false,
    val graduating: Boolean = false,
    val gradYearId: Long = 0,
    var graduationYear: String?,
    val startsOn: Term?,
    val registeringForYear: Int = 0
)
