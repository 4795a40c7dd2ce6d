/*
 * Room access to the country table: lookups by id, a name-sorted Flow of all rows, the earliest
 * cached timestamp, and a full wipe plus replacing insert.
 */
package org.valnoria.sni.seminary.datasource.database.country

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import java.time.LocalDateTime

import kotlinx.coroutines.flow.Flow

@Dao
interface SeminaryCountryDao {

    @Query("SELECT * FROM country WHERE countryId = :id LIMIT 1")
    fun findCountryById(id: Long): Country?

    @Query("SELECT name FROM country WHERE countryId = :id LIMIT 1")
    fun findCountryNameById(id: Long): LiveData<String>

    @Query("SELECT * FROM country ORDER BY name")
    fun findAllCountries(): Flow<List<Country>>

    /**
     * Ascending order with LIMIT 1 gives the earliest cached value; an empty table yields null.
     */
    @Query("SELECT cached FROM country ORDER BY cached LIMIT 1")
    fun findOldestCacheDate(): LocalDateTime?

    @Query("DELETE FROM country")
    fun deleteAll()

    /**
     * REPLACE makes a second insert with an existing countryId overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(country: Country)
}
