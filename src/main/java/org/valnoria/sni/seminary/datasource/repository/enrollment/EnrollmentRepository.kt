/*
 * Serves a student's seminary enrollment, term summary and missed-session records by combining a
 * local store with a remote web service. Enrollment and term summary go through
 * NetworkBoundResource, which reads from the database and fetches from the server when forced or
 * when local data is stale. RecordsListLiveData chains two loads: it first waits for the
 * enrollment, then loads that enrollment's records. It folds both results into one
 * StudentRecordComposite inside a Resource. Excusing an absence reads the local record, sends it
 * to the server, and changes the local copy only after a successful response.
 */
package org.valnoria.sni.seminary.datasource.repository.enrollment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.seminary.datasource.database.enrollment.AbsenceCodeType
import org.valnoria.sni.seminary.datasource.database.enrollment.MissedRecord
import org.valnoria.sni.seminary.datasource.database.enrollment.StudentEnrollment
import org.valnoria.sni.seminary.datasource.database.enrollment.TermSummary
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoMissedEnrollmentSession
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoSeminaryEnrollment
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoTermProgress
import timber.log.Timber

@Singleton
class EnrollmentRepository @Inject constructor(
    private val localSource: EnrollmentLocalSource,
    private val remoteSource: EnrollmentRemoteSource
) {

    fun findEnrollmentByStudentId(studentId: Long, force: Boolean): LiveData<Resource<StudentEnrollment>> {
        return object : NetworkBoundResource<StudentEnrollment, List<DtoSeminaryEnrollment>>() {
            override fun loadFromDb() = localSource.getStudentEnrollment(studentId)

            override suspend fun shouldFetch(scope: CoroutineScope, data: StudentEnrollment?): Boolean {
                // The fetch decision ignores the cached data passed in, so even an empty cache is
                // refetched only when forced or stale.
                return force || localSource.isEnrollmentDataStale()
            }

            override suspend fun fetchFromNetwork(scope: CoroutineScope) = remoteSource.getStudentEnrollments(studentId)

            override suspend fun saveNetworkData(scope: CoroutineScope, data: List<DtoSeminaryEnrollment>) {
                // Only the first enrollment in the response is saved, and an empty list passes
                // null to saveEnrollment.
                localSource.saveEnrollment(data.firstOrNull()?.enrollment)
            }
        }.asLiveData()
    }

    /**
     * Emits Loading until both enrollment and records arrive. It emits Success once records load
     * with no error, and Error if the enrollment request failed or returned no data.
     */
    inner class RecordsListLiveData(studentId: Long, val isAttendance: Boolean, force: Boolean) :
            MediatorLiveData<Resource<StudentRecordComposite>>() {
        /**
         * Holds the partial composite as pieces arrive, and the outer mediator maps each change to
         * a Resource state.
         */
        private val internalMediator = MediatorLiveData<StudentRecordComposite>()
        private var isError = false
        private var isRecordsLoaded = false

        init {
            value = Resource.Loading<StudentRecordComposite>()

            addSource(internalMediator) {
                // The flags are read when the posted value is delivered on the main thread.
                // Because postValue always defers delivery, flags assigned just after a postValue
                // call are already set here.
                if (isRecordsLoaded && !isError) {
                    value = Resource.Success(it)
                } else if (isError) {
                    // Error code 0 carries whatever partial composite has been gathered so far.
                    value = Resource.Error(0, it)
                } else {
                    value = Resource.Loading(it)
                }
            }

            // Mediator sources are observed only while active, so this chain runs only while the
            // returned LiveData has active observers.
            startDataRequest(findEnrollmentByStudentId(studentId, force))
        }

        private fun startDataRequest(enrollment: LiveData<Resource<StudentEnrollment>>) {
            internalMediator.addSource(enrollment) { resource ->
                when (resource) {
                    is Resource.Error -> {
                        // Detaching on a terminal state stops later enrollment emissions from
                        // overwriting the composite or starting a second records load.
                        internalMediator.removeSource(enrollment)
                        // Copying keeps any records already present, and otherwise starts a
                        // composite with no records.
                        internalMediator.postValue(
                                internalMediator.value?.copy(enrollment = resource.data)
                                        ?: StudentRecordComposite(resource.data, null)
                        )
                        this.isError = true
                    }
                    is Resource.Success -> {
                        internalMediator.removeSource(enrollment)
                        internalMediator.postValue(
                                internalMediator.value?.copy(enrollment = resource.data)
                                        ?: StudentRecordComposite(resource.data, null)
                        )
                        // Success with no enrollment gives no id to load records by, so it is
                        // treated as an error instead of staying in Loading.
                        if (resource.data == null) {
                            isError = true
                        } else {
                            startRecords(findRecordsByEnrollment(resource.data!!.id, isAttendance))
                        }
                    }
                    is Resource.Loading -> {
                        internalMediator.postValue(
                                internalMediator.value?.copy(enrollment = resource.data)
                                        ?: StudentRecordComposite(resource.data, null)
                        )
                    }
                }
            }
        }

        /**
         * Only the first emitted list is used before detaching, so later database changes to these
         * records are not pushed through.
         */
        private fun startRecords(records: LiveData<List<MissedRecord>>) {
            internalMediator.addSource(records) { list ->
                internalMediator.removeSource(records)
                isRecordsLoaded = true
                internalMediator.postValue(
                        internalMediator.value?.copy(absences = list)
                                ?: StudentRecordComposite(null, list)
                )
            }
        }
    }

    /**
     * Each call builds a new instance that starts its own enrollment request.
     */
    fun findRecordsByStudent(studentId: Long, attendance: Boolean, force: Boolean): RecordsListLiveData {
        return RecordsListLiveData(studentId, attendance, force)
    }

    fun findRecordsByEnrollment(enrollmentId: Long, attendance: Boolean): LiveData<List<MissedRecord>> {
        return localSource.findRecordsByEnrollment(enrollmentId, attendance)
    }

    fun findRecordById(recordId: Long, attendance: Boolean): LiveData<MissedRecord?> {
        return localSource.findRecordById(recordId, attendance)
    }

    fun findTermSummaryByStudentId(studentId: Long, force: Boolean): LiveData<Resource<TermSummary>> {
        return object : NetworkBoundResource<TermSummary, List<DtoTermProgress>>() {
            override fun loadFromDb() = localSource.getStudentTermSummary(studentId)

            override suspend fun shouldFetch(scope: CoroutineScope, data: TermSummary?): Boolean {
                // Staleness here is checked per student, while the enrollment check takes no id.
                return force || localSource.isTermDataStale(studentId)
            }

            override suspend fun fetchFromNetwork(scope: CoroutineScope) = remoteSource.getStudentTermSummary(studentId)

            override suspend fun saveNetworkData(scope: CoroutineScope, data: List<DtoTermProgress>) {
                localSource.saveTermSummary(data)
            }
        }.asLiveData()
    }

    /**
     * The returned value is null while pending. It becomes true on success, or false if the record
     * is missing, the server rejects the request, or anything throws.
     */
    fun markAttendanceExcused(markId: Long): LiveData<Boolean> {
        return MutableLiveData<Boolean>().apply {
            value = null
            // processScope is not tied to the caller, so the request still completes if the caller
            // stops observing.
            processScope.launch(Dispatchers.IO) {
                try {
                    val record = localSource.getAbsenceRecordById(markId)
                    if (record == null) {
                        postValue(false)
                        return@launch
                    }

                    // Every field is copied from the stored record except type and absenceCode,
                    // which are set to the excused values.
                    val params = DtoMissedEnrollmentSession(
                        sessionId = record.sessionId,
                        date = record.date,
                        studentId = record.studentId,
                        classId = record.classId,
                        classEnrollId = record.classEnrollId,
                        classSessionId = record.classSessionId,
                        markId = record.markId,
                        type = EXCUSED,
                        makeUp = record.makeUp,
                        absenceCode = AbsenceCodeType.EXCUSED,
                        notes = record.notes,
                        isTemp = record.isTemp,
                        makeUpWorkCompleted = record.makeUpWorkCompleted,
                    )
                    // execute() makes a blocking call, which runs here on the IO dispatcher.
                    val response = remoteSource.markAttendance(params, params.studentId, params.markId).execute()
                    if (response.isSuccessful) {
                        // The local record is changed only after the server accepts, so a failed
                        // request leaves it as it was.
                        localSource.excuseAbsenceRecord(markId)
                        postValue(true)
                    } else {
                        postValue(false)
                    }
                } catch (e: Exception) {
                    // Catches failures from both the local source and the network, and reports
                    // them to the caller as false.
                    Timber.e(e, "Failed to mark attendance excused.")
                    postValue(false)
                }
            }
        }
    }

    companion object {
        /**
         * Sent as the type field in the excuse request.
         */
        private const val EXCUSED = "Excused"
    }
}
