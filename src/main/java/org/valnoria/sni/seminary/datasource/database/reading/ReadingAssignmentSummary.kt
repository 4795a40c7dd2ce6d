package org.valnoria.sni.seminary.datasource.database.reading

import java.time.LocalDateTime
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

/**
 * Only bookId has no default and must be supplied; cached starts at
 * UserPreferenceDataSource.DAWN_OF_TIME.
 */
data class ReadingAssignmentSummary(
    var id: Long = 0L,
    var complete: Boolean = false,
    var studentId: Long = 0L,
    var bookId: Long,
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME
)
