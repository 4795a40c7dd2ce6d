package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StudentGuardianDao {
    /**
     * A second insert with the same person_id and guardian_type replaces the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(studentGuardian: StudentGuardian)

    @Query("SELECT * FROM student_guardian_table WHERE person_id = :personId")
    fun findGuardians(personId: Long): LiveData<List<StudentGuardian>>

    /**
     * This keeps guardian rows only for students still listed in teacher_guardian_table or
     * class_guardian_table.
     */
    @Query("""
        DELETE FROM student_guardian_table
        WHERE person_id NOT IN
            (SELECT DISTINCT person_id FROM teacher_guardian_table
              UNION 
            SELECT DISTINCT person_id FROM class_guardian_table)
    """)
    /**
     * Returns the number of rows deleted.
     */
    fun deleteOrphanedStudentGuardians(): Int
}
