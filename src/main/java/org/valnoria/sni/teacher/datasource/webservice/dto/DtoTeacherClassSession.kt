/*
 * Describes one dated class session with its status flags, texts, a marks URL and its recorded
 * marks.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

import java.time.LocalDateTime

/**
 * Only sessionId and marks are non-null; date defaults to the moment of construction.
 */
data class DtoTeacherClassSession(
    val sessionId: Long,
    val date: LocalDateTime? = LocalDateTime.now(),
    val completed: Boolean? = false,
    val past: Boolean? = false,
    val title: String? = "",
    val description: String? = "",
    val makeup: String? = "",
    val marksUrl: String? = "",
    val landOn: Boolean? = false,
    val marks: List<DtoSessionMark> = emptyList()
)
