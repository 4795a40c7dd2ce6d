/*
 * Room access for the profile and contact tables. Reads assume one stored profile: findProfileFlow
 * and fetchProfile take the first row with limit 1, and the flow attaches its contacts through
 * ProfileWithContacts. Profiles and contacts are written and deleted by separate calls. Removing a
 * profile leaves its contact rows, so deleteContactById or deleteAllContacts must clear them.
 */
package org.valnoria.sni.institute.datasource.database.profile

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDao {

    /**
     * min over all profile rows; null when the table is empty.
     */
    @Query("select min(cached) from profile")
    fun findProfileCache(): LocalDateTime?

    @Query("select min(cached) from profile where id = :id")
    fun findProfileCacheById(id: Long): LocalDateTime?

    @Query("select * from profile limit 1")
    fun findProfileFlow(): Flow<ProfileWithContacts?>

    /**
     * Blocking read that returns null when no profile exists; with several rows, no order by fixes
     * which one comes back.
     */
    @Query("select * from profile limit 1")
    fun fetchProfile(): Profile?

    @Query("select * from contact where profile_id = :profileId")
    fun findContactsByProfileId(profileId: Long): LiveData<List<Contact>>

    @Insert(onConflict = REPLACE)
    fun insert(profile: Profile)

    /**
     * Matches by primary key and changes nothing when no row has that id, unlike the REPLACE
     * inserts.
     */
    @Update
    fun update(profile: Profile)

    @Insert(onConflict = REPLACE)
    fun insert(contact: Contact)

    @Query("delete from profile where id = :id")
    fun deleteById(id: Long)

    @Query("delete from contact where id = :id")
    fun deleteContactById(id: Long)

    @Query("delete from profile")
    fun deleteAll()

    @Query("delete from contact")
    fun deleteAllContacts()
}
