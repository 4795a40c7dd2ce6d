/*
 * Result row built from ReadingDao.READING_QUERY. Room fills parts with the ReadingPart rows whose
 * assignmentId equals this row's id.
 */
package org.valnoria.sni.institute.datasource.database.reading

import androidx.room.Relation
import java.time.LocalDateTime

data class Reading(
    val id: Long,
    val enrollmentId: Long,
    val date: LocalDateTime,
    val complete: Boolean,
    val chapterId: Long,
    val chapterTitle: String,
    val chapterNumber: Long
) {
    @Relation(
        parentColumn = "id",
        entityColumn = "assignmentId"
    )
    var parts: List<ReadingPart> = emptyList()
}
