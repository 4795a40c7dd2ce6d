/*
 * Loads and caches seminary student data: startup profile, guardian and student contacts, alerts
 * and semester info. Reads come in two shapes. NetworkBoundResource subclasses are exposed as
 * LiveData. Suspend functions on the IO dispatcher refresh from the remote source when forced or
 * stale, then re-read the local copy and wrap it in Resource. Writes return a LiveData of
 * PatchingStatus and, on success, start a separate background refresh of the affected contact
 * data. fetchStartupInfo writes role flags and the active student id into preferences before
 * saving the self record.
 */
package org.valnoria.sni.seminary.datasource.repository.student

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.seminary.data.GuardianContactStatus
import org.valnoria.sni.seminary.datasource.database.student.GuardianContact
import org.valnoria.sni.seminary.datasource.database.student.SemesterInfo
import org.valnoria.sni.seminary.datasource.database.student.StudentAlert
import org.valnoria.sni.seminary.datasource.database.student.StudentContact
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGuardianContact
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoParentComposite
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentAlertComposite
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentContact
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentSemInfo
import timber.log.Timber

/**
 * A single instance is shared through injection, so every caller sees the same local sources and
 * preferences.
 */
@Singleton
class StudentRepository @Inject constructor(
    private val prefs: SeminaryPreferencesDataSource,
    private val seminaryService: SeminaryService,
    private val studentLocalSource: StudentLocalSource,
    private val studentRemoteSource: StudentRemoteSource,
    private val studentContactLocalSource: StudentContactLocalSource,
    private val studentAlertLocalSource: StudentAlertLocalSource
) {
    /*
    Network Loading
     */

    fun fetchStartupInfo(): LiveData<Boolean> {
        // The value starts at null; it becomes true once the self record is saved, or false on a
        // failed call or exception. A successful result with null data returns without posting, so
        // the value stays null.
        val liveData = MutableLiveData<Boolean>().apply { value = null }
        // The work runs on processScope rather than the caller's scope, so this returns at once
        // and the result arrives later through postValue.
        processScope.launch(Dispatchers.IO) {
            try {
                val result = studentRemoteSource.getStartupInfo()
                if (!result.successful) {
                    liveData.postValue(false)
                    return@launch
                }
                val self = result.data ?: return@launch
                // The role is matched exactly against these strings; any other role leaves both
                // flags false.
                prefs.setIsParent(self.role == "PARENT")
                prefs.setIsLeader(self.role == "LEADER")
                val students = self.students
                // Only non-parent roles get an active student picked here, taken as the first
                // entry of the list as received that has an id above zero.
                if (!students.isNullOrEmpty() && self.role != "PARENT") {
                    // The id is taken before the filter on the next statement runs, from the list
                    // in the order the server sent it.
                    students.firstOrNull { it.studentId > 0L }?.let { prefs.setActiveStudentId(it.studentId) }
                }
                // A null list becomes empty here, so the let block below always runs. Ids of zero
                // or below are dropped before alerts are requested.
                self.students = self.students.orEmpty().filter { it.studentId > 0L }

                self.students?.let { list ->
                    val ids = list.joinToString(",") { it.studentId.toString() }
                    // execute() blocks, which the IO dispatcher allows; a non-success response
                    // ends startup with false and saves nothing.
                    val alerts = seminaryService.getAlertsCall(ids).execute()
                    if (!alerts.isSuccessful) {
                        liveData.postValue(false)
                        return@launch
                    }
                    alerts.body()?.let { alertLevel ->
                        alertLevel.forEach { alert ->
                            list.firstOrNull { it.studentId == alert.studentId }?.let { dto ->
                                dto.alert = alert
                                // One blocking graduation-year request is made per matched alert,
                                // so N students mean N extra calls. Any failure aborts the whole
                                // startup before saveSelf.
                                val resp = studentRemoteSource.getGraduationYear(dto.studentId).execute()
                                if (!resp.isSuccessful) {
                                    liveData.postValue(false)
                                    return@launch
                                }
                                // This is kept when no entry's schoolYearId equals the alert's
                                // gradYearId, or when that entry has no name.
                                var gradYear = ""
                                resp.body()?.let { gradYears ->
                                    gradYears.firstOrNull { it.schoolYearId == alert.gradYearId }?.let {
                                        it.gradYearName?.let { name ->
                                            gradYear = name
                                        }
                                    }
                                }
                                alert.graduationYear = gradYear
                            }
                        }
                    }
                }

                // Saving happens only after every alert and graduation year has resolved, so a
                // partial failure leaves the stored self record untouched.
                studentLocalSource.saveSelf(self)
                liveData.postValue(true)
            } catch (e: Exception) {
                // Exceptions are logged at debug level only and reported to the observer as false.
                Timber.d(e, "Error pulling seminary startup info")
                liveData.postValue(false)
            }
        }
        return liveData
    }

    /**
     * A refetch happens when forced or when the local contacts for this student are stale.
     * Observers read the database LiveData; the whole DTO list is saved as returned.
     */
    fun getGuardianContacts(studentId: Long, force: Boolean) =
        object : NetworkBoundResource<List<GuardianContact>, List<DtoGuardianContact>>() {
            override suspend fun saveNetworkData(scope: CoroutineScope, data: List<DtoGuardianContact>) =
                studentContactLocalSource.saveContacts(data)

            override suspend fun shouldFetch(scope: CoroutineScope, data: List<GuardianContact>?): Boolean =
                force || studentContactLocalSource.isContactDataStale(studentId)

            override fun loadFromDb(): LiveData<List<GuardianContact>?> =
                studentLocalSource.getStudentGuardianContactsLiveData(studentId)

            override suspend fun fetchFromNetwork(scope: CoroutineScope) =
                studentRemoteSource.getStudentGuardianContacts(studentId)

        }.asLiveData()

    /**
     * The network returns a list, but the database side exposes the single contact stored for this
     * student id.
     */
    fun getStudentContact(studentId: Long, force: Boolean) =
        object : NetworkBoundResource<StudentContact, List<DtoStudentContact>>() {
            override suspend fun saveNetworkData(scope: CoroutineScope, data: List<DtoStudentContact>) =
                studentContactLocalSource.saveStudentContact(data)

            override suspend fun shouldFetch(scope: CoroutineScope, data: StudentContact?): Boolean =
                force || studentContactLocalSource.isStudentContactDataStale(studentId)

            override fun loadFromDb(): LiveData<StudentContact?> =
                studentContactLocalSource.getStudentContactLiveData(studentId)

            override suspend fun fetchFromNetwork(scope: CoroutineScope) =
                studentRemoteSource.getStudentContact(studentId)

        }.asLiveData()

    /**
     * Returns Error when the remote call fails, returns no data, or the saved record cannot be
     * read back by id. When not forced and the data is fresh, only the local copy is read.
     */
    suspend fun fetchStudentContact(studentId: Long, force: Boolean): Resource<StudentContact> =
        withContext(Dispatchers.IO) {
            val defaultValue = Resource.Error<StudentContact>()
            if (force || studentContactLocalSource.isStudentContactDataStale(studentId)) {
                val serverResult = studentRemoteSource.getStudentContact(studentId)
                // Data is checked for null before the success flag, so a successful response with
                // null data also falls through to the default Error.
                serverResult.data?.let {
                    if (serverResult.successful) {
                        studentContactLocalSource.saveStudentContact(it)

                        studentContactLocalSource.getStudentContactById(studentId)?.let {
                            return@withContext Resource.Success(it)
                        } ?: return@withContext defaultValue
                    }
                }
            } else {
                studentContactLocalSource.getStudentContactById(studentId)?.let {
                    return@withContext Resource.Success(it)
                } ?: return@withContext defaultValue
            }
            defaultValue
        }


    /**
     * Staleness is checked per student, but the lookup afterwards is by contactId against
     * everything saved locally.
     */
    suspend fun fetchGuardianContact(studentId: Long, contactId: Long, force: Boolean): Resource<GuardianContact> =
        withContext(Dispatchers.IO) {
            val defaultValue = Resource.Error<GuardianContact>()
            if (force || studentContactLocalSource.isContactDataStale(studentId)) {
                val serverResult = studentRemoteSource.getStudentGuardianContacts(studentId)
                // Here the success flag is checked first, then data; both must hold before saving.
                if (serverResult.successful) {
                    serverResult.data?.let {
                        studentContactLocalSource.saveContacts(it)

                        studentContactLocalSource.getContactById(contactId)?.let {
                            return@withContext Resource.Success(it)
                        } ?: return@withContext defaultValue
                    }
                }
            } else {
                studentContactLocalSource.getContactById(contactId)?.let {
                    return@withContext Resource.Success(it)
                } ?: return@withContext defaultValue
            }
            defaultValue
        }

    /**
     * Refreshes only when stale, with no force option. A failed refresh is ignored and the
     * existing local contacts are evaluated.
     */
    suspend fun getStudentPrimaryContactStatus(studentId: Long): GuardianContactStatus = withContext(Dispatchers.IO) {
        if (studentContactLocalSource.isContactDataStale(studentId)) {
            val contactResult = studentRemoteSource.getStudentGuardianContacts(studentId)
            if (contactResult.successful) {
                contactResult.data?.let {
                    studentContactLocalSource.saveContacts(it)
                }
            }
        }
        val contacts = studentLocalSource.getStudentGuardianContacts(studentId)
        // Takes the first contact flagged primary. No primary gives MISSING_CONTACT; a primary
        // whose address fails hasValidAddress gives MISSING_ADDRESS carrying that contact's id.
        val primaryContact = contacts.firstOrNull { it.isPrimary }
        when {
            primaryContact == null -> GuardianContactStatus.MISSING_CONTACT
            !primaryContact.hasValidAddress() -> GuardianContactStatus.MISSING_ADDRESS(primaryContact.contactId)
            else -> GuardianContactStatus.VALID
        }
    }

    /**
     * Same pattern keyed by student id, with staleness judged by the semester data rather than the
     * contact data.
     */
    fun getSemesterInfo(studentId: Long, force: Boolean) =
        object : NetworkBoundResource<SemesterInfo, DtoStudentSemInfo>() {
            override suspend fun saveNetworkData(scope: CoroutineScope, data: DtoStudentSemInfo) {
                studentLocalSource.saveSemesterInfo(data)
            }

            override suspend fun shouldFetch(scope: CoroutineScope, data: SemesterInfo?): Boolean {
                return force || studentLocalSource.isSemesterDataStale(studentId)
            }

            override fun loadFromDb(): LiveData<SemesterInfo?> {
                return studentLocalSource.getSemesterInfo(studentId)
            }

            override suspend fun fetchFromNetwork(scope: CoroutineScope) = studentRemoteSource.getSemesterInfo(studentId)

        }.asLiveData()

    /**
     * Staleness is checked without an id, covering the whole list. The composite response is saved
     * through the alert source, and all stored alerts are observed.
     */
    fun getStudents(force: Boolean): LiveData<Resource<List<StudentAlert>>> =
        object : NetworkBoundResource<List<StudentAlert>, DtoParentComposite>() {
            override suspend fun saveNetworkData(scope: CoroutineScope, data: DtoParentComposite) =
                studentAlertLocalSource.saveStudentAlerts(data)

            override suspend fun shouldFetch(scope: CoroutineScope, data: List<StudentAlert>?): Boolean =
                force || studentLocalSource.isStudentDataStale()

            override fun loadFromDb(): LiveData<List<StudentAlert>> =
                studentAlertLocalSource.findAllStudentAlerts()

            override suspend fun fetchFromNetwork(scope: CoroutineScope) =
                studentRemoteSource.getParentComposite()

        }.asLiveData()

    /**
     * Single-student variant: it fetches one composite and observes that student's alert row.
     */
    fun getStudent(studentId: Long, force: Boolean) =
        object : NetworkBoundResource<StudentAlert, DtoStudentAlertComposite>() {
            override suspend fun saveNetworkData(scope: CoroutineScope, data: DtoStudentAlertComposite) =
                studentAlertLocalSource.saveStudentAlert(data)

            override suspend fun shouldFetch(scope: CoroutineScope, data: StudentAlert?): Boolean =
                force || studentLocalSource.isStudentDataStale(studentId)

            override fun loadFromDb(): LiveData<StudentAlert?> =
                studentAlertLocalSource.findStudentAlertByIdLiveData(studentId)

            override suspend fun fetchFromNetwork(scope: CoroutineScope) =
                studentRemoteSource.getStudentComposite(studentId)

        }.asLiveData()

    /**
     * Mirrors fetchStudentContact, with Error for remote failure, null data or a missing local row
     * after saving.
     */
    suspend fun fetchStudentAlert(studentId: Long, force: Boolean): Resource<StudentAlert> =
        withContext(Dispatchers.IO) {
            val defaultValue = Resource.Error<StudentAlert>()
            if (force || studentLocalSource.isStudentDataStale(studentId)) {
                val serverResult = studentRemoteSource.getStudentComposite(studentId)
                serverResult.data?.let {
                    if (serverResult.successful) {
                        studentAlertLocalSource.saveStudentAlert(it)

                        studentAlertLocalSource.findStudentAlertById(studentId)?.let {
                            return@withContext Resource.Success(it)
                        } ?: return@withContext defaultValue
                    }
                }
            } else {
                studentAlertLocalSource.findStudentAlertById(studentId)?.let {
                    return@withContext Resource.Success(it)
                } ?: return@withContext defaultValue
            }
            defaultValue
        }

    /**
     * The status starts as RUNNING on the calling thread; create chooses between the create and
     * update remote calls.
     */
    fun updateGuardianContact(dto: DtoGuardianContact, create: Boolean): MutableLiveData<PatchingStatus> {
        val status = MutableLiveData<PatchingStatus>().apply { value = PatchingStatus.RUNNING }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val serviceResponse = when (create) {
                    true -> studentRemoteSource.createGuardianContact(dto)
                    false -> studentRemoteSource.updateGuardianContact(dto)
                }
                if (serviceResponse.successful) {
                    // The contact refresh is launched as its own coroutine and not awaited, so
                    // SUCCESS can be posted before the local contacts change.
                    fetchContacts(dto.studentId)
                    return@launch status.postValue(PatchingStatus.SUCCESS)
                }
                status.postValue(PatchingStatus.ERROR)
            } catch (e: Exception) {
                Timber.e(e, "Failed to ${if (create) "create" else "update"} contact.")
                status.postValue(PatchingStatus.ERROR)
            }
        }
        return status
    }

    /**
     * Failures are dropped: an unsuccessful response saves nothing and reports nothing to any
     * observer.
     */
    private fun fetchContacts(studentId: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            val serverResponse = studentRemoteSource.fetchGuardianContacts(studentId)
            if (serverResponse.successful) {
                serverResponse.data?.let { studentContactLocalSource.saveContacts(it) }
            }
        }
    }

    /**
     * Here create only changes the log wording; the same update call runs either way.
     */
    fun updateStudentContact(dto: DtoStudentContact, create: Boolean): MutableLiveData<PatchingStatus> {
        val status = MutableLiveData<PatchingStatus>().apply { value = PatchingStatus.RUNNING }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val serviceResponse = studentRemoteSource.updateStudentContact(dto)
                if (serviceResponse.successful) {
                    // This resolves to the private one-argument overload below, not the suspend
                    // fetchStudentContact with a force flag.
                    fetchStudentContact(dto.getStudentId())
                    return@launch status.postValue(PatchingStatus.SUCCESS)
                }
                status.postValue(PatchingStatus.ERROR)
            } catch (e: Exception) {
                Timber.e(e, "Failed to ${if (create) "create" else "update"} contact.")
                status.postValue(PatchingStatus.ERROR)
            }
        }
        return status
    }

    /**
     * Like fetchContacts, it runs detached on GlobalScope and saves only when the response
     * succeeds.
     */
    private fun fetchStudentContact(studentId: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            val serverResponse = studentRemoteSource.getStudentContact(studentId)
            if (serverResponse.successful) {
                serverResponse.data?.let { studentContactLocalSource.saveStudentContact(it) }
            }
        }
    }

    /**
     * RUNNING is set before the request starts; each path that leaves the launched block posts
     * ERROR or SUCCESS, including the exception path.
     */
    enum class PatchingStatus {
        RUNNING,
        ERROR,
        SUCCESS
    }
}
