/*
 * Room entity holding a student's reading goal as a quantity per reading unit, plus the goal's
 * text.
 */
package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ReadingGoal(
    @PrimaryKey val id: Long,
    val studentId: Long,
    val readingUnitId: Short,
    val quantity: Int,
    val readingGoalText: String
)
