/*
 * Room queries over the Events table: LiveData reads by program, by id, or joined with the program
 * row into EventDetail, plus REPLACE inserts, bulk deletes and min(cached) lookups that return the
 * oldest cache stamp for one program or for all events.
 */
package org.valnoria.sni.institute.datasource.database.event

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.LocalDateTime

@Dao
interface EventDao {
    /**
     * Sorted by time of day only, so 9:05 comes before 10:00 regardless of calendarDate.
     */
    @Query(value = "SELECT * FROM Events WHERE programId = :id ORDER BY startHour ASC, startMinutes ASC")
    fun findAllByProgramId(id: Long = 0L): LiveData<List<Event>>

    @Query(value = "SELECT * FROM Events ORDER BY startHour ASC, startMinutes ASC")
    fun findAll(): LiveData<List<Event>>

    @Query(value = "SELECT * FROM Events WHERE id = :id")
    fun findById(id: Long = 0L): LiveData<Event>

    /**
     * The inner join drops the event when its program row is missing, so the
     * LiveData holds null.
     */
    @Query(value = "SELECT ev.*, " +
            "prog.name, prog.street1, prog.street2, prog.street3, prog.street4, prog.city, prog.postalCode, " +
            "prog.state, prog.country, prog.phone, prog.directionsValue " +
            "FROM Events ev INNER JOIN Program prog ON ev.programId = prog.id " +
            "WHERE ev.id = :id")
    fun findDetailsById(id: Long = 0L): LiveData<EventDetail>

    /**
     * REPLACE means a row whose id already exists is removed and written again instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(event: Event)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(events: List<Event>)

    @Query("DELETE FROM Events")
    fun deleteAll()

    @Query("DELETE FROM Events WHERE programId = :id")
    fun deleteByProgramId(id: Long)

    /**
     * A plain return rather than LiveData, so the query runs when called; min over no rows gives
     * null.
     */
    @Query(value = "SELECT min(cached) FROM Events WHERE programId = :id")
    fun findOldestCacheDate(id: Long = 0L): LocalDateTime?

    @Query(value = "SELECT min(cached) FROM Events")
    fun findOldestFullCacheDate(): LocalDateTime?
}
