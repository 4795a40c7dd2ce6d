/*
 * Room access to the country table. The full list is observed as a Flow, and writes and the
 * cache-age check are blocking calls.
 */
package org.valnoria.sni.institute.datasource.database.country

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

@Dao
interface CountryDao {

    @Query("select * from country")
    fun findAll(): Flow<List<Country>>

    @Query("select name from country where id = :id limit 1")
    fun findCountryNameById(id: Long): LiveData<String>

    /**
     * An insert that hits an existing id is skipped, so its old name and cached time stay. A
     * refresh has to call deleteAll first.
     */
    @Insert(entity = Country::class, onConflict = OnConflictStrategy.IGNORE)
    fun insert(country: Country)

    @Query("delete from country")
    fun deleteAll()

    /**
     * Returns null when the table is empty.
     */
    @Query("select min(cached) from country")
    fun findOldestCacheDate(): LocalDateTime?
}
