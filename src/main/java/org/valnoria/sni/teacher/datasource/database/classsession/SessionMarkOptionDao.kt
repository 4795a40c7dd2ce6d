/*
 * Reads a class's mark options as LiveData, split by isAssignment, and rewrites them with clear
 * and insert.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SessionMarkOptionDao {

    @Query("SELECT * FROM SessionMarkOption WHERE classId = :classId AND isAssignment = 0")
    fun findAttendanceOptionsForClass(classId: Long): LiveData<List<SessionMarkOption>>

    @Query("SELECT * FROM SessionMarkOption WHERE classId = :classId AND isAssignment = 1")
    fun findAssignmentOptionsForClass(classId: Long): LiveData<List<SessionMarkOption>>

    /**
     * Removes both attendance and assignment options for the class, so calling this before
     * inserting leaves no stale choices.
     */
    @Query("DELETE FROM SessionMarkOption where classId = :classId")
    fun clearOptionsForClass(classId: Long)

    /**
     * An option whose id already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(session: SessionMarkOption)
}
