package org.valnoria.sni.seminary.datasource.database.reading

/**
 * Every field is required and immutable; readingUnitId is a Short, unlike the Long ids.
 */
data class ReadingGoal(
    val id: Long,
    val studentId: Long,
    val readingUnitId: Short,
    val quantity: Int,
    val readingGoalText: String
)
