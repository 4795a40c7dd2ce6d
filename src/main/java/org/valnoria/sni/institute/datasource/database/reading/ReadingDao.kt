/*
 * Room access to reading data. It gives Flow streams of stats and readings per enrollment, suspend
 * inserts that replace conflicting rows, and cleanup for one enrollment. When clearing an
 * enrollment, run deleteReadingChaptersByEnrollmentId before
 * deleteReadingAssignmentsByEnrollmentId. Its subqueries find chapters through that enrollment's
 * assignments, which the other delete removes.
 */
package org.valnoria.sni.institute.datasource.database.reading

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

@Dao
interface ReadingDao {
    @Query("SELECT * FROM EnrollmentReadingStats WHERE enrollmentId = :enrollmentId")
    fun findReadingStats(enrollmentId: Long): Flow<EnrollmentReadingStats?>

    /**
     * The transaction loads the Reading rows and their parts relation together.
     */
    @Transaction
    @Query(READING_QUERY + "WHERE ReadingAssignment.enrollmentId = :enrollmentId")
    fun findReadingsForClass(enrollmentId: Long): Flow<List<Reading>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(readingAssignment: ReadingAssignment)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(readingChapter: ReadingChapter)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(readingPart: ReadingPart)

    /**
     * ReadingPart is keyed by assignmentId and sortOrder, so a part at an existing position
     * replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertParts(readingParts: List<ReadingPart>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(enrollmentReadingStats: EnrollmentReadingStats)

    @Query("DELETE FROM ReadingAssignment WHERE enrollmentId = :enrollmentId")
    suspend fun deleteReadingAssignmentsByEnrollmentId(enrollmentId: Long)

    /**
     * Removes only chapters used by this enrollment and by no other enrollment. The IS NOT NULL
     * filter is needed because NOT IN over a list that holds NULL matches nothing.
     */
    @Query("DELETE FROM ReadingChapter WHERE id IN (SELECT chapterId FROM ReadingAssignment WHERE enrollmentId = :enrollmentId) AND id NOT IN (SELECT chapterId FROM ReadingAssignment WHERE enrollmentId <> :enrollmentId AND chapterId IS NOT NULL)")
    suspend fun deleteReadingChaptersByEnrollmentId(enrollmentId: Long)

    @Query("SELECT enrollmentId FROM ReadingAssignment WHERE id = :id")
    suspend fun findEnrollmentIdByAssignmentID(id: Long): Long?

    @Query("SELECT * FROM ReadingPart WHERE assignmentId in (:assignmentIds)")
    suspend fun findAllPartsForAssignments(assignmentIds: List<Long>): List<ReadingPart>

    @Query("SELECT MIN(cached) FROM ReadingAssignment WHERE enrollmentId = :enrollmentId")
    suspend fun findOldestAssignmentCacheDate(enrollmentId: Long): LocalDateTime?

    companion object {
        // Ends in a space so callers can append a WHERE clause directly. IFNULL turns a missing
        // chapter's title into ''.
        const val READING_QUERY =
            "SELECT ReadingAssignment.id, ReadingAssignment.enrollmentId, ReadingAssignment.date," +
                    "ReadingChapter.id AS chapterId, IFNULL(ReadingChapter.title, '') AS chapterTitle, ReadingAssignment.complete, ReadingChapter.chapterNumber " +
                    "FROM ReadingAssignment LEFT JOIN ReadingChapter ON ReadingAssignment.chapterId = ReadingChapter.id "
    }
}
