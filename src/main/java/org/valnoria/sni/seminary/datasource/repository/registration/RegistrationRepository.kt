/*
 * Gives access to student seminary registration data by combining a local store with a remote
 * service. Registration reads refresh from the network only when forced or when the local copy is
 * stale, either as observable LiveData or as a one-shot suspend call. Updates are posted remotely
 * first and then mirrored locally using fields from the stored record. Building search returns
 * mapped remote results without storing them, and the remaining getters read only local data.
 */
package org.valnoria.sni.seminary.datasource.repository.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.seminary.data.SearchDistance
import org.valnoria.sni.seminary.data.SeminaryRegistration
import org.valnoria.sni.seminary.datasource.database.registration.GraduationYear
import org.valnoria.sni.seminary.datasource.database.registration.ProgramContact
import org.valnoria.sni.seminary.datasource.database.registration.Registration
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoRegistrationComposite
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentRegistration
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentRegistrationPost

import timber.log.Timber

@Singleton
class RegistrationRepository @Inject constructor(private val registrationLocalSource: RegistrationLocalSource,
                                                 private val registrationRemoteSource: RegistrationRemoteSource) {

    /**
     * Statuses for updateRegistration: RUNNING is set before the call returns, then exactly one of
     * ERROR or SUCCESS is posted.
     */
    enum class RegistrationStatus {
        RUNNING, ERROR, SUCCESS
    }

    /**
     * Network results are saved under both studentId and unitId, but loadFromDb observes by
     * studentId alone, so the observed row is whatever was last saved for that student.
     */
    fun getStudentRegistration(studentId: Long, unitId: Long, force: Boolean): LiveData<Resource<Registration>> = object: NetworkBoundResource<Registration, DtoRegistrationComposite>() {
        override suspend fun saveNetworkData(scope: CoroutineScope, data: DtoRegistrationComposite) {
            registrationLocalSource.saveRegistrationComposite(data, studentId, unitId)
        }

        override suspend fun shouldFetch(scope: CoroutineScope, data: Registration?): Boolean {
            // When force is true, the network is fetched whatever is cached; otherwise staleness
            // is judged per student, not per unit.
            return force || registrationLocalSource.isRegistrationStale(studentId)
        }

        override fun loadFromDb(): LiveData<Registration> {
            return registrationLocalSource.getRegistrationLiveData(studentId)
        }

        override suspend fun fetchFromNetwork(scope: CoroutineScope): ApiResponse<DtoRegistrationComposite> {
            return registrationRemoteSource.getRegistrationData(studentId, unitId)
        }

    }.asLiveData()

    /**
     * Makes the same fetch decision as getStudentRegistration but returns a single result on the
     * IO dispatcher.
     */
    suspend fun fetchStudentRegistration(studentId: Long, unitId: Long, force: Boolean): Resource<Registration> = withContext(Dispatchers.IO) {
        if (force || registrationLocalSource.isRegistrationStale(studentId)) {
            val networkResponse = registrationRemoteSource.getRegistrationData(studentId, unitId)
            val data = networkResponse.data
            // A failed or empty response gives an Error with no model, even if an older cached
            // registration exists.
            if (!networkResponse.successful || data == null)
                Resource.Error(model = null)
            else {
                registrationLocalSource.saveRegistrationComposite(data, studentId, unitId)
                // The result is read back after saving, so callers get the stored form rather than
                // the raw response.
                val registration = registrationLocalSource.getRegistration(studentId)
                if (registration == null) Resource.Error(model = null) else Resource.Success(registration)
            }
        }
        else {
            val registration = registrationLocalSource.getRegistration(studentId)
            if (registration == null) Resource.Error(model = null) else Resource.Success(registration)
        }
    }

    /**
     * Returns the LiveData at once; RUNNING uses setValue and so must be called on the main
     * thread, while later states use postValue from the IO coroutine.
     */
    fun updateRegistration(seminaryRegistration: SeminaryRegistration): LiveData<RegistrationStatus> {
        val data = MutableLiveData<RegistrationStatus>()
        data.value = RegistrationStatus.RUNNING
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Load the stored registration while the update is being posted
                var registration: Registration? = null
                // The local read runs concurrently with the network post and writes into the
                // captured variable; it is only awaited once the post succeeds.
                val task = async {
                    registration = registrationLocalSource.getRegistration(seminaryRegistration.studentId)
                }

                val registrationPost = DtoStudentRegistrationPost(
                        studentId = seminaryRegistration.studentId,
                        gradYearId = seminaryRegistration.gradYearId,
                        registrationYearId = seminaryRegistration.registrationYearId,
                        planningToAttend = seminaryRegistration.planningToAttend,
                        buildingId = seminaryRegistration.buildingId,
                        parentalAgreementDocumentId = seminaryRegistration.parentalAgreementDocumentId,
                        notAttendReason = seminaryRegistration.notAttendReason,
                        parentalAgreementAccepted = seminaryRegistration.parentalAgreementAccepted,
                        incomingFromLeader = seminaryRegistration.incomingFromLeader)

                val registrationResponse = registrationRemoteSource.updateStudentRegistration(registrationPost)

                // Awaiting here guarantees the captured registration is assigned before it is read
                // below.
                if (registrationResponse.successful) {
                    task.await()
                    try {
                        // With no stored registration nothing is written locally, yet SUCCESS is
                        // still posted. The agreement document id, the previously-registered flag
                        // and unitId come from the stored record because the post does not carry
                        // them.
                        registration?.let { r ->
                            val registrationToSave = registrationPost.let {
                                DtoStudentRegistration(it, r.currentAgreementDocId, r.previouslyRegistered)
                            }
                            registrationLocalSource.saveRegistration(registrationToSave, r.unitId)
                        }
                        data.postValue(RegistrationStatus.SUCCESS)
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to register student.")
                        data.postValue(RegistrationStatus.ERROR)
                    }
                }
                else
                    data.postValue(RegistrationStatus.ERROR)
            }
            catch (e: Exception) {
                // Catches exceptions from building or sending the post, logs them and reports
                // ERROR.
                Timber.e(e, "Failed to register student.")
                data.postValue(RegistrationStatus.ERROR)
            }
        }
        return data
    }

    /**
     * Search results are returned but not stored; callers persist a chosen building through
     * updateOrAddSeminaryBuilding. An unsuccessful response or null data gives an empty list.
     */
    suspend fun searchSeminaryBuildingsByAddress(query: String, searchDistance: SearchDistance, unitId: Long): List<SeminaryBuilding> = withContext(Dispatchers.IO) {
        val response = registrationRemoteSource.searchSeminaryBuildingsByAddress(query, searchDistance)
        val data = response.data

        if (response.successful && data != null) {
            // Entries with no building, or whose building lacks an id, name or programId, are
            // dropped. For example, three results where one has no name yield two buildings, each
            // tagged with the given unitId and its reported distance.
            data.mapNotNull { buildingResponse ->
                buildingResponse.building?.let { building ->
                    if (building.id != null && building.name != null && building.programId != null) {
                        SeminaryBuilding(buildingId = building.id!!,
                                unitId = unitId,
                                buildingName = building.name!!,
                                programId = building.programId!!,
                                distance = buildingResponse.distance)
                    }
                    else null
                }
            }
        }
        else
            emptyList()
    }

    /**
     * Writes the building to the local store on the IO dispatcher.
     */
    suspend fun updateOrAddSeminaryBuilding(seminaryBuilding: SeminaryBuilding) = withContext(Dispatchers.IO) {
        registrationLocalSource.saveBuilding(seminaryBuilding)
    }

    /**
     * This getter and the ones below pass local LiveData through unchanged and never trigger a
     * network refresh.
     */
    fun getGradYears(studentId: Long): LiveData<List<GraduationYear>> = registrationLocalSource.getGradYears(studentId)

    fun getGradYearById(schoolYearId: Long): LiveData<GraduationYear> = registrationLocalSource.getGradYearById(schoolYearId)

    fun getSeminaryBuildingByBuildingId(buildingId: Long): LiveData<SeminaryBuilding> = registrationLocalSource.getSeminaryBuildingByBuildingId(buildingId)

    fun getSeminaryBuildings(unitId: Long): LiveData<List<SeminaryBuilding>> = registrationLocalSource.getSeminaryBuildings(unitId)

    fun getProgramContact(unitId: Long): LiveData<ProgramContact> = registrationLocalSource.getProgramContact(unitId)

}
