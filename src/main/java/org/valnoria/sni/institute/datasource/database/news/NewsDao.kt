/*
 * Room queries for institute_news: LiveData lists for all programs or one, a single-item lookup,
 * read marking, the oldest cache stamp and a full wipe.
 */
package org.valnoria.sni.institute.datasource.database.news

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import java.time.LocalDateTime

@Dao
interface NewsDao {

    /**
     * Grouping on program_id and display_order leaves one row per pair, so two items sharing both
     * values show as one; the sort then lists each program's items by display_order.
     */
    @Query("select * from institute_news group by program_id, display_order order by program_id, display_order")
    fun getInstituteNews(): LiveData<List<InstituteNews>>

    @Query("select * from institute_news where program_id = :programId group by program_id, display_order order by program_id, display_order")
    fun getInstituteNews(programId: Long): LiveData<List<InstituteNews>>

    @Query("select min(cached) from institute_news")
    fun getOldestCacheDate(): LocalDateTime?

    @Insert(onConflict = REPLACE)
    fun insert(news: InstituteNews)

    /**
     * time defaults to now when the caller omits it; an id with no row updates nothing.
     */
    @Query("update institute_news set date_read = :time where id = :id")
    fun markNewsRead(id: Long, time: LocalDateTime = LocalDateTime.now())

    @Query("delete from institute_news")
    fun deleteAll()

    @Query("select * from institute_news where id = :id")
    fun findNewsById(id: Long): LiveData<InstituteNews>
}
