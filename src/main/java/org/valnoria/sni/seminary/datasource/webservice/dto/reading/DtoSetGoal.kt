/*
 * Carries the unit, quantity and text of a reading goal to set.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto.reading

@Suppress("unused")
data class DtoSetGoal(
    val readingUnitId: Int,
    val quantity: Int,
    val readingGoalText: String
)
