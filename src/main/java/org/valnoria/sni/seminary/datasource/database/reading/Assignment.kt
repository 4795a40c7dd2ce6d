package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.ColumnInfo
import androidx.room.Relation

data class Assignment(
    @ColumnInfo(name = "_ID")
    val id: Long,

    @ColumnInfo(name = "Complete")
    val complete: Boolean,

    @ColumnInfo(name = "StudentID")
    val studentId: Long,
) {
    /**
     * Room fills this with ReadingPart rows whose AssignmentID equals this _ID, and leaves it
     * empty when none match.
     */
    @Relation(parentColumn = "_ID", entityColumn = "AssignmentID")
    var parts: List<ReadingPart> = emptyList()
}
