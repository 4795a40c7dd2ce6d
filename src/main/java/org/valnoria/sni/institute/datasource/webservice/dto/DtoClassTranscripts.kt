/*
 * One course's transcript entry: text fields are nullable, the counts and earned credit hours
 * default to zero, and receivedCredit has no default, so every constructor call must supply it.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoClassTranscripts(
    val courseTitle: String?,
    val year: String?,
    val grade: String?,
    val earnedCreditHours: Float = 0f,
    val courseNumber: String?,
    val locationName: String?,
    val absences: Int = 0,
    val totalClassSessions: Int = 0,
    val absencesMadeUp: Int = 0,
    val teacherName: String?,
    val receivedCredit: Boolean,
    val makeUpWork: String?,
    val totalAssignments: Int = 0,
    val completedAssignments: Int = 0,
    val assignmentsMadeUp: Int = 0
)
