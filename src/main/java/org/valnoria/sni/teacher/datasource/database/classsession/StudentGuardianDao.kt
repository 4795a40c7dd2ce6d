/*
 * Room access to StudentGuardian rows: insert or overwrite guardians, observe a student's
 * guardians, and prune rows for students missing from StudentProfile.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StudentGuardianDao {
    /**
     * REPLACE, together with the personId and guardianType key, lets an insert overwrite an
     * existing guardian of the same type.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(studentGuardian: StudentGuardian)

    /**
     * The returned LiveData delivers a new list whenever Room sees the StudentGuardian table
     * change.
     */
    @Query("SELECT * FROM StudentGuardian WHERE personId = :personId")
    fun findGuardians(personId: Long): LiveData<List<StudentGuardian>>

    /**
     * This keeps guardian rows only for students still listed in StudentProfile.
     */
    @Query("DELETE FROM StudentGuardian WHERE personId NOT IN (SELECT personId FROM StudentProfile)")
    fun deleteOrphanedStudentGuardians(): Int
}
