package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface StudentProfileDao {

    /**
     * SQLite replaces a row with the same classId and id by deleting it and then inserting the
     * new one.
     */
    @Insert(onConflict = REPLACE)
    fun insert(session: StudentProfile)

    @Query("SELECT * FROM StudentProfile where classId = :classId")
    fun findStudentsForClass(classId: Long): LiveData<List<StudentProfile>>

    /**
     * This matches on classEnrollId. The update queries below match on the id column instead.
     */
    @Query("SELECT * FROM StudentProfile where classId = :classId and classEnrollId = :enrollId")
    fun findStudentForClass(classId: Long, enrollId: Long): LiveData<StudentProfile>

    @Query("UPDATE StudentProfile SET presentDays = :present, totalDays = :total, attendancePercent = :percent WHERE classId = :classId AND classEnrollId = :classEnrollId")
    fun updateStudentAttendanceInfo(classId: Long, classEnrollId: Long, present: Int, total: Int, percent: Float)

    @Query("UPDATE StudentProfile SET completedAssignments = :complete, totalAssignments = :total, assignmentPercent = :percent WHERE classId = :classId AND classEnrollId = :classEnrollId")
    fun updateStudentAssignmentInfo(classId: Long, classEnrollId: Long, complete: Int, total: Int, percent: Float)

    /**
     * Returns the number of rows removed, which is 0 when the class has no students.
     */
    @Query("DELETE FROM StudentProfile where classId = :classId")
    fun deleteStudentsForClass(classId: Long): Int

    /**
     * Not limited to one class, so a row from any class can match.
     */
    @Query("SELECT * FROM StudentProfile where classEnrollId = :classEnrollId")
    fun findStudentForClass(classEnrollId: Long): LiveData<StudentProfile>
}
