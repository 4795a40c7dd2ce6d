/*
 * Serves leader data through three Store caches (stake info, ward info and recommended buildings),
 * each of which fetches a DTO from the remote source, writes it to local storage and streams the
 * local flows back to callers. Before each stream, a blocking staleness check decides whether the
 * Store also refreshes from the network. Youth info, terms, graduation years and unit ids are read
 * only from local storage. Registration posts go only to the remote source, and local registration
 * status is updated in a separate call.
 */
package org.valnoria.sni.seminary.datasource.repository.leader

import android.content.Context
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.core.datasource.webservice.Term
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.StakeInfoDto
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.WardInfoDto
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoBuilding
import org.valnoria.sni.seminary.datasource.database.leader.GraduationYearItem
import org.valnoria.sni.seminary.datasource.database.leader.ReasonNotAttending
import org.valnoria.sni.seminary.datasource.database.leader.RegistrationStatus
import org.valnoria.sni.seminary.datasource.database.leader.StakeInfo
import org.valnoria.sni.seminary.datasource.database.leader.StakeInfoPlus
import org.valnoria.sni.seminary.datasource.database.leader.WardInfo
import org.valnoria.sni.seminary.datasource.database.leader.WardInfoPlus
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfo
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfoPlus
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentRegistrationPost

@Singleton
class LeaderRepository @Inject constructor(
    private val remoteDataSource: LeaderRemoteDataSource,
    private val localDataSource: LeaderLocalDataSource,
) {
    /**
     * The fetcher, reader and writer all ignore the key, so every request shares one cached entry.
     * The reader emits null until a stake row exists and re-emits whenever the stake row or the
     * ward list changes. The writer stores a null ward list from the DTO as an empty list.
     */
    private val stakeInfoStore: Store<String, StakeInfoPlus> = StoreBuilder.from(
        fetcher = Fetcher.ofResult { _: String -> remoteDataSource.getStakeInfoForStore() },
        sourceOfTruth = SourceOfTruth.of(
            reader = { _: String -> localDataSource.stakeInfoFlow.combine(localDataSource.wardInfosFlow) { stakeInfo, wardInfos -> stakeInfo?.let { StakeInfoPlus(it, wardInfos) } } },
            writer = { _: String, dto: StakeInfoDto ->
                val stakeInfo = StakeInfo(dto)
                val wardInfos = dto.wards?.map { WardInfo(it) } ?: listOf()
                localDataSource.saveStakeInfo(stakeInfo)
                localDataSource.saveWardInfos(wardInfos)
            },
        )
    ).build()

    /**
     * Keyed by ward id. The reader emits null until that ward is cached, then pairs it with the
     * youth rows for that ward. The writer hands the whole DTO to the local source instead of
     * converting it here.
     */
    private val wardInfoStore = StoreBuilder.from(
        fetcher = Fetcher.ofResult { wardId: Int -> remoteDataSource.getWardInfoForStore(wardId) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { wardId: Int -> localDataSource.getWardInfoFlow(wardId).combine(localDataSource.getYouthInfosByWardIdFlow(wardId)) { wardInfo, youthInfos -> wardInfo?.let { WardInfoPlus(it, youthInfos) } } },
            writer = { _: Int, dto: WardInfoDto -> localDataSource.saveWardInfo(dto) },
        )
    ).build()

    /**
     * The unit id is passed to the writer so that saved buildings can be read back under the same
     * key.
     */
    private val seminaryBuildingStore = StoreBuilder.from(
        fetcher = Fetcher.ofResult { unitId: Long -> remoteDataSource.getSeminaryBuildingsForStore(unitId) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { unitId: Long -> localDataSource.getRecommendedBuildingsFlow(unitId) },
            writer = { unitId: Long, buildings: List<DtoBuilding> -> localDataSource.saveBuildings(unitId, buildings) },
        )
    ).build()

    fun stakeInfoPlusFlow(): Flow<StoreResponse<StakeInfoPlus?>> {
        // runBlocking holds the calling thread until the IO check finishes. A cached request with
        // refresh true emits local data and also triggers a fetch.
        val isStale = runBlocking(Dispatchers.IO) { localDataSource.isStakeInfoStale() }
        return stakeInfoStore.stream(StoreRequest.cached(key = "", refresh = isStale))
    }

    fun wardInfoPlusFlow(wardId: Int): Flow<StoreResponse<WardInfoPlus?>> {
        // Staleness here is judged from this ward's youth data, not from the ward row itself.
        val isStale = runBlocking(Dispatchers.IO) { localDataSource.isYouthInfoStale(wardId) }
        return wardInfoStore.stream(StoreRequest.cached(key = wardId, refresh = isStale))
    }

    fun seminaryBuildingsFlow(unitId: Long): Flow<StoreResponse<List<SeminaryBuilding>>> {
        // Refresh when nothing is cached or the oldest cached building is stale
        val isStale = runBlocking(Dispatchers.IO) {
            // minByOrNull returns null for an empty list, and null != false is true, so an empty
            // cache forces a refresh.
            localDataSource.getRecommendedBuildings(unitId).minByOrNull { it.cached }
                ?.let { isCacheStale(it.cached) } != false
        }
        return seminaryBuildingStore.stream(StoreRequest.cached(key = unitId, refresh = isStale))
    }

    /**
     * Reads local data only; nothing here triggers a network fetch.
     */
    fun youthInfoPlusFlow(cmisId: Long): Flow<YouthInfoPlus?> {
        return localDataSource.youthInfoPlusFlow(cmisId)
    }
    fun youthInfoFlow(cmisId: Long): Flow<YouthInfo?> {
        return localDataSource.youthInfoFlow(cmisId)
    }

    suspend fun getTermByWardId(context: Context, wardId: Int): String {
        // Returns an empty string when the ward is not cached locally.
        val wardInfo = localDataSource.getWardInfo(wardId) ?: return ""
        return getTerm(context, wardInfo)
    }

    suspend fun getTermByCmisId(context: Context, cmisId: Long): String {
        // Returns an empty string when no ward is found for this youth.
        val wardInfo = localDataSource.getWardByCmisId(cmisId) ?: return ""
        return getTerm(context, wardInfo)
    }

    suspend fun getWardByCmisId(cmisId: Long) = localDataSource.getWardByCmisId(cmisId)

    private fun getTerm(context: Context, wardInfo: WardInfo): String {
        // The API term name is lowercased with the default locale before mapping. The result is
        // the localized term label, a space, and the year.
        return context.getString(Term.apiValueToTerm(wardInfo.termName.lowercase(Locale.getDefault())).stringResId) + " " + wardInfo.termYear
    }

    suspend fun getAvailableGraduationYears(wardId: Int) =
        localDataSource.getAvailableGraduationYears(wardId)

    suspend fun getUnitId(cmisId: Long) =
        localDataSource.getUnitId(cmisId)

    /**
     * Only posts to the remote source. The cached status stays unchanged until
     * updateLocalRegistrationStatus is called.
     */
    suspend fun registerYouth(
        cmisId: Long,
        regYearId: Int,
        studentRegistrationPost: DtoStudentRegistrationPost,
    ) = remoteDataSource.registerYouth(cmisId, regYearId, studentRegistrationPost)

    /**
     * Not suspending, so it runs on the caller's thread. Arguments that are left out reach the
     * local source as null.
     */
    fun updateLocalRegistrationStatus(cmisId: Long, registrationStatus: RegistrationStatus? = null, reasonNotAttending: ReasonNotAttending? = null) {
        localDataSource.updateRegistrationStatus(cmisId, registrationStatus, reasonNotAttending)
    }

    suspend fun youthInfoByCmisId(cmisId: Long) = localDataSource.youthInfo(cmisId)
}
