/*
 * Holds one attended session's date, mark, notes and make-up, plus its lessons.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

import java.time.LocalDateTime

/**
 * lessons defaults to an empty list but also accepts null, so readers must handle both.
 */
class DtoAttendedEnrollmentSession(
    val inActiveWeek: Boolean = false,
    val sessionId: Long = 0,
    val date: LocalDateTime?,
    val mark: String?,
    val notes: String?,
    val makeup: String?,
    val lessons: List<DtoLesson>? = emptyList()
)
