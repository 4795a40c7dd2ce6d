/*
 * Room DAO over the studentEnrollment, studentTerm, sessionRecord and missedRecord tables.
 * LiveData methods re-emit when their tables change, while the others are one-shot synchronous
 * reads. Writes are replacing inserts keyed by each entity's primary key, targeted updates of a
 * few columns, and per-enrollment deletes.
 */
package org.valnoria.sni.seminary.datasource.database.enrollment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import java.time.LocalDateTime

@Dao
interface SeminaryEnrollmentDao {

    /**
     * LIMIT 1 without ORDER BY means that when a student has several enrollment rows, the query
     * does not fix which one is emitted.
     */
    @Query("SELECT * FROM studentEnrollment WHERE studentId = :id LIMIT 1")
    fun findEnrollmentByStudentId(id: Long): LiveData<StudentEnrollment>

    @Query("SELECT cached FROM studentEnrollment ORDER BY cached ASC LIMIT 1")
    fun findOldestEnrollment(): LocalDateTime

    /**
     * Booleans are stored as integers, so current = 1 keeps only the term flagged current.
     */
    @Query("SELECT * FROM studentTerm WHERE studentId = :id AND current = 1 LIMIT 1")
    fun findTermSummaryByStudentId(id: Long): LiveData<TermSummary>

    @Query("SELECT cached FROM studentTerm WHERE termId = :termId ORDER BY cached ASC LIMIT 1")
    fun findOldestTermSummary(termId: Long): LocalDateTime

    /**
     * Only the two reading counts change; every other column keeps its stored value, and an
     * unknown id updates nothing.
     */
    @Query("UPDATE studentEnrollment SET completedReadings = :completedReadings, totalReadings = :totalReadings WHERE id = :enrollmentId")
    fun updateReadingStats(
        enrollmentId: Long,
        completedReadings: Long,
        totalReadings: Long,
    )

    /**
     * sessionRecord rows are split by isAttendance: 1 here for attendance days, 0 in the next
     * query for assignment days, both ordered by date.
     */
    @Query("SELECT * FROM sessionRecord WHERE studentEnrollmentId = :enrollmentId AND isAttendance = 1 ORDER BY date")
    fun findAttendanceDaysByEnrollment(enrollmentId: Long): LiveData<List<SessionRecord>>

    @Query("SELECT * FROM sessionRecord WHERE studentEnrollmentId = :enrollmentId AND isAttendance = 0 ORDER BY date")
    fun findAssignmentDaysByEnrollment(enrollmentId: Long): LiveData<List<SessionRecord>>

    @Query("SELECT * FROM missedRecord WHERE id = :absence")
    fun findAbsenceById(absence: Long): LiveData<MissedRecord?>

    /**
     * Same lookup as findAbsenceById but a one-shot read, returning null when no row has this id.
     */
    @Query("SELECT * FROM missedRecord WHERE id = :absence")
    fun fetchAbsenceById(absence: Long): MissedRecord?

    @Query("SELECT * FROM missedRecord WHERE studentEnrollmentId = :enrollmentId ORDER BY date")
    fun findAbsenceRecordsByEnrollment(enrollmentId: Long): LiveData<List<MissedRecord>>

    /**
     * Emits the assignment record (isAttendance 0) with this id, whatever its completion flags.
     */
    @Query("SELECT * FROM missedRecord WHERE id = :absence AND isAttendance == 0 LIMIT 1")
    fun findIncompleteRecordById(absence: Long): LiveData<MissedRecord?>

    /**
     * A row is incomplete when either flag is unset; for example, makeUpWorkCompleted 1 with
     * parentViewed 0 is still returned, and only 1 and 1 drop it.
     */
    @Query("SELECT * FROM missedRecord WHERE studentEnrollmentId = :enrollmentId AND (makeUpWorkCompleted != 1 OR parentViewed != 1)")
    fun findIncompleteRecordsByEnrollment(enrollmentId: Long): LiveData<List<MissedRecord>>

    /**
     * Rewrites only absenceCode and parentViewed, leaving makeUpWorkCompleted and the other
     * columns as stored.
     */
    @Query("UPDATE missedRecord SET absenceCode = :absenceCode, parentViewed = :parentViewed WHERE id = :recordId")
    fun updateAbsenceRecord(
        recordId: Long,
        absenceCode: AbsenceCodeType,
        parentViewed: Boolean,
    )

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(enrollment: StudentEnrollment)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(termSummary: TermSummary)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(attendanceSession: SessionRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(missedRecord: MissedRecord)

    @Query("DELETE FROM sessionRecord WHERE studentEnrollmentId = :enrollmentId")
    fun removeSessionRecordsByEnrollment(enrollmentId: Long)

    @Query("DELETE FROM missedRecord WHERE studentEnrollmentId = :enrollmentId")
    fun removeMissedRecordsByEnrollment(enrollmentId: Long)
}
