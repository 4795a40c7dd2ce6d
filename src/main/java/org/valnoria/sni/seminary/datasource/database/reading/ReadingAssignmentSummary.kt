/*
 * Room entity that records whether a student's reading assignment for a book is complete, and when
 * that row was cached.
 */
package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

/**
 * The indexes serve lookups by book or by student, and bookId has no default, so every row must
 * supply one.
 */
@Entity(indices = [Index("bookId"), Index("studentId")])
data class ReadingAssignmentSummary(
    @PrimaryKey var id: Long = 0L,
    var complete: Boolean = false,
    var studentId: Long = 0L,
    var bookId: Long,
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
)
