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
     * This filters on id alone, not class_id. The primary key only keeps id unique within one
     * class.
     */
    @Query("SELECT * from class_sessions where id = :sessionId")
    fun findSession(sessionId: Long): LiveData<TeacherClassSession>

    /**
     * Both updates write the same completed column, in every class that holds this session id.
     */
    @Query("UPDATE class_sessions SET completed = :completed where id = :sessionId")
    fun updateAttendanceCompleted(sessionId: Long, completed: Boolean)

    @Query("UPDATE class_sessions SET completed = :completed where id = :sessionId")
    fun updateAssignmentsCompleted(sessionId: Long, completed: Boolean)

    /**
     * is_assignment is stored as 0/1. Results come newest date first.
     */
    @Query("SELECT * from class_sessions where class_id = :classId and is_assignment = 0 order by date DESC")
    fun findSessionsForClass(classId: Long): LiveData<List<TeacherClassSession>>

    @Query("SELECT * from class_sessions where class_id = :classId and is_assignment = 1 order by date DESC")
    fun findAssignmentsForClass(classId: Long): LiveData<List<TeacherClassSession>>
}
