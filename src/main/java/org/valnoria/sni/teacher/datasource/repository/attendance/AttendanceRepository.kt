/*
 * Connects a teacher's class, session, student and mark data held in a local store with a remote
 * service. Reads either go straight to the local store or are built as NetworkBoundResource
 * objects: those supply a local query, a fetch rule of "forced or stale", a remote fetch and a
 * local save. Writes run in GlobalScope on a two-thread pool and block on each remote call. After
 * a successful response they save the returned mark id locally. Results come back as a per-call
 * Boolean LiveData for a single mark, as shared status LiveData plus per-enrollment maps for bulk
 * marking, and as string resource ids for messaging.
 */
package org.valnoria.sni.teacher.datasource.repository.attendance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.sni.R
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMark
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClass
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSession
import org.valnoria.sni.teacher.datasource.repository.NetworkState
import org.valnoria.sni.teacher.datasource.repository.State
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoSessionMark
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoStudentDetails
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoTeacherClass
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoTeacherClassSession
import timber.log.Timber
import java.util.HashMap
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AttendanceRepository @Inject constructor(
    private val attendanceLocal: AttendanceLocalDataSource,
    private val attendanceRemote: AttendanceRemoteDataSource
) {

    /**
     * The blocking execute() calls launched below run on this pool, so at most two remote writes
     * are in flight at once; any further launches wait for a free thread.
     */
    private val networkDispatcher = Executors.newFixedThreadPool(2).asCoroutineDispatcher()

    /**
     * The four overrides are the steps NetworkBoundResource combines: local load, fetch decision,
     * remote fetch and local save. The order in which it calls them and what it emits are decided
     * by that base class.
     */
    fun findClassById(classId: Long, force: Boolean) =
        object : NetworkBoundResource<TeacherClass, DtoTeacherClass>() {
            override fun loadFromDb() = attendanceLocal.findClassById(classId)
            // Because force comes first and || short-circuits, the staleness query is skipped
            // whenever force is true.
            override suspend fun shouldFetch(scope: CoroutineScope, data: TeacherClass?) = force || attendanceLocal.isSessionStale(classId)
            override suspend fun fetchFromNetwork(scope: CoroutineScope): NetworkBoundResource.NetworkResponse<DtoTeacherClass> {
                return attendanceRemote.findSessionById(classId)
            }
            override suspend fun saveNetworkData(scope: CoroutineScope, data: DtoTeacherClass) {
                return attendanceLocal.saveSession(data)
            }
        }.asLiveData()

    /**
     * These pass-through reads touch only the local store, with no staleness check. They show only
     * what earlier fetches or saves have written.
     */
    fun findStudentsForClass(classId: Long) = attendanceLocal.findStudentsForClass(classId)
    fun findStudentForClass(classId: Long, enrollId: Long) = attendanceLocal.findStudentForClass(classId, enrollId)
    /**
     * Overload that looks up the student by class enrollment id alone, rather than by the class id
     * and enroll id pair used above.
     */
    fun findStudentForClass(classEnrollId: Long) = attendanceLocal.findStudentForClass(classEnrollId)
    fun findAttendanceMarkForSession(sessionId: Long, classEnrollId: Long) = attendanceLocal.findAttendanceMarkForSession(sessionId, classEnrollId)
    fun findSession(sessionId: Long) = attendanceLocal.findSession(sessionId)
    /**
     * isAssignment selects whether the assignment mark or the attendance mark for that session and
     * enrollment is returned.
     */
    fun findSessionMark(sessionId: Long, classEnrollmentId: Long, isAssignment: Boolean) = attendanceLocal.findSessionMark(sessionId, classEnrollmentId, isAssignment)

    /**
     * Same fetch rule as the other resources, with staleness keyed by sessionId. The remote call
     * needs both ids, and the save also receives classId alongside the fetched session DTO.
     */
    fun findAttendanceMarksForSession(classId: Long, sessionId: Long, force: Boolean) =
        object : NetworkBoundResource<List<SessionMark>, DtoTeacherClassSession>() {
            override fun loadFromDb() = attendanceLocal.findAttendanceMarksForSession(sessionId)
            override suspend fun shouldFetch(scope: CoroutineScope, data: List<SessionMark>?) = force || attendanceLocal.isSessionStale(sessionId)
            override suspend fun fetchFromNetwork(scope: CoroutineScope): NetworkBoundResource.NetworkResponse<DtoTeacherClassSession> {
                return attendanceRemote.findAttendanceMarksForSession(classId, sessionId)
            }
            override suspend fun saveNetworkData(scope: CoroutineScope, data: DtoTeacherClassSession) {
                return attendanceLocal.saveSessionMarks(data, classId)
            }
        }.asLiveData()

    /**
     * Differs from findAttendanceMarksForSession only in its local query and remote call. The
     * staleness check and the saveSessionMarks save are the same ones.
     */
    fun findAssignmentMarksForSession(classId: Long, sessionId: Long, force: Boolean) =
        object : NetworkBoundResource<List<SessionMark>, DtoTeacherClassSession>() {
            override fun loadFromDb() = attendanceLocal.findAssignmentMarksForSession(sessionId)
            override suspend fun shouldFetch(scope: CoroutineScope, data: List<SessionMark>?) = force || attendanceLocal.isSessionStale(sessionId)
            override suspend fun fetchFromNetwork(scope: CoroutineScope): NetworkBoundResource.NetworkResponse<DtoTeacherClassSession> {
                return attendanceRemote.findAssignmentMarksForSession(classId, sessionId)
            }
            override suspend fun saveNetworkData(scope: CoroutineScope, data: DtoTeacherClassSession) {
                return attendanceLocal.saveSessionMarks(data, classId)
            }
        }.asLiveData()

    /**
     * assignments picks the local query and is also passed to the staleness check and the save. As
     * a result, attendance details and assignment details for one enrollment are judged stale and
     * stored separately, while both come from the same remote call.
     */
    fun findSessionMarksForStudent(classId: Long, enrollId: Long, assignments: Boolean, force: Boolean) =
        object : NetworkBoundResource<List<SessionMark>, DtoStudentDetails>() {
            override fun loadFromDb() = if (assignments) {
                attendanceLocal.findAssignmentMarksForStudent(classId, enrollId)
            } else {
                attendanceLocal.findAttendanceMarksForStudent(classId, enrollId)
            }
            // force short-circuits here too, so areStudentDetailsStale is not called when a
            // refresh is forced.
            override suspend fun shouldFetch(scope: CoroutineScope, data: List<SessionMark>?) = force || attendanceLocal.areStudentDetailsStale(enrollId, assignments)
            override suspend fun fetchFromNetwork(scope: CoroutineScope): NetworkBoundResource.NetworkResponse<DtoStudentDetails> {
                return attendanceRemote.findSessionMarksForStudent(classId, enrollId)
            }
            override suspend fun saveNetworkData(scope: CoroutineScope, data: DtoStudentDetails) {
                return attendanceLocal.saveStudentDetails(enrollId, assignments, data)
            }
        }.asLiveData()

    fun findAttendanceOptionsForClass(classId: Long) = attendanceLocal.findAttendanceOptionsForClass(classId)
    fun findAssignmentOptionsForClass(classId: Long) = attendanceLocal.findAssignmentOptionsForClass(classId)
    fun findSessionsForClass(classId: Long) = attendanceLocal.findSessionsForClass(classId)
    fun findGuardians(personId: Long) = attendanceLocal.findGuardians(personId)

    fun findAssignmentsForClass(classId: Long) = attendanceLocal.findAssignmentsForClass(classId)

    /**
     * Returns LiveData that first receives null, then true only after a successful response, or
     * false for a non-success response or any exception.
     */
    fun markAttendance(sessionMark: SessionMark, note: Boolean = false): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // The null is posted before the coroutine starts, so observers can tell a pending request
        // apart from a finished one.
        data.postValue(null)

        // GlobalScope ties this work to no caller lifecycle; the request finishes even if the
        // observer has gone, and the result only reaches whoever still observes data.
        GlobalScope.launch( networkDispatcher ){
            try {
                // Fields are copied into a new DTO. The later changes to mark and markId act on
                // this copy, and sessionMark itself is passed unchanged to the student-info
                // update.
                val mark = DtoSessionMark(
                    sessionMark.isAssignment,
                    sessionMark.isTemp,
                    sessionMark.markId,
                    sessionMark.sessionId,
                    sessionMark.classEnrollId,
                    sessionMark.classId,
                    sessionMark.mark,
                    sessionMark.notes,
                    sessionMark.viewedByParent
                )
                // With note set and no server id yet (markId == -1L), the request goes out with a
                // null mark and the notes as copied. If markId is, say, 42, the mark is kept.
                if (note) {
                    if (sessionMark.markId == -1L) {
                        mark.mark = null
                    }
                }
                val markCall = attendanceRemote.markAttendance(mark)
                // execute() blocks the pool thread until the server answers or throws, and a throw
                // lands in the catch below.
                val response = markCall.execute()
                if (response.isSuccessful) {
                    val newMark = response.body()
                    // A successful response without a body stores -1L as the local mark id.
                    val markId = newMark?.id ?: -1L
                    mark.markId = markId
                    attendanceLocal.saveSessionMark(mark)
                    // Student summary info is updated only when a body came back, but the local
                    // mark save above happens in either case.
                    newMark?.let {
                        if (sessionMark.isAssignment) {
                            attendanceLocal.updateStudentAssignmentInfo(sessionMark, newMark)
                        } else {
                            attendanceLocal.updateStudentAttendanceInfo(sessionMark, newMark)
                        }
                    }
                    data.postValue(true)
                    // Leaving here skips the false posted below; only non-success responses and
                    // caught exceptions reach it.
                    return@launch
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to mark attendance ${sessionMark.mark.code}.")
            }

            data.postValue(false)
        }
        return data
    }

    /**
     * Bulk-applies mark to one enrollment across sessions and reports through setNetworkStatus
     * keyed by enrollId. When the target is UNMARKED, only sessions holding a non-UNMARKED mark
     * are sent. For any other target, only sessions with no mark or an UNMARKED one are sent. For
     * example, with target X: a session missing from the map is sent with id -1; one that is
     * UNMARKED with id 7 is sent with id 7; one already holding another mark is skipped.
     */
    fun markAllAttendanceForStudent(sessions: List<TeacherClassSession>,
                                    attendanceMap: Map<Long, SessionMark?>?,
                                    enrollId: Long,
                                    mark: SessionMarkType) {
        // LOADING is posted on the calling thread before the launch, so it comes ahead of the
        // final state for this enrollment.
        setNetworkStatus(enrollId, State.LOADING)
        GlobalScope.launch(networkDispatcher) {
            try {
                // A failed response sets this flag but the loop goes on with the remaining
                // sessions. A thrown exception instead stops the loop at that session, and marks
                // already saved stay saved.
                var error = false
                sessions.forEach { session ->
                    var sessionMark: DtoSessionMark? = null
                    // A null map is treated as no existing marks, so every session counts as
                    // unmarked when a non-UNMARKED target is applied.
                    val existingMark = attendanceMap?.get(session.sessionId)
                    if (mark == SessionMarkType.UNMARKED) {
                        if (existingMark != null && existingMark.mark != SessionMarkType.UNMARKED) {
                            // The leading false is isAssignment, which makes this an attendance
                            // mark; the second false is isTemp.
                            sessionMark = DtoSessionMark(
                                false,
                                false,
                                existingMark.markId,
                                session.sessionId,
                                enrollId,
                                session.classId,
                                mark
                            )
                        }
                    } else {
                        if (existingMark == null) {
                            sessionMark = DtoSessionMark(
                                false,
                                false,
                                -1L,
                                session.sessionId,
                                enrollId,
                                session.classId,
                                mark
                            )
                        } else if (existingMark.mark == SessionMarkType.UNMARKED) {
                            sessionMark = DtoSessionMark(
                                false,
                                false,
                                existingMark.markId,
                                session.sessionId,
                                enrollId,
                                session.classId,
                                mark
                            )
                        }
                    }

                    // Sessions that need no change send no request and cannot set the error flag.
                    if (sessionMark != null) {
                        val markCall = attendanceRemote.markAttendance(sessionMark)
                        val response = markCall.execute()
                        if (response.isSuccessful) {
                            val newMark = response.body()
                            val markId = newMark?.id ?: -1L
                            sessionMark.markId = markId
                            attendanceLocal.saveSessionMark(sessionMark)
                        } else {
                            error = true
                        }
                    }
                }
                // COMPLETE requires every sent request to succeed. An empty session list, or one
                // where nothing needs changing, also ends in COMPLETE.
                if (error) {
                    setNetworkStatus(enrollId, State.ERROR, "Unable to mark all attendance.")
                } else {
                    setNetworkStatus(enrollId, State.COMPLETE)
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to mark all attendance")
                setNetworkStatus(enrollId, State.ERROR, "Unable to mark all attendance. $e")
            }
        }
    }

    /**
     * Mirrors markAllAttendanceForStudent with isAssignment true, and reports through
     * setAssignmentsStatus. attendanceMap is looked up by the same session ids as the assignment
     * entries.
     */
    fun markAllAssignmentsForStudent(assignments: List<TeacherClassSession>,
                                     attendanceMap: Map<Long, SessionMark?>?,
                                     enrollId: Long,
                                     mark: SessionMarkType) {
        setAssignmentsStatus(enrollId, State.LOADING)
        GlobalScope.launch(networkDispatcher) {
            try {
                var error = false

                assignments.forEach { session ->
                    var sessionMark: DtoSessionMark? = null
                    val existingMark = attendanceMap?.get(session.sessionId)
                    if (mark == SessionMarkType.UNMARKED) {
                        if (existingMark != null && existingMark.mark != SessionMarkType.UNMARKED) {
                            // The leading true marks this DTO as an assignment mark. The id
                            // choices follow the same rules as the attendance version above.
                            sessionMark = DtoSessionMark(
                                true,
                                false,
                                existingMark.markId,
                                session.sessionId,
                                enrollId,
                                session.classId,
                                mark
                            )
                        }
                    } else {
                        if (existingMark == null) {
                            sessionMark = DtoSessionMark(
                                true,
                                false,
                                -1L,
                                session.sessionId,
                                enrollId,
                                session.classId,
                                mark
                            )
                        } else if (existingMark.mark == SessionMarkType.UNMARKED) {
                            sessionMark = DtoSessionMark(
                                true,
                                false,
                                existingMark.markId,
                                session.sessionId,
                                enrollId,
                                session.classId,
                                mark
                            )
                        }
                    }

                    if (sessionMark != null) {
                        val markCall = attendanceRemote.markAttendance(sessionMark)
                        val response = markCall.execute()
                        if (response.isSuccessful) {
                            val newMark = response.body()
                            val markId = newMark?.id ?: -1L
                            sessionMark.markId = markId
                            attendanceLocal.saveSessionMark(sessionMark)
                        } else {
                            error = true
                        }
                    }
                }

                // Same outcome rule as above: COMPLETE only if no sent request returned a
                // non-success response.
                if (error) {
                    setAssignmentsStatus(enrollId, State.ERROR, "Unable to mark all assignments.")
                } else {
                    setAssignmentsStatus(enrollId, State.COMPLETE)
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to mark all attendance")
                setAssignmentsStatus(enrollId, State.ERROR, "Unable to mark all assignments. $e")
            }
        }
    }

    /**
     * Updates only the local store, on Dispatchers.IO, with no remote call and no signal when it
     * is done.
     */
    fun updateAttendanceCompleted(sessionId: Long, completed: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            attendanceLocal.updateAttendanceCompleted(sessionId, completed)
        }
    }

    fun updateAssignmentsCompleted(sessionId: Long, completed: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            attendanceLocal.updateAssignmentsCompleted(sessionId, completed)
        }
    }

    /**
     * The LiveData holds only the latest state, which may belong to any student. The map keeps the
     * last state for each enrollId, so a list can show every student's progress.
     */
    val networkStatusLiveData = MutableLiveData<NetworkState>()
    val networkStatusByStudentMap = HashMap<Long, NetworkState>()
    val networkAssignmentsLiveData = MutableLiveData<NetworkState>()
    val networkAssignmentsByStudentMap = HashMap<Long, NetworkState>()
    /**
     * Carries string resource ids (message_sent or message_failed) rather than text.
     */
    val messageStatusLiveData = MutableLiveData<Int>()

    fun setNetworkStatus(enrollId: Long, state: State, message: String? = null) {
        val networkState = NetworkState(enrollId, state, message)
        // Writes are serialized on the map's own monitor, since they can come from the calling
        // thread and from both pool threads. postValue then hands the state to the main thread.
        synchronized(networkStatusByStudentMap) { networkStatusByStudentMap[enrollId] = networkState }
        networkStatusLiveData.postValue(networkState)
    }

    fun setAssignmentsStatus(enrollId: Long, state: State, message: String? = null) {
        val networkState = NetworkState(enrollId, state, message)
        // Same pattern as setNetworkStatus, but for the assignment bulk operation's map and
        // LiveData.
        synchronized(networkAssignmentsByStudentMap) { networkAssignmentsByStudentMap[enrollId] = networkState }
        networkAssignmentsLiveData.postValue(networkState)
    }

    /**
     * Sends one remote request for the session and posts message_sent only on a successful
     * response. A non-success response or any exception posts message_failed.
     */
    fun messageAbsentStudents(classId: Long, sessionId: Long) {
        GlobalScope.launch(networkDispatcher) {
            try {
                val messageCall = attendanceRemote.messageAbsentStudents(classId, sessionId)
                val response = messageCall.execute()
                if (response.isSuccessful) {
                    messageStatusLiveData.postValue(R.string.message_sent)
                } else {
                    messageStatusLiveData.postValue(R.string.message_failed)
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to send message")
                messageStatusLiveData.postValue(R.string.message_failed)
            }
        }
    }
}
