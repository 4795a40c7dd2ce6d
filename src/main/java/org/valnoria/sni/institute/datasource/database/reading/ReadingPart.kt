/*
 * Room entity for one ordered item in a reading assignment, keyed by assignmentId and sortOrder.
 * Deleting the assignment cascades to its parts.
 */
package org.valnoria.sni.institute.datasource.database.reading

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    primaryKeys = ["assignmentId", "sortOrder"],
    foreignKeys = [ForeignKey(
        entity = ReadingAssignment::class,
        parentColumns = ["id"],
        childColumns = ["assignmentId"],
        onDelete = ForeignKey.CASCADE
    )]
)
class ReadingPart {
    @ColumnInfo(index = true)
    var assignmentId: Long = 0
    var title: String = ""
    var description: String = ""
    var url: String = ""
    var sortOrder: Long = 0
}
