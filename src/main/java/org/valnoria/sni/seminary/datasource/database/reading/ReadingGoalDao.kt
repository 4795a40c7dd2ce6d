/*
 * Declares access to reading-goal data: Flows for observing enrollment progress and goals, and
 * suspend calls for inserting and deleting goals, dated progress, enrollment mappings and
 * badge-seen records.
 */
package org.valnoria.sni.seminary.datasource.database.reading

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.seminary.data.reading.ReadingBadge

interface ReadingGoalDao {

    fun findEnrollmentReadingProgress(enrollmentId: Long): Flow<EnrollmentReadingWithProgresses?>

    fun findEnrollmentReadingProgressHistory(studentId: Long): Flow<List<EnrollmentReadingWithProgresses>>

    /**
     * The element type is nullable, so the stream can report a student with no goal.
     */
    fun findReadingGoals(studentId: Long): Flow<ReadingGoal?>

    suspend fun findBadgeAdvancementsShown(enrollmentId: Long): List<ReadingBadge>

    suspend fun deleteStudentReadingGoal(studentId: Long)

    suspend fun insert(readingGoal: ReadingGoal)

    suspend fun deleteReadingGoalProgresses(studentId: Long, enrollmentId: Long)

    suspend fun deleteReadingGoalProgress(studentId: Long, date: LocalDate)

    /**
     * The insert overloads are told apart only by their parameter type.
     */
    suspend fun insert(enrollmentReadingProgress: EnrollmentReadingProgress)

    suspend fun insert(enrollmentIdForStudentId: EnrollmentIdForStudentId)

    suspend fun insert(readingGoalProgress: ReadingGoalProgress)

    suspend fun insert(hasSeenBadgeAdvancement: HasSeenBadgeAdvancement)

    /**
     * A null result means no progress row matches that student and date.
     */
    suspend fun findReadingGoalProgressIdForDate(studentId: Long, date: LocalDate): Long?

    suspend fun getEnrollmentIdForStudentId(studentId: Long): Long?
}
