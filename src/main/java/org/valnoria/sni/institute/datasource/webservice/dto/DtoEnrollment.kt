/*
 * Holds one enrollment's term progress: attendance, assignment and reading counts, percents,
 * make-up counts, thresholds, exam score, notes and optional class details.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

/**
 * The percents are stored rather than derived from the counts here, so the two agree only if the
 * data source keeps them in step.
 */
data class DtoEnrollment(
    val id: Long,
    val enrollmentId: Long,
    val termId: Long,
    val closed: Boolean,
    val enrollmentLocked: Boolean,
    val classHasAssignments: Boolean,
    val classHasAttendance: Boolean,
    val presentDays: Int,
    val totalDays: Int,
    val attendancePercent: Float,
    val daysToMakeUp: Int,
    val completedAssignments: Int,
    val totalAssignments: Int,
    val assignmentPercent: Float,
    val assignmentsToMakeUp: Int,
    val recognitionThreshold: Float,
    val readingThreshold: Float,
    val examScore: Float,
    val completedReadings: Int,
    val totalReadings: Int,
    val eleCompleted: Boolean,
    val notes: String?,
    val classInfo: DtoEnrollmentClass?
)
