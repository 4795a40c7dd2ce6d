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
     * Adding 0.0 forces real division. For 3 read out of 4, 3.0 / 4 * 100 = 75.0, while integer
     * division would give 0.
     */
    @Query("""
        SELECT ReadingBook.bookId, ReadingBook.displayName, ReadingBook.bookOrder, ReadingBook.volumeOrder, Count(ReadingAssignment.assignmentId) AS totalReadings, Sum(ReadingPart.isRead) AS totalRead, (Sum(ReadingPart.isRead) + 0.0) / Count(ReadingAssignment.assignmentId) * 100 AS readPercent
        FROM ReadingBook
        INNER JOIN ReadingAssignment ON ReadingAssignment.bookId = ReadingBook.bookId
        INNER JOIN ReadingPart ON ReadingPart.assignmentId = ReadingAssignment.assignmentId
        INNER JOIN Registration ON ReadingBook.programId = Registration.unitId
        WHERE Registration.studentId = :studentId AND ReadingAssignment.unitId = Registration.unitId
        GROUP BY ReadingBook.isScripture, ReadingBook.unitId, ReadingBook.programId, ReadingBook.displayName, ReadingBook.bookId
        ORDER BY ReadingBook.bookOrder ASC, ReadingBook.volumeOrder ASC
    """)
    /**
     * The Flow re-queries and emits again whenever any joined table changes.
     */
    fun findReadingBooksForClass(studentId: Long): Flow<List<ReadingBook>>

    /**
     * REPLACE deletes the existing row with the same key and inserts this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(readingBook: ReadingBook)

    /**
     * The matching Registration rows must still exist when this runs, or nothing is deleted.
     */
    @Query("DELETE FROM ReadingBook WHERE unitId IN (SELECT unitId From Registration WHERE studentId = :studentId)")
    fun deleteReadingBooksByStudentId(studentId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(readingStatsSummary: ReadingStatsSummary)

    @Query("""
        SELECT *
        FROM ChangeThisName
        WHERE studentId = :studentId
    """)
    fun findReadingStats(studentId: Long): Flow<ReadingStatsSummary>

    /**
     * This uses the default abort strategy, so inserting a duplicate key throws.
     */
    @Insert
    fun insert(readingAssignmentSummary: ReadingAssignmentSummary)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(readingPart: ReadingPart)

    @Query("DELETE FROM ReadingAssignment WHERE unitId IN (SELECT unitId From Registration WHERE studentId = :studentId)")
    fun deleteReadingAssignmentsByStudentId(studentId: Long)

    @Query("SELECT cached FROM ReadingAssignment ORDER BY cached ASC LIMIT 1")
    fun findOldestAssignmentCacheDate(studentId: Long): LocalDateTime

    /**
     * Room expands the list into one bind parameter per id. An empty list returns no rows.
     */
    @Query("""
        SELECT *
        FROM ReadingPart
        WHERE assignmentId IN (:assignmentIds)
    """)
    fun findAllPartsForAssignments(assignmentIds: List<Long>): List<ReadingPart>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertParts(readingParts: List<ReadingPart>)

    /**
     * Rows whose destroyed column is set are left out.
     */
    @Query("SELECT * FROM ReadingAssignment WHERE bookId = :bookId and destroyed is null and unitId IN (SELECT unitId FROM Registration WHERE studentId = :studentId)")
    fun findAssignmentsByBookId(studentId: Long, bookId: Long): List<Assignment>

    /**
     * This groups the same way as findReadingBooksForClass, but it skips destroyed assignments and
     * covers a single book.
     */
    @Query("""
        SELECT ReadingBook.displayName, SUM(ReadingPart.isRead), Count(ReadingAssignment.assignmentId)
        FROM ReadingBook, Registration
        INNER JOIN ReadingAssignment ON ReadingAssignment.bookId = ReadingBook.bookId and ReadingAssignment.destroyed is null
        INNER JOIN ReadingPart ON ReadingPart.assignmentId = ReadingAssignment.assignmentId
        WHERE
            ReadingBook.bookId = ReadingAssignment.bookId AND
            Registration.unitId = ReadingAssignment.unitId AND
            Registration.studentId = :studentId AND
            ReadingAssignment.bookId = :bookId
        GROUP BY ReadingBook.isScripture, ReadingBook.unitId, ReadingBook.programId, ReadingBook.displayName, ReadingBook.bookId
    """)
    fun findReadingBookStats(studentId: Long, bookId: Long): Flow<ReadingBook>
}
