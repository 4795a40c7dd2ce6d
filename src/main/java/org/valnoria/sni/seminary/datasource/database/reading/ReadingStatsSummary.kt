/*
 * Room table row of per-student reading totals; a repeat insert for the same studentId replaces
 * it.
 */
package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ReadingStatsSummary(
    @PrimaryKey var studentId: Long = 0,
    var totalReadings: Int = 0,
    var totalCompleted: Int = 0,
    var totalPercent: Double = 0.0
)
