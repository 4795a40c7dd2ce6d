/*
 * Room DAO for the Graduation and Transcript tables. Each insert replaces any row with the same
 * primary key, and each delete clears a whole table. LiveData reads emit again whenever their
 * table changes. Transcripts are split into cornerstone and elective sets by the isCornerstone
 * flag.
 */
package org.valnoria.sni.institute.datasource.database.graduation

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.LocalDateTime

@Dao
interface GraduationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(graduation: Graduation)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(transcript: Transcript)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(transcripts: List<Transcript>)

    @Query("DELETE FROM Graduation")
    fun deleteAllGraduations()

    @Query("DELETE FROM Transcript")
    fun deleteAllTranscripts()

    /**
     * There is no ORDER BY, so if several rows exist, SQL does not specify which one LIMIT 1
     * returns.
     */
    @Query("""
        SELECT * 
        FROM Graduation
        LIMIT 1
    """)
    /**
     * Emits null while the table is empty.
     */
    fun getGraduation(): LiveData<Graduation?>

    @Query("""
        SELECT cached 
        FROM Graduation
        LIMIT 1
    """)
    /**
     * Runs synchronously, so under Room's default check it must be called off the main thread. It
     * returns null when the table has no rows.
     */
    fun findCacheDate(): LocalDateTime?

    @Query("""
        SELECT * 
        FROM Transcript 
        WHERE isCornerstone = 1
    """)
    fun findCornerstoneTranscripts(): LiveData<List<Transcript>>

    @Query("""
        SELECT * 
        FROM Transcript
        WHERE isCornerstone = 0
    """)
    fun findElectiveTranscripts(): LiveData<List<Transcript>>

    @Query("""
        SELECT * 
        FROM Transcript
        WHERE id = :id
    """)
    fun findTranscriptById(id: Long): LiveData<Transcript?>
}
