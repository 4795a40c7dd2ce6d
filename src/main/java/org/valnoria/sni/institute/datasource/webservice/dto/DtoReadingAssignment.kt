/*
 * Describes an assigned reading by its class, sort position, optional date, chapter and list of
 * parts.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

import java.time.LocalDateTime

/**
 * When chapter is omitted it becomes a DtoChapter built with no arguments, but null may still be
 * passed.
 */
data class DtoReadingAssignment(
    val id: Long,
    val sortOrder: Long,
    val classId: Long,
    val date: LocalDateTime?,
    val chapter: DtoChapter? = DtoChapter(),
    val parts: List<DtoReadingPart>?
)
