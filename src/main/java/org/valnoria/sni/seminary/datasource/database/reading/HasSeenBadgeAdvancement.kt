package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.ColumnInfo
import org.valnoria.sni.seminary.data.reading.ReadingBadge

/**
 * Room must be able to convert the BadgeName column to and from ReadingBadge.
 */
data class HasSeenBadgeAdvancement(
    @ColumnInfo(name = "EnrollmentID")
    val enrollmentId: Long,

    @ColumnInfo(name = "BadgeName")
    val badgeName: ReadingBadge,
)
