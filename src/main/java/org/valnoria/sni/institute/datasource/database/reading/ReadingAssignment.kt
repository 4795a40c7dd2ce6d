package org.valnoria.sni.institute.datasource.database.reading

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

/**
 * Deleting a chapter sets chapterId to null and keeps the assignment. READING_QUERY's LEFT JOIN
 * then still returns that assignment, with an empty chapter title.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = ReadingChapter::class,
        parentColumns = ["id"],
        childColumns = ["chapterId"],
        onDelete = ForeignKey.SET_NULL
    )]
)
class ReadingAssignment {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var enrollmentId: Long = 0
    var chapterId: Long? = null
    var date: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
    var complete: Boolean = false
    var sortOrder: Long = 0
    /**
     * The smallest value for each enrollment is what findOldestAssignmentCacheDate returns.
     */
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
}
