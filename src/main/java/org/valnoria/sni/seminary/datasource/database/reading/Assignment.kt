package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.Relation

data class Assignment(
    val id: Long,

    val complete: Boolean,

    val studentId: Long,
) {
    /**
     * Room fills this with ReadingPart rows whose assignmentId equals this id, and leaves it
     * empty when none match.
     */
    @Relation(parentColumn = "id", entityColumn = "assignmentId")
    var parts: List<ReadingPart> = emptyList()
}
