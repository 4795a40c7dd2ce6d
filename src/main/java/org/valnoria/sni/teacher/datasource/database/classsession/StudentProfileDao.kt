package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface StudentProfileDao {

    /**
     * SQLite replaces a row with the same class_id and id by deleting it and then inserting the
     * new one.
     */
    @Insert(onConflict = REPLACE)
    fun insert(session: StudentProfile)

    @Query("SELECT * from students where class_id = :classId")
    fun findStudentsForClass(classId: Long): LiveData<List<StudentProfile>>

    /**
     * This matches on enroll_id. The update queries below match on the id column instead.
     */
    @Query("SELECT * from students where class_id = :classId and enroll_id = :enrollId")
    fun findStudentForClass(classId: Long, enrollId: Long): LiveData<StudentProfile>

    @Query("UPDATE students SET total_days = :total, present_days = :present, attendance_percent = :percent where class_id = :classId and id = :enrollId")
    fun updateStudentAttendanceInfo(classId: Long, enrollId: Long, present: Int, total: Int, percent: Float)

    @Query("UPDATE students SET total_assignments = :total, completed_assignments = :complete, assignment_percent = :percent where class_id = :classId and id = :enrollId")
    fun updateStudentAssignmentInfo(classId: Long, enrollId: Long, complete: Int, total: Int, percent: Float)

    /**
     * Returns the number of rows removed, which is 0 when the class has no students.
     */
    @Query("DELETE from students where class_id = :classId")
    fun deleteStudentsForClass(classId: Long): Int

    /**
     * Not limited to one class, so a row from any class can match.
     */
    @Query("SELECT * from students where enroll_id = :classEnrollId")
    fun findStudentForClass(classEnrollId: Long): LiveData<StudentProfile>
}
