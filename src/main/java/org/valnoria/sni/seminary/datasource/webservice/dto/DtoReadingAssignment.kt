/*
 * Describes one class reading assignment with its date, sort order and parts, and a chapter that
 * defaults to DtoChapter() when omitted.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

import java.time.LocalDateTime

data class DtoReadingAssignment(
    val id: Long,
    val sortOrder: Long,
    val classId: Long,
    val date: LocalDateTime?,
    val chapter: DtoChapter? = DtoChapter(),
    val parts: List<DtoReadingPart>?,
    val complete: Boolean = false,
)
