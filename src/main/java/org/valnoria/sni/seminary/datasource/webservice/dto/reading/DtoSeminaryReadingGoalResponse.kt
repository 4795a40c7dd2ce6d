/*
 * A reading-goal reply is either a no-goal marker or a goal record, so callers branch on the
 * subtype.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto.reading

import kotlinx.serialization.Serializable

// Treat like a sealed class with sub-classes
sealed class DtoSeminaryReadingGoalResponse {
    object DtoNoGoalExists : DtoSeminaryReadingGoalResponse()

    /**
     * Absent id or quantity decode as 0.
     */
    @Serializable
    data class DtoReadingGoal(
        val id: Long = 0,
        val studentId: Long,
        val readingUnitId: Short,
        val quantity: Int = 0,
        val readingGoalText: String?
    ) : DtoSeminaryReadingGoalResponse()
}
