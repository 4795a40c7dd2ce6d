/*
 * Describes one numbered term's time status and completion, pairing each requirement flag
 * (reading, test, attendance, assignments) with whether it was met, plus attendance and assignment
 * percentages.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

import org.valnoria.sni.seminary.datasource.database.graduation.TimeStatusType

class DtoGraduationTerm(
  val timeStatus: TimeStatusType?,
  val complete: Boolean = false,

  val readingRequired: Boolean = false,
  val reading: Boolean = false,
  val testRequired: Boolean = false,
  val test: Boolean = false,
  val hasAttendance: Boolean = false,
  val attendance: Boolean = false,
  val hasAssignments: Boolean = false,
  val assignments: Boolean = false,
  val termNumber: Int = 0,
  val attendancePercent: Float = 0.0f,
  val assignmentPercent: Float = 0.0f,
)
