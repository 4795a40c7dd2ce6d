package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.Entity
import org.valnoria.sni.seminary.data.reading.ReadingBadge

/**
 * Room must be able to convert the badgeName column to and from ReadingBadge.
 */
@Entity(primaryKeys = ["enrollmentId", "badgeName"])
data class HasSeenBadgeAdvancement(
    val enrollmentId: Long,

    val badgeName: ReadingBadge,
)
