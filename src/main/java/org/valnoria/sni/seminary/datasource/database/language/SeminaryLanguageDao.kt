/*
 * Room access to the cached languages: insert, read all, clear, and check cache age.
 */
package org.valnoria.sni.seminary.datasource.database.language

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import java.time.LocalDateTime

@Dao
interface SeminaryLanguageDao {
    /**
     * Inserting an id that is already stored replaces that row, so caching the list again
     * overwrites rows instead of failing.
     */
    @Insert(onConflict = REPLACE)
    fun insert(language: Language)

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select * from Language order by name")
    fun findAll(): LiveData<MutableList<Language>>

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("delete from Language")
    fun deleteAll()

    /**
     * Returns null when the table is empty, because min over no rows is NULL.
     */
    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select min(cached) from Language")
    fun findOldestCacheDate(): LocalDateTime?

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query("select name from Language where id = :id")
    fun findLanguageNameById(id: Long): LiveData<String>
}
