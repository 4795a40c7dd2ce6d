/*
 * Room access to attendance rows, grouped by enrollment. Reads return observable LiveData, while
 * writes and the cache-age lookup run as blocking calls.
 */
package org.valnoria.sni.institute.datasource.database.attendance

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.LocalDateTime

@Dao
interface AttendanceDao {

    /**
     * Rows for the enrollment are returned in sessionId order. The LiveData emits again whenever
     * the attendance table changes.
     */
    @Query("select * from attendance where enrollmentId = :enrollmentId order by sessionId")
    fun findAllAttendanceByEnrollment(enrollmentId: Long = 0): LiveData<List<Attendance>>

    @Query("select * from attendance where id = :attendanceId limit 1")
    fun findAttendanceById(attendanceId: Long): LiveData<Attendance>

    /**
     * A row whose id already exists is deleted and written again. The return value is the new
     * rowId.
     */
    @Insert(entity = Attendance::class, onConflict = OnConflictStrategy.REPLACE)
    fun insert(attendance: Attendance): Long

    @Query("delete from attendance where enrollmentId = :enrollmentId")
    fun deleteAttendanceForEnrollment(enrollmentId: Long)

    /**
     * Gives the earliest cached time for the enrollment, or null when it has no rows.
     */
    @Query("select min(cached) as oldestCacheDate from attendance where enrollmentId = :enrollmentId")
    fun findOldestAttendanceCacheDate(enrollmentId: Long = 0): LocalDateTime?
}
