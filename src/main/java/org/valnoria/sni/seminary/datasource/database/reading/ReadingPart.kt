package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key lets one partId recur across different assignments, and the assignmentId index
 * serves lookups by assignment.
 */
@Entity(primaryKeys = ["partId", "assignmentId"], indices = [Index("assignmentId")])
data class ReadingPart(
    var partId: Long,
    var assignmentId: Long,
    var sortOrder: Long,
    var title: String,
    var description: String,
    var url: String
)
