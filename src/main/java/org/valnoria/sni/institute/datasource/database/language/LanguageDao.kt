/*
 * Room queries for the language table: a Flow of every row, a LiveData name lookup by id, the
 * oldest cached stamp, replacing inserts and a full wipe.
 */
package org.valnoria.sni.institute.datasource.database.language

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

@Dao
interface LanguageDao {

    @Query("select * from language")
    fun findAll(): Flow<List<Language>>

    @Query("select name from language where id = :id")
    fun findLanguageNameById(id: Long): LiveData<String?>

    /**
     * min over an empty table gives SQL NULL, so callers get null rather than a date.
     */
    @Query("select min(cached) from language")
    fun findOldestCacheDate(): LocalDateTime?

    @Insert(onConflict = REPLACE)
    fun insert(language: Language)

    @Query("delete from language")
    fun deleteAll()
}
