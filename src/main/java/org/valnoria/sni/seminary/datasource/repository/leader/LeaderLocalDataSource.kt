/*
 * Reads and writes the locally stored stake, ward, youth, enrollment, graduation-year and
 * seminary-building records through DAOs reached from the database wrapper. Reads are either
 * suspend calls that return once or Flows taken straight from the DAOs. The ward, building and
 * registration writers return immediately: each launches a coroutine on processScope with
 * Dispatchers.IO and does its work inside a Room withTransaction, so callers cannot await the
 * write and may briefly read the old rows. Staleness checks pass stored lastUpdate values to
 * isCacheStale and report stale when nothing is stored.
 */
package org.valnoria.sni.seminary.datasource.repository.leader

import androidx.lifecycle.asFlow
import androidx.room.withTransaction
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.WardInfoDto
import org.valnoria.sni.core.util.runInTransaction
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import org.valnoria.sni.seminary.datasource.database.leader.GraduationYearItem
import org.valnoria.sni.seminary.datasource.database.leader.ReasonNotAttending
import org.valnoria.sni.seminary.datasource.database.leader.RegistrationStatus
import org.valnoria.sni.seminary.datasource.database.leader.StakeInfo
import org.valnoria.sni.seminary.datasource.database.leader.WardInfo
import org.valnoria.sni.seminary.datasource.database.leader.YouthEnrollment
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfo
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfoPlus
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoBuilding

/**
 * A single injected instance whose only state is the wrapper; every member delegates to a DAO.
 */
@Singleton
class LeaderLocalDataSource @Inject constructor(
    private val databaseWrapper: SeminaryDatabaseWrapper,
) {
    val stakeInfoFlow: Flow<StakeInfo?>
        get() = databaseWrapper.stakeInfoDao.getStakeFlow()

    /**
     * Empties the stake table before saving, so the new stake replaces the stored one instead of
     * joining it.
     */
    suspend fun saveStakeInfo(stakeInfo: StakeInfo) {
        databaseWrapper.stakeInfoDao.run {
            empty()
            save(stakeInfo)
        }
    }

    val wardInfosFlow: Flow<List<WardInfo>>
        get() = databaseWrapper.wardInfoDao.getWardInfosFlow()

    /**
     * Same replace-all pattern for wards; passing an empty list leaves the table empty.
     */
    suspend fun saveWardInfos(wardInfos: List<WardInfo>) {
        databaseWrapper.wardInfoDao.run {
            empty()
            save(*wardInfos.toTypedArray())
        }
    }

    fun getWardInfoFlow(wardId: Int): Flow<WardInfo?> =
        databaseWrapper.wardInfoDao.getWardInfoFlow(wardId)

    suspend fun getWardInfo(wardId: Int) = databaseWrapper.wardInfoDao.getWardInfo(wardId)

    /**
     * Stores the converted ward, then reconciles its children: youth of this ward missing from the
     * DTO are deleted, graduation years are replaced, and each youth is saved with its enrollments
     * replaced.
     */
    fun saveWardInfo(wardInfoDto: WardInfoDto) {
        databaseWrapper.runInTransaction {
            val db = this
            val wardInfo = WardInfo(wardInfoDto)
            val wardId = wardInfo.wardId

            processScope.launch(Dispatchers.IO) { db.withTransaction {
                db.wardInfoDao().save(wardInfo)

                val youthInfos = wardInfoDto.youth?.map { youthInfoDto ->
                    YouthInfo(wardId, youthInfoDto)
                } ?: emptyList()
                // Matching is by id, so stored ids 1, 2, 3 against DTO ids 2, 3, 4 delete only 1,
                // while 4 is added by the loop below; a null youth list deletes every stored youth
                // of the ward.
                val toDelete =
                    db.youthInfoDao().getYouthInfos(wardId).filter { youthInfo -> youthInfos.none { it.id == youthInfo.id } }
                db.youthInfoDao().delete(*toDelete.toTypedArray())

                val graduationYearItems =
                    wardInfoDto.graduationYears?.map { GraduationYearItem(wardId, it) }

                db.graduationYearItemDao().run {
                    // Runs even when the DTO has no graduation years, so a null list clears the
                    // ward's stored years.
                    empty(wardId)
                    if (graduationYearItems != null) {
                        save(*graduationYearItems.toTypedArray())
                    }
                }

                wardInfoDto.youth?.forEach { youthDto ->
                    db.youthInfoDao().save(YouthInfo(wardId, youthDto))
                    // Clearing by youth id before saving keeps old enrollments from lingering when
                    // the list gets shorter.
                    db.youthEnrollmentDao().empty(youthDto.id)
                    // The index is the position in the DTO list counted before nulls are dropped,
                    // so [a, null, b] stores a at 0 and b at 2.
                    val enrollments = youthDto.enrollments?.mapIndexedNotNull { index, enrollment ->
                        enrollment?.let { YouthEnrollment(youthDto.id, index, it) }
                    } ?: emptyList()
                    db.youthEnrollmentDao().save(*enrollments.toTypedArray())
                }
            } }
        }
    }

    /**
     * combine emits only after both sources have emitted, then again whenever either one changes;
     * the result stays null while the youth row is absent, even if enrollments exist.
     */
    fun youthInfoPlusFlow(cmisId: Long): Flow<YouthInfoPlus?> =
        combine(
            databaseWrapper.youthInfoDao.youthInfoFlow(cmisId),
            databaseWrapper.youthEnrollmentDao.getEnrollments(cmisId),
        ) { youthInfo, enrollments ->
            youthInfo?.let { YouthInfoPlus(it, enrollments) }
        }

    fun getYouthInfosByWardIdFlow(wardId: Int): Flow<List<YouthInfo>> =
        databaseWrapper.youthInfoDao.getYouthInfosFlow(wardId)

    suspend fun getAvailableGraduationYears(wardId: Int): List<GraduationYearItem> =
        databaseWrapper.graduationYearItemDao.getAvailableGraduationYears(wardId)

    suspend fun getWardByCmisId(cmisId: Long): WardInfo? =
        databaseWrapper.wardInfoDao.getWardInfoByCmisId(cmisId)

    fun youthInfoFlow(cmisId: Long): Flow<YouthInfo?> =
        databaseWrapper.youthInfoDao.youthInfoFlow(cmisId)

    /**
     * A missing stake row counts as stale.
     */
    suspend fun isStakeInfoStale(): Boolean =
        databaseWrapper.stakeInfoDao.getStake()?.let { isCacheStale(it.lastUpdate) } ?: true

    // the oldest entry decides whether the ward's youth data is stale
    suspend fun isYouthInfoStale(wardId: Int): Boolean =
        databaseWrapper.youthInfoDao.getYouthInfos(wardId).minByOrNull { it.lastUpdate }
            ?.let { isCacheStale(it.lastUpdate) } ?: true

    /**
     * Only DTOs whose id, name and programId are all non-null become buildings, each stamped with
     * the current time as cached; the others are dropped without notice.
     */
    fun saveBuildings(unitId: Long, dtoBuildings: List<DtoBuilding>) {
        databaseWrapper.runInTransaction {
            val db = this
            processScope.launch(Dispatchers.IO) { db.withTransaction {
                val buildings = dtoBuildings.mapNotNull {
                    val buildingId = it.id
                    val buildingName = it.name
                    val programId = it.programId

                    if (buildingId != null && buildingName != null && programId != null) {
                        SeminaryBuilding(
                            buildingId = buildingId,
                            unitId = unitId,
                            buildingName = buildingName,
                            programId = programId,
                            cached = LocalDateTime.now(),
                        )
                    } else {
                        null
                    }
                }

                // remove stored buildings that are no longer in the new list
                val existingBuildings = db.registrationDao().getSeminaryBuildings(unitId)
                // Because this filter compares buildingId, a stored building whose new DTO was
                // dropped for a missing field is deleted as well.
                db.registrationDao().deleteSeminaryBuildings(
                    existingBuildings.filter { buildings.none { building -> building.buildingId == it.buildingId } },
                )
                db.registrationDao().insertSeminaryBuildings(buildings)
            } }
        }
    }

    suspend fun getRecommendedBuildings(unitId: Long) =
        databaseWrapper.registrationDao.getSeminaryBuildings(unitId)

    /**
     * Wraps the DAO's LiveData as a Flow.
     */
    fun getRecommendedBuildingsFlow(unitId: Long) =
        databaseWrapper.registrationDao.getSeminaryBuildingsLive(unitId).asFlow()

    suspend fun getUnitId(cmisId: Long) = databaseWrapper.registrationDao.getUnitId(cmisId)

    /**
     * Moves one youth to a new status and adjusts its ward's counters. A missing youth, a missing
     * ward, or any status other than REGISTERED or NOT_ATTENDING, null included, changes nothing.
     */
    fun updateRegistrationStatus(
        cmisId: Long,
        registrationStatus: RegistrationStatus?,
        reasonNotAttending: ReasonNotAttending?,
    ) {
        databaseWrapper.runInTransaction {
            val db = this
            processScope.launch(Dispatchers.IO) { db.withTransaction {
                // update Youth
                val youthInfo = db.youthInfoDao().youthInfo(cmisId) ?: return@withTransaction
                val wardInfo = db.wardInfoDao().getWardInfo(youthInfo.wardId) ?: return@withTransaction

                when (registrationStatus) {
                    RegistrationStatus.REGISTERED -> {

                        db.youthInfoDao().update(
                            youthInfo.copy(
                                registrationStatus = registrationStatus,
                            ),
                        )

                        // One youth moves from not registered to registered, and both percentages
                        // are computed in floating point and then truncated: with 7 registered, 3
                        // not registered and 20 total youth, registered becomes 8 at 40 percent
                        // and notRegistered becomes 2 at 10 percent.
                        db.wardInfoDao().update(
                            wardInfo.copy(
                                registered = wardInfo.registered + 1,
                                notRegistered = wardInfo.notRegistered - 1,
                                registeredPercent = ((wardInfo.registered + 1.0) * 100 / wardInfo.totalYouth).toInt(),
                                notRegisteredPercent = ((wardInfo.notRegistered - 1.0) * 100 / wardInfo.totalYouth).toInt(),
                            ),
                        )
                    }

                    RegistrationStatus.NOT_ATTENDING -> {
                        db.youthInfoDao().update(
                            youthInfo.copy(
                                registrationStatus = registrationStatus,
                                reasonNotAttending = reasonNotAttending,
                            ),
                        )

                        // Only the notAttending count moves, and the reason is stored on the
                        // youth: 2 of 30 becomes 3, giving 3.0 * 100 / 30 = 10 percent.
                        db.wardInfoDao().update(
                            wardInfo.copy(
                                notAttending = wardInfo.notAttending + 1,
                                notAttendingPercent = ((wardInfo.notAttending + 1.0) * 100 / wardInfo.totalYouth).toInt(),
                            ),
                        )
                    }

                    else -> {
                        return@withTransaction
                    }
                }
            } }
        }
    }

    /**
     * One-shot suspend read of a single youth; youthInfoFlow gives the same row as a Flow.
     */
    suspend fun youthInfo(cmisId: Long) = databaseWrapper.youthInfoDao.youthInfo(cmisId)
}
