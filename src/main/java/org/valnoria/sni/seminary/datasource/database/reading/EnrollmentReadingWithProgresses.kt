package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.Embedded
import androidx.room.Relation

/**
 * completedDates holds the ReadingGoalProgress rows whose EnrollmentID equals the embedded _ID.
 */
data class EnrollmentReadingWithProgresses(
    @Embedded
    val readingGoal: EnrollmentReadingProgress,

    @Relation(parentColumn = "_ID", entityColumn = "EnrollmentID")
    val completedDates: List<ReadingGoalProgress>
)
