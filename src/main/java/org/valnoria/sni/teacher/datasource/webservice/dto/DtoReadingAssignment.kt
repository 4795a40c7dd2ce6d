/*
 * Holds one reading assignment of a class, with its chapter and parts; date defaults to the time
 * of construction.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

import java.time.LocalDateTime

data class DtoReadingAssignment(
    val sortOrder: Int = 0,
    val id: Long = 0,
    val classId: Int = 0,
    val chapter: DtoChapter? = null,
    val date: LocalDateTime? = LocalDateTime.now(),
    val parts: List<DtoReadingPart>? = emptyList()
)
