/*
 * Room entity for one dated reading-progress entry of a student within an enrollment, keyed by an
 * explicit id.
 */
package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

@Entity
data class ReadingGoalProgress(
    @PrimaryKey val id: Long,
    val studentId: Long,
    val enrollmentId: Long,
    val date: LocalDate,
)
