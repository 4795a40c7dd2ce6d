/*
 * Pairs an attendance day, made of a session id and a timestamp, with its notes, mark and session
 * id. Both halves are nullable, and each session id defaults to 0.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

import java.time.LocalDateTime

data class DtoAttendance(
    val day: DtoAttendanceDay?,
    val attendance: DtoAttendanceDetails?
) {
    data class DtoAttendanceDay(
        val sessionId: Long = 0,
        val date: LocalDateTime?,
    )

    data class DtoAttendanceDetails(
        val notes: String?,
        val mark: String?,
        val classSessionId: Long = 0
    )
}
