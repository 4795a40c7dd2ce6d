/*
 * Room access to TeacherClass rows keyed by id. Insert replaces by id, findClassById observes one
 * class as LiveData, and the cache date is read directly.
 */
package org.valnoria.sni.teacher.datasource.database.classsession

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import java.time.LocalDateTime

@Dao
interface TeacherClassDao {

    /**
     * REPLACE deletes the existing class row before inserting.
     */
    @Insert(onConflict = REPLACE)
    fun insert(teacherClass: TeacherClass)

    @Query("SELECT * from TeacherClass where id = :classId")
    fun findClassById(classId: Long): LiveData<TeacherClass>

    /**
     * This runs synchronously, so Room rejects it on the main thread by default. It returns null
     * when no row has that id.
     */
    @Query("Select cached from TeacherClass where id = :classId")
    fun findClassCacheDate(classId: Long): LocalDateTime?
}
