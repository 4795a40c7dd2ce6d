package org.valnoria.sni.seminary.datasource.database.reading

import java.time.LocalDate

/**
 * The DAO finds and deletes these by student and date; the date has no time of day.
 */
data class ReadingGoalProgress(
    val id: Long,
    val studentId: Long,
    val enrollmentId: Long,
    val date: LocalDate,
)
