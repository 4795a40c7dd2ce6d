/*
 * Data class of student, enrollment and force flag, so keys with equal fields compare equal.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

data class ReadingGoalKey(
    val studentId: Long,
    val enrollmentId: Long,
    val force: Boolean,
)
