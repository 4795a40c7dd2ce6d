/*
 * Room data-access interface for a student's cached reading data: books, one stats summary,
 * assignment summaries and their parts. Most inserts use REPLACE, so a row with an existing
 * primary key overwrites it. Methods that are neither suspend nor return Flow run on the calling
 * thread, which Room by default forbids on the main thread.
 */
package org.valnoria.sni.seminary.datasource.database.reading

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

@Dao
interface SeminaryReadingDao {

    /**
     * The Flow re-queries and emits again whenever the table changes.
     */
    @Query("SELECT * FROM ReadingBook WHERE studentId = :studentId")
    fun findReadingBooksForClass(studentId: Long): Flow<List<ReadingBook>>

    /**
     * REPLACE deletes any stored row with the same primary key and writes this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(readingBook: ReadingBook)

    @Query("DELETE FROM ReadingBook WHERE studentId = :studentId")
    fun deleteReadingBooksByStudentId(studentId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(readingStatsSummary: ReadingStatsSummary)

    /**
     * Emits null while the student has no summary row.
     */
    @Query("SELECT * FROM ReadingStatsSummary WHERE studentId = :studentId")
    fun findReadingStats(studentId: Long): Flow<ReadingStatsSummary?>

    /**
     * No conflict strategy means Room's default ABORT, so a row clashing with an existing key
     * throws instead of overwriting.
     */
    @Insert
    fun insert(readingAssignmentSummary: ReadingAssignmentSummary)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(readingPart: ReadingPart)

    /**
     * Clears every assignment summary of the student.
     */
    @Query("DELETE FROM ReadingAssignmentSummary WHERE studentId = :studentId")
    fun deleteReadingAssignmentsByStudentId(studentId: Long)

    /**
     * Takes the earliest cached time among the student's assignment summaries, or null when the
     * student has none.
     */
    @Query("SELECT cached FROM ReadingAssignmentSummary WHERE studentId = :studentId ORDER BY cached ASC LIMIT 1")
    fun findOldestAssignmentCacheDate(studentId: Long): LocalDateTime?

    @Query("""
        SELECT *
        FROM ReadingPart
        WHERE assignmentId IN (:assignmentIds)
    """)
    /**
     * Room expands the list into one bound parameter per id; an empty list matches no rows.
     */
    fun findAllPartsForAssignments(assignmentIds: List<Long>): List<ReadingPart>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertParts(readingParts: List<ReadingPart>)

    /**
     * Reads ReadingAssignmentSummary rows but builds Assignment objects, so Assignment's fields
     * must match that table's column names.
     */
    @Query("SELECT * FROM ReadingAssignmentSummary WHERE bookId = :bookId AND studentId = :studentId")
    fun findAssignmentsByBookId(studentId: Long, bookId: Long): List<Assignment>

    /**
     * Emits null when that book is not stored for this student.
     */
    @Query("SELECT * FROM ReadingBook WHERE studentId = :studentId AND id = :bookId")
    fun findReadingBookStats(studentId: Long, bookId: Long): Flow<ReadingBook?>
}
