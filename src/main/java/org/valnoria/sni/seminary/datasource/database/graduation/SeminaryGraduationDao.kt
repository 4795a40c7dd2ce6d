/*
 * Room access for graduation progress and its terms. A caller inserts a GraduationProgress and
 * uses the returned row id as each term's graduationProgressId. The two delete queries remove a
 * student's progress and terms separately, so clearing a student takes both. The min(cached)
 * queries give the oldest stored time, or null when no rows match.
 */
package org.valnoria.sni.seminary.datasource.database.graduation

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import java.time.LocalDateTime

@Dao
interface SeminaryGraduationDao {
    /**
     * Returns the generated row id, which terms need as their graduationProgressId.
     */
    @Insert
    fun insert(graduationProgress: GraduationProgress): Long

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select * from GraduationProgress where studentId = :studentId")
    suspend fun findAllProgressForStudent(studentId: Long): MutableList<GraduationProgress>

    /**
     * Emits again whenever the GraduationProgress table changes.
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select * from GraduationProgress where studentId = :studentId")
    fun findAllProgressForStudentLive(studentId: Long): LiveData<List<GraduationProgress>>

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("delete from GraduationProgress where studentId = :studentId")
    fun deleteAllProgressForStudent(studentId: Long)

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select min(cached) from GraduationProgress where studentId = :studentId")
    suspend fun findOldestProgressDate(studentId: Long): LocalDateTime?

    @Insert
    fun insert(graduationTerm: GraduationTerm)

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select * from GraduationTerm where graduationProgressId = :graduationProgressId")
    fun findAllTermsForProgress(graduationProgressId: Long): LiveData<List<GraduationTerm>>

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("delete from GraduationTerm where studentId = :studentId")
    fun deleteAllTermsForStudent(studentId: Long)

    /**
     * Covers the whole table rather than one student.
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select min(cached) from GraduationTerm")
    fun findOldestTermDate(): LocalDateTime?
}
