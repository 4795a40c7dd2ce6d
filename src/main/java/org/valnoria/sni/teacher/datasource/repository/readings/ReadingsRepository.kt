/*
 * Serves a class's reading assignments and reading marks by combining a local data source with a
 * remote one. The three read methods each build a NetworkBoundResource that loads from local
 * storage, decides whether to fetch, fetches remotely and saves the result, and exposes it as
 * LiveData of Resource. The mark methods run blocking network calls on background coroutines and
 * save successful responses locally. They report progress either on notifyOnErrorLiveEvent
 * (class-level actions) or through setNetworkStatus (per-student actions).
 * getDefaultReadingAssignment runs synchronously and falls back to the network only when no local
 * assignment exists.
 */
package org.valnoria.sni.teacher.datasource.repository.readings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.teacher.datasource.database.readings.ClassReadingMark
import org.valnoria.sni.teacher.datasource.database.readings.ReadingAssignment
import org.valnoria.sni.teacher.datasource.database.readings.ReadingMark
import org.valnoria.sni.teacher.datasource.repository.NetworkState
import org.valnoria.sni.teacher.datasource.repository.State
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingAssignment
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingMark
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingUpdate
import org.valnoria.sni.teacher.datasource.webservice.dto.composites.DtoClassReadingsComposite
import org.valnoria.sni.teacher.util.assignmentTitle
import org.valnoria.sni.teacher.util.firstId
import org.valnoria.sni.teacher.ux.session.SessionViewModel
import timber.log.Timber

/**
 * Scoped as a singleton, so every injected user shares the status LiveData objects and the
 * per-student map below.
 */
@Singleton
class ReadingsRepository @Inject constructor(
    val readingsLocal: ReadingsLocalDataSource,
    val readingsRemote: ReadingsRemoteDataSource
) {

    /**
     * Two-thread pool for the batch mark methods, so at most two such jobs run their blocking
     * calls at once.
     */
    private val networkDispatcher: ExecutorCoroutineDispatcher = Executors
        .newFixedThreadPool(2)
        .asCoroutineDispatcher()

    /**
     * Receives LOADING, then COMPLETE or ERROR, from markStudentReading and markAllReadings.
     * postValue is used because posting happens on background threads. Error text travels on the
     * shared State.ERROR object, so its message is assigned before each post.
     */
    val notifyOnErrorLiveEvent = MutableLiveData<State>()
    /**
     * Only keeps the latest posted value, and postValue can merge quick successive posts, so a
     * state for one student may never reach observers.
     */
    val networkStatusLiveData = MutableLiveData<NetworkState>()
    /**
     * Holds the latest state for every enrollId, so states lost by the LiveData merging above can
     * still be read here; writes go through setNetworkStatus under a lock.
     */
    val networkStatusByStudentMap = HashMap<Long, NetworkState>()

    fun getStudentReadingMarks(classId: Long, readingAssignmentId: Long, forceRefresh: Boolean = false): LiveData<Resource<List<ClassReadingMark>>> =
        object: NetworkBoundResource<List<ClassReadingMark>, DtoClassReadingsComposite>() {
            override suspend fun saveNetworkData(scope: CoroutineScope, data: DtoClassReadingsComposite) =
                readingsLocal.saveClassReadings(data)

            // Always fetches, so the locally stored marks are followed by fresh network data on
            // every call.
            override suspend fun shouldFetch(scope: CoroutineScope, data: List<ClassReadingMark>?): Boolean {
                return true
            }

            override suspend fun fetchFromNetwork(scope: CoroutineScope) =
                readingsRemote.getClassReadings(classId, readingAssignmentId)

            // Reads by readingAssignmentId alone; classId is only used for the network request.
            override fun loadFromDb() =
                readingsLocal.getStudentReadingMarks(readingAssignmentId)

        }.asLiveData()

    fun getClassAssignments(classId: Long, forceRefresh: Boolean = false): LiveData<Resource<List<ReadingAssignment>>> =
        object: NetworkBoundResource<List<ReadingAssignment>, List<DtoReadingAssignment>>() {
            override suspend fun saveNetworkData(scope: CoroutineScope, data: List<DtoReadingAssignment>) =
                readingsLocal.saveClassAssignments(data)

            override suspend fun shouldFetch(scope: CoroutineScope, data: List<ReadingAssignment>?): Boolean {
                // Refetches when the caller forces it or the local source reports this class's
                // assignments as stale.
                return forceRefresh || readingsLocal.areReadingAssignmentsStale(classId)
            }

            override fun loadFromDb(): LiveData<List<ReadingAssignment>> {
                val classAssignments = readingsLocal.getClassAssignments(classId)
                // Attach the reading parts to each assignment off the main thread
                return classAssignments.switchMap { list ->
                    val data = MutableLiveData<List<ReadingAssignment>>()
                    // Each new list from the database starts an IO coroutine that fills in the
                    // parts of every assignment, for example three getReadingParts calls for three
                    // assignments, and then posts the list once. The switchMap returns the
                    // still-empty LiveData at once, and the assignment objects are changed in
                    // place.
                    GlobalScope.launch(Dispatchers.IO) {
                        for (assignment in list) {
                            assignment.parts = readingsLocal.getReadingParts(assignment.id)
                        }
                        data.postValue(list)
                    }
                    data
                }
            }

            override suspend fun fetchFromNetwork(scope: CoroutineScope) =
                readingsRemote.getClassAssignments(classId)

        }.asLiveData()

    fun findReadingMarksForStudent(classId: Long, enrollId: Long, forceRefresh: Boolean): LiveData<Resource<List<ReadingMark>>> =
        object: NetworkBoundResource<List<ReadingMark>, List<DtoReadingMark>>() {
            // Stored under enrollId so that loadFromDb and the staleness check read the same
            // student's marks.
            override suspend fun saveNetworkData(scope: CoroutineScope, data: List<DtoReadingMark>) =
                readingsLocal.saveReadingMarksForStudent(enrollId, data)

            override suspend fun shouldFetch(scope: CoroutineScope, data: List<ReadingMark>?): Boolean {
                return forceRefresh || readingsLocal.areReadingMarksForStudentStale(enrollId)
            }

            override fun loadFromDb() =
                readingsLocal.getReadingMarksForStudent(enrollId)

            override suspend fun fetchFromNetwork(scope: CoroutineScope) =
                readingsRemote.findAssignmentMarksForStudent(classId, enrollId)

        }.asLiveData()

    fun markStudentReading(classId: Long, enrollmentId: Long, readingAssignmentId: Long, complete: Boolean) {
        // Dispatchers.IO is used because execute() blocks the thread until the response arrives.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                notifyOnErrorLiveEvent.postValue(State.LOADING)
                val dtoReadingUpdate = DtoReadingUpdate(enrollmentId, readingAssignmentId, complete)
                val callMarkStudentReading = readingsRemote.markStudentReading(classId, dtoReadingUpdate)
                val response = callMarkStudentReading.execute()
                if (response.isSuccessful) {
                    val readingUpdate = response.body()
                    // A successful response with a null body saves nothing but still reports
                    // COMPLETE.
                    readingUpdate?.also { readingsLocal.saveReadingMarkForStudent(it)}
                    notifyOnErrorLiveEvent.postValue(State.COMPLETE)
                } else {
                    // Set before posting because observers read the message from the shared
                    // State.ERROR object.
                    State.ERROR.message = "Unable to mark reading."
                    notifyOnErrorLiveEvent.postValue(State.ERROR)
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to mark student reading.")
                State.ERROR.message = "Unable to mark reading. $e"
                notifyOnErrorLiveEvent.postValue(State.ERROR)
            }
        }
    }

    fun markAllReadings(classId: Long, readingId: Long, complete: Boolean) {
        // Runs on the two-thread pool rather than Dispatchers.IO.
        GlobalScope.launch(networkDispatcher) {
            try {
                notifyOnErrorLiveEvent.postValue(State.LOADING)
                val call = readingsRemote.markAllReadings(classId, readingId, complete)
                val response = call.execute()
                if (response.isSuccessful) {
                    val readingMarks = response.body()
                    // Each returned mark is saved one at a time through the same method used for
                    // single marks.
                    readingMarks?.forEach { readingsLocal.saveReadingMarkForStudent(it)}
                    notifyOnErrorLiveEvent.postValue(State.COMPLETE)
                } else {
                    State.ERROR.message = "Unable to mark all readings."
                    notifyOnErrorLiveEvent.postValue(State.ERROR)
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to mark all readings")
                State.ERROR.message = "Unable to mark all readings. $e"
                notifyOnErrorLiveEvent.postValue(State.ERROR)
            }
        }
    }

    fun markAllReadingsForStudent(readings: List<ReadingAssignment>, marks: Map<Long,ReadingMark>, classId: Long, enrollId: Long, complete: Boolean) {
        // Called before launching, so the map shows LOADING for this student as soon as the call
        // returns.
        setNetworkStatus(enrollId, State.LOADING)
        GlobalScope.launch(networkDispatcher) {
            try {
                var hasError = false
                readings.forEach { readingAssignment ->
                    val mark = marks[readingAssignment.id]
                    // A request is sent only when it changes something. With complete = true,
                    // readings [1, 2] and marks {1: not complete}, both readings are sent. With
                    // complete = false and marks {1: complete}, only reading 1 is sent, because a
                    // missing mark is left alone.
                    val update = if (mark != null) {
                        if (mark.complete != complete) {
                            DtoReadingUpdate(enrollId, readingAssignment.id, complete)
                        } else {
                            null
                        }
                    } else if (complete) {
                        DtoReadingUpdate(enrollId, readingAssignment.id, complete)
                    } else {
                        null
                    }

                    // Requests run one after another. A failed response only sets hasError and the
                    // loop continues, but a thrown exception leaves the loop and skips the
                    // remaining readings.
                    update?.let {
                        val call = readingsRemote.markStudentReading(classId, it)
                        val response = call.execute()
                        if (response.isSuccessful) {
                            // Saves through saveReadingMarkOnlyForStudent, unlike the single-mark
                            // methods.
                            response.body()?.let { readingsLocal.saveReadingMarkOnlyForStudent(it) }
                        } else {
                            hasError = true
                        }
                    }
                }
                if (hasError) {
                    // One final state covers the whole batch, so any single failed reading turns
                    // it into ERROR.
                    setNetworkStatus(enrollId, State.ERROR, "Unable to mark all readings.")
                } else {
                    setNetworkStatus(enrollId, State.COMPLETE)
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to mark all readings")
                setNetworkStatus(enrollId, State.ERROR, "Unable to mark all readings. $e")
            }
        }
    }

    fun markReadingForStudent(classId: Long, enrollId: Long, readingAssignmentId: Long, complete: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Unlike the batch method, LOADING is recorded inside the coroutine, after the
                // launch.
                setNetworkStatus(enrollId, State.LOADING)
                val dtoReadingUpdate = DtoReadingUpdate(enrollId, readingAssignmentId, complete)
                val callMarkStudentReading = readingsRemote.markStudentReading(classId, dtoReadingUpdate)
                val response = callMarkStudentReading.execute()
                if (response.isSuccessful) {
                    val readingUpdate = response.body()
                    readingUpdate?.also { readingsLocal.saveReadingMarkForStudent(it)}
                    setNetworkStatus(enrollId, State.COMPLETE)
                } else {
                    // Unsuccessful responses carry no message; only exceptions add one.
                    setNetworkStatus(enrollId, State.ERROR)
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to mark student reading.")
                setNetworkStatus(enrollId, State.ERROR, "Unable to mark reading. $e")
            }
        }
    }

    fun setNetworkStatus(enrollId: Long, state: State, message: String? = null) {
        val networkState = NetworkState(enrollId, state, message)
        // Locked because coroutines on several threads can write at the same time.
        synchronized(networkStatusByStudentMap) {
            networkStatusByStudentMap[enrollId] = networkState
        }
        networkStatusLiveData.postValue(networkState)
    }

    fun getDefaultReadingAssignment(classId: Long): SessionViewModel.ReadingAssignmentArgs? {
        // Runs on the caller's thread. It reads local data first and contacts the network only
        // when the local result is empty.
        return readingsLocal.getFirstReadingAssignment(classId).let { readingParts ->
            if (readingParts.isEmpty()) {
                readingsRemote.getClassAssignments(classId).let { response ->
                    if (response.successful) {
                        // A successful response with null data is saved as an empty list, after
                        // which the local data is read again.
                        readingsLocal.saveClassAssignments(response.data ?: emptyList())
                        readingsLocal.getFirstReadingAssignment(classId)
                    } else {
                        readingParts
                    }
                }
            } else {
                readingParts
            }
        }.let { readingParts ->
            if (readingParts.isEmpty()) {
                null
            } else {
                // Builds the arguments from the first id and the title derived from the parts.
                readingParts.assignmentTitle().let { title ->
                    SessionViewModel.ReadingAssignmentArgs(readingParts.firstId, title)
                }
            }
        }
    }
}
