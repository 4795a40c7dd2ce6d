/*
 * Room access to TeacherClassSession rows, whose only key is sessionId, so inserts replace by
 * sessionId. The two completion updates run identical SQL and share the single completed column.
 * Per-class lists split rows by isAssignment and come back as LiveData, newest date first.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface TeacherClassSessionDao {

    @Insert(onConflict = REPLACE)
    fun insert(sessionTeacher: TeacherClassSession)

    /**
     * This filters on id alone, not classId. The primary key only keeps id unique within one
     * class.
     */
    @Query("SELECT * from TeacherClassSession where sessionId = :sessionId")
    fun findSession(sessionId: Long): LiveData<TeacherClassSession>

    @Query("UPDATE TeacherClassSession SET completed = :completed where sessionId = :sessionId")
    fun updateAttendanceCompleted(sessionId: Long, completed: Boolean)

    /**
     * This is the same statement as updateAttendanceCompleted, so either call changes the flag the
     * other one writes.
     */
    @Query("UPDATE TeacherClassSession SET completed = :completed where sessionId = :sessionId")
    fun updateAssignmentsCompleted(sessionId: Long, completed: Boolean)

    /**
     * isAssignment is stored as 0/1. Results come newest date first.
     */
    @Query("SELECT * from TeacherClassSession where classId = :classId and isAssignment = 0 order by date DESC")
    fun findSessionsForClass(classId: Long): LiveData<List<TeacherClassSession>>

    /**
     * Rows with isAssignment false appear only in findSessionsForClass, so each row of a class
     * lands in exactly one of the two lists.
     */
    @Query("SELECT * from TeacherClassSession where classId = :classId and isAssignment = 1 order by date DESC")
    fun findAssignmentsForClass(classId: Long): LiveData<List<TeacherClassSession>>
}
