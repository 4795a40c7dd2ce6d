/*
 * Room data-access interface for registration data: seminary buildings, graduation years, the
 * registration row and program contacts. Reads come three ways: plain calls that run on the
 * calling thread, suspend calls for coroutines, and LiveData that Room re-queries whenever the
 * read table changes. Each findOldest query sorts the matching rows by cached ascending and
 * returns only the first, the earliest time.
 */
package org.valnoria.sni.seminary.datasource.database.registration

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.LocalDateTime

@Dao
interface SeminaryRegistrationDao {

    @Query("SELECT cached FROM SeminaryBuilding WHERE unitId = :unitId ORDER BY cached ASC LIMIT 1")
    fun findOldestSeminaryBuilding(unitId: Long): LocalDateTime

    /**
     * IGNORE leaves an existing row with the same buildingId untouched, whereas
     * insertSeminaryBuildings replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(seminaryBuilding: SeminaryBuilding)

    @Query("SELECT * FROM SeminaryBuilding WHERE buildingId = :buildingId")
    fun getSeminaryBuildingByBuildingIdLive(buildingId: Long): LiveData<SeminaryBuilding>

    /**
     * Returns the unit's buildings ordered by buildingName; getSeminaryBuildingsLive gives the
     * same rows as LiveData.
     */
    @Query("SELECT * FROM SeminaryBuilding WHERE unitId = :unitId ORDER BY buildingName")
    suspend fun getSeminaryBuildings(unitId: Long): List<SeminaryBuilding>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSeminaryBuildings(seminaryBuildings: List<SeminaryBuilding>): Unit

    /**
     * Deletes by primary key, so only buildingId of each passed object decides which rows go.
     */
    @Delete
    suspend fun deleteSeminaryBuildings(seminaryBuilding: List<SeminaryBuilding>): Unit

    /**
     * No conflict strategy, so a second row with the same schoolYearId and studentId aborts the
     * insert with an exception.
     */
    @Insert
    fun insert(gradYear: GraduationYear)

    @Query("SELECT cached FROM GraduationYear WHERE studentId = :studentId ORDER BY cached ASC LIMIT 1")
    fun findOldestGraduationYear(studentId: Long): LocalDateTime

    @Query("SELECT * FROM GraduationYear WHERE schoolYearId = :schoolYearId")
    fun getGradYearById(schoolYearId: Long): LiveData<GraduationYear>

    @Query("SELECT * FROM GraduationYear WHERE studentId = :studentId")
    fun getGradYears(studentId: Long): LiveData<List<GraduationYear>>

    /**
     * REPLACE overwrites the student's earlier registration, since studentId is the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(registration: Registration)

    @Query("SELECT * FROM Registration WHERE studentId = :studentId")
    fun getRegistration(studentId: Long): Registration

    @Query("SELECT cached FROM Registration WHERE studentId = :studentId ORDER BY cached ASC LIMIT 1")
    fun findOldestRegistration(studentId: Long): LocalDateTime

    @Query("SELECT * FROM Registration WHERE studentId = :studentId LIMIT 1")
    fun getRegistrationLiveData(studentId: Long): LiveData<Registration>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(programContact: ProgramContact)

    @Query("SELECT * FROM ProgramContact WHERE unitId=:unitId")
    fun getProgramContact(unitId: Long): LiveData<ProgramContact>

    /**
     * cmisId is matched against Registration.studentId.
     */
    @Query("SELECT unitId FROM Registration WHERE studentId = :cmisId")
    suspend fun getUnitId(cmisId: Long): Long

    @Query("SELECT * FROM SeminaryBuilding WHERE unitId = :unitId ORDER BY buildingName")
    fun getSeminaryBuildingsLive(unitId: Long): LiveData<List<SeminaryBuilding>>

}
