/*
 * Carries one student's enrollment summary as the web service sends it: attendance and assignment
 * counts and percentages, lock and temporary flags, and marks URLs.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

/**
 * Only student lacks a default, so every construction must pass it, even if as null.
 */
data class DtoStudentProfile(
	val classHasAssignments: Boolean? = false,
	val totalAssignments: Int? = 0,
	val assignmentPercent: Float? = 0.0f,
	val student: DtoStudentBase?,
	val presentDays: Int? = 0,
	val enrollmentLocked: Boolean? = false,
	val unexcusedDays: Int? = 0,
	val classEnrollId: Long? = 0,
	val classHasAttendance: Boolean? = false,
	val totalDays: Int? = 0,
	val isTemp: Boolean? = false,
	val completedAssignments: Int? = 0,
	val attendancePercent: Float? = 0.0f,
	val assignmentMarksUrl: String? = "",
	val dayMarksUrl: String? = ""
)
