/*
 * Room queries over SessionMark rows and StudentMarksCache timestamps. Reads split attendance
 * marks (isAssignment 0) from assignment marks (1) and return LiveData, so observers receive fresh
 * results after inserts. Both inserts replace an existing row on a key conflict.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.LocalDateTime

@Dao
interface SessionMarkDao {

    @Query("SELECT * FROM SessionMark WHERE sessionId = :sessionId AND isAssignment = 1")
    fun findAssignmentMarksForSession(sessionId: Long): LiveData<List<SessionMark>>

    /**
     * At most one row can match, because sessionId and classEnrollId form SessionMark's primary
     * key. The LiveData value is null when no row exists.
     */
    @Query("SELECT * FROM SessionMark WHERE sessionId = :sessionId AND classEnrollId = :classEnrollId AND isAssignment = 0")
    fun findAttendanceMarkForSession(sessionId: Long, classEnrollId: Long): LiveData<SessionMark>

    @Query("SELECT * FROM SessionMark WHERE sessionId = :sessionId AND isAssignment = 0")
    fun findAttendanceMarksForSession(sessionId: Long): LiveData<List<SessionMark>>

    /**
     * Per-student reads filter by classId and enrollment, so they span every session of that
     * class.
     */
    @Query("SELECT * FROM SessionMark WHERE classId = :classId AND classEnrollId = :enrollId AND isAssignment = 1")
    fun findAssignmentMarksForStudent(classId: Long, enrollId: Long): LiveData<List<SessionMark>>

    @Query("SELECT * FROM SessionMark WHERE classId = :classId AND classEnrollId = :enrollId AND isAssignment = 0")
    fun findAttendanceMarksForStudent(classId: Long, enrollId: Long): LiveData<List<SessionMark>>

    /**
     * On a conflict with the session and student key, the old row is deleted and replaced instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(session: SessionMark)

    /**
     * Room binds the Boolean as 1 or 0 to pick assignment or attendance. With the two-column key,
     * one session and student pair holds only one mark of either kind.
     */
    @Query("SELECT * FROM SessionMark WHERE sessionId = :sessionId AND classEnrollId = :classEnrollmentId AND isAssignment = :isAssignment")
    fun findSessionMark(sessionId: Long, classEnrollmentId: Long, isAssignment: Boolean): LiveData<SessionMark>

    // save the last time that marks for the specific student were cached
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(marksCache: StudentMarksCache)

    // find the last time marks were cached
    @Query("SELECT cached FROM StudentMarksCache WHERE enrollId = :enrollId AND assignment = :assignment ORDER BY cached DESC LIMIT 1")
    fun findStudentMarksCacheDate(enrollId: Long, assignment: Boolean): LocalDateTime?
}
