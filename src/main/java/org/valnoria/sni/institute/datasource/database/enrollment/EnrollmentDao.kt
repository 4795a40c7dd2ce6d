/*
 * Room access to enrollment rows. Most lookups and deletes key on enrollmentId rather than the
 * generated id. The enrolled-class list reuses the class info query from InstituteClassDao and
 * keeps the rows that have an enrollmentId. Observable reads return LiveData or Flow, while the
 * other non-suspend calls block and must stay off the main thread.
 */
package org.valnoria.sni.institute.datasource.database.enrollment

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassDao
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo

@Dao
interface EnrollmentDao {
    @Query("select * from enrollment")
    fun findAllLive(): LiveData<List<Enrollment>>

    @Query("select * from enrollment")
    fun findAll(): List<Enrollment>

    /**
     * REPLACE reacts only to a clash on the id primary key. An object with id 0 always becomes a
     * new row, even when its enrollmentId already exists.
     */
    @Insert(entity = Enrollment::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(enrollment: Enrollment): Long

    @Insert(entity = Enrollment::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<Enrollment>)

    @Update(entity = Enrollment::class)
    fun update(enrollment: Enrollment)

    @Query("delete from enrollment")
    fun deleteAll()

    /**
     * Rows whose enrollmentId is absent from the array are removed. An empty array removes every
     * row, since SQLite treats NOT IN () as true.
     */
    @Query("DELETE FROM Enrollment WHERE enrollmentId NOT IN (:enrollmentIds)")
    suspend fun deleteAllNotIn(enrollmentIds: Array<Long>)

    /**
     * If duplicates share this enrollmentId, all of them are deleted.
     */
    @Query("DELETE FROM Enrollment WHERE enrollmentId = :enrollmentId")
    fun deleteById(enrollmentId: Long)

    @Query("select count(*) from enrollment")
    fun findCount(): Long

    /**
     * Returns null when the table has no rows.
     */
    @Query("SELECT cached FROM Enrollment ORDER BY cached ASC LIMIT 1")
    suspend fun findOldestCacheDate(): LocalDateTime?

    @Query("SELECT cached FROM Enrollment WHERE enrollmentId = :enrollmentId ORDER BY cached ASC LIMIT 1")
    fun findOldestCacheDate(enrollmentId: Long = 0): LocalDateTime?

    @Query(InstituteClassDao.COURSE_INFO_QUERY + " WHERE enrollmentId IS NOT NULL ORDER BY InstituteClass.title, InstituteClass.courseNumber")
    fun findEnrolledInstituteClassesFlow(): Flow<List<InstituteClassInfo>>

    /**
     * If several rows share the enrollmentId, only one is emitted. Null is emitted when none
     * match.
     */
    @Query("SELECT * FROM Enrollment WHERE enrollmentId = :enrollmentId")
    fun findEnrollmentById(enrollmentId: Long = 0): LiveData<Enrollment>

    /**
     * A class with several enrollments yields just one of them.
     */
    @Query("SELECT * FROM Enrollment WHERE classId = :classId")
    fun findEnrollmentByClassId(classId: Long = 0): LiveData<Enrollment>

    @Query("select count(*) from enrollment where classId = :classId")
    fun findEnrollmentCount(classId: Long): Long

    /**
     * Only the two reading counters change. The Long arguments are written into the Int columns.
     */
    @Query("update enrollment set completedReadings = :completedReadings, totalReadings = :totalReadings where enrollmentId = :enrollmentId")
    fun updateReadingStats(enrollmentId: Long, completedReadings: Long, totalReadings: Long)
}
