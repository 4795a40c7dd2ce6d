/*
 * Carries one class from the web service with its students, attendance and assignment sessions,
 * and the mark options offered for each.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

/**
 * Every field is nullable, so readers must still handle null despite the defaults.
 */
data class DtoTeacherClass(
    val classId: Long? = 0,
    val isLocked: Boolean? = false,
    val recognitionThreshold: Float? = 0F,
    val students: List<DtoStudentProfile>? = emptyList(),

    val attendanceDays: List<DtoTeacherClassSession>? = emptyList(),
    val assignmentDays: List<DtoTeacherClassSession>? = emptyList(),

    val attendanceOptions: List<DtoSessionMarkOption>? = emptyList(),
    val assignmentOptions: List<DtoSessionMarkOption>? = emptyList()
)
