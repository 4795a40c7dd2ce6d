package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.Embedded
import androidx.room.Relation

/**
 * completedDates holds the ReadingGoalProgress rows whose enrollmentId equals the embedded enrollmentId.
 */
data class EnrollmentReadingWithProgresses(
    @Embedded
    val readingGoal: EnrollmentReadingProgress,

    @Relation(parentColumn = "enrollmentId", entityColumn = "enrollmentId")
    val completedDates: List<ReadingGoalProgress>
)
