/*
 * Holds the state behind a teacher's class screen: attendance sessions, assignment sessions,
 * reading assignments and the marks for each student in them. Setting a class id starts a chain of
 * switchMap-derived LiveData: the class record feeds its session, assignment, reading, student and
 * option lists, and the selected session or assignment feeds its marks, which are indexed by class
 * enroll id. View callbacks build or copy SessionMark objects and send them to the attendance
 * repository. Each write is tracked by a pending counter on a MediatorLiveData, so the "all
 * students marked" state is recomputed only after every pending write has reported back. One-shot
 * events and observable fields carry dialogs, navigation requests and visibility changes to the
 * UI.
 */
package org.valnoria.sni.teacher.ux.session

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.livedata.mutableLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.teacher.datasource.database.readings.ClassReadingMark
import org.valnoria.sni.core.deprecated.SingleLiveEvent
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMark
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSession
import org.valnoria.sni.teacher.datasource.repository.attendance.AttendanceRepository
import org.valnoria.sni.teacher.datasource.repository.readings.ReadingsRepository
import org.valnoria.sni.teacher.ux.StudentClassInfo
import timber.log.Timber

/**
 * Hilt provides the application and both repositories; the application argument is accepted but
 * not stored or used by any member here.
 */
@HiltViewModel
class SessionViewModel @Inject constructor(
        application: Application,
        private val attendanceRepository: AttendanceRepository,
        private val readingRepository: ReadingsRepository
): ViewModel() {

    companion object {
        /**
         * Milliseconds that the batch methods suspend after each single write they send, so a
         * class of 30 students marked at once is spread over about 1.5 seconds.
         */
        const val BATCH_DELAY: Long = 50   // Delay between batch marks
    }

    // Data
    data class ClassContainer(val classId: Long, val force: Boolean)
    /**
     * A classId of 0 is treated as "no class" by classLiveData; force is passed to the repository
     * lookup and rides along until the next value replaces it.
     */
    val classIdContainer = MutableLiveData<ClassContainer>()
    data class SelectedSessionContainer(val session: TeacherClassSession, val force: Boolean)
    /**
     * Feeds attendanceMarksLiveData; posting a new container, even one equal to the current one,
     * re-runs the marks lookup for that session.
     */
    val selectedSessionContainer = MutableLiveData<SelectedSessionContainer>()
    /**
     * Same container type as the attendance selection, but it drives the assignment marks chain
     * independently, so a session and an assignment can be selected at the same time.
     */
    val selectedAssignmentContainer = MutableLiveData<SelectedSessionContainer>()

    // Filters
    val menuItemClicked = MutableLiveData<Int>()

    // SnackBar and Toasts
    val notifyOfErrorLiveData = readingRepository.notifyOnErrorLiveEvent
    /**
     * Set by onStudentClicked with the class id and the tapped student's enroll id.
     */
    val loadStudentReadingLiveData = MutableLiveData<StudentClassInfo>()
    val messageStatusLiveData = attendanceRepository.messageStatusLiveData

    // Observables for the UI
    var isLoading = ObservableField<Boolean>(false)
    var currentReading = ObservableField<String>("Test")
    var readingsGroupVisiblity = ObservableField<Int>(View.GONE)
    var emptyStateIndicatorVisiblity = ObservableField<Int>(View.VISIBLE)

    /**
     * Read on every call to advanceAttendanceMark, so changing it affects the next tap without
     * reloading anything.
     */
    var seminary = false    // Adds tardy to the attendance mark cycle
    val showNoteDialogSingleLiveEvent = SingleLiveEvent<NoteDialogContent>()
    val showAttendanceNoteActivity = SingleLiveEvent<SessionMark>()
    val showAssignmentNoteDialogSingleLiveEvent = SingleLiveEvent<NoteDialogContent>()
    val showAssignmentNoteActivity = SingleLiveEvent<SessionMark>()

    // Reading assignments
    val chooseReadingAssignmentLiveEvent = SingleLiveEvent<Long>()
    data class ReadingAssignmentArgs(val id: Long, val title: String)
    /**
     * Private so that changes go through setReadingAssignment, which skips a post when the value
     * is equal to the current one.
     */
    private val readingAssignmentArgs = MutableLiveData<ReadingAssignmentArgs>()

    data class SessionContainer(val sessionId: Long, val completed: Boolean)
    /**
     * Emits the selected session's id with whether every student has a real mark; sources are the
     * attendance marks map plus one short-lived source per pending write.
     */
    val updateAttendanceCompletedLiveData = MediatorLiveData<SessionContainer>()
    /**
     * Number of attendance writes sent but not yet reported back; completion is not computed while
     * it is above zero.
     */
    var updateAttendanceCompletionSources = 0

    val updateAssignmentsCompletedLiveData = MediatorLiveData<SessionContainer>()
    /**
     * Pending assignment writes; plays the same role for updateAssignmentsCompletedLiveData that
     * the attendance counter plays for attendance.
     */
    var updateAssignmentsCompletionSources = 0

    // Data for list view
    val classLiveData = classIdContainer.switchMap {
        // A classId of 0, which forceRefresh sets when no class was chosen, loads nothing instead
        // of querying the repository.
        if (it.classId == 0L)
            AbsentLiveData.create()
        else
            attendanceRepository.findClassById(it.classId, it.force)
    }
    /**
     * Sessions, assignments and readings load whenever the class resource carries data, whatever
     * its status, so cached class data can start these lists before the class lookup finishes.
     */
    val sessionsLiveData = classLiveData.switchMap {
        val data = it.data
        if (data == null)
            AbsentLiveData.create()
        else
            attendanceRepository.findSessionsForClass(data.id)
    }
    val assignmentsLiveData = classLiveData.switchMap {
        val data = it.data
        if (data == null)
            AbsentLiveData.create()
        else
            attendanceRepository.findAssignmentsForClass(data.id)
    }
    val readingsLiveData = classLiveData.switchMap {
        val data = it.data
        if (data == null)
            AbsentLiveData.create()
        else
            readingRepository.getClassAssignments(data.id, false)
    }
    /**
     * Unlike the three lists above, students and both option lists load only once the class
     * resource is a Success; if a Success has no data, the lookup is made with id 0.
     */
    val studentsLiveData = classLiveData.switchMap {
        if (it is Resource.Success)
            attendanceRepository.findStudentsForClass(it.data?.id ?: 0L)
        else
            AbsentLiveData.create()
    }
    val attendanceOptionsLiveData = classLiveData.switchMap {
        if (it is Resource.Success)
            attendanceRepository.findAttendanceOptionsForClass(it.data?.id ?: 0L)
        else
            AbsentLiveData.create()
    }
    val assignmentOptionsLiveData = classLiveData.switchMap {
        if (it is Resource.Success)
            attendanceRepository.findAssignmentOptionsForClass(it.data?.id ?: 0L)
        else
            AbsentLiveData.create()
    }
    /**
     * A null container maps to an absent source; otherwise the force flag from the selection
     * reaches the repository call.
     */
    val attendanceMarksLiveData = selectedSessionContainer.switchMap {
        it?.let {
            attendanceRepository.findAttendanceMarksForSession(it.session.classId, it.session.sessionId, it.force)
        } ?: AbsentLiveData.create()
    }
    val assignmentMarksLiveData = selectedAssignmentContainer.switchMap {
        it?.let {
            attendanceRepository.findAssignmentMarksForSession(it.session.classId, it.session.sessionId, it.force)
        } ?: AbsentLiveData.create()
    }
    /**
     * The class id is read at the moment the reading assignment changes, not observed, so
     * switching class alone does not re-run this lookup. The title is written to currentReading as
     * a side effect of each change.
     */
    val readingMarksLiveData = readingAssignmentArgs.switchMap { readingAssignment ->
        val classId = classIdContainer.value?.classId

        // Set current reading title
        currentReading.set(readingAssignment.title)

        // Without a class, the result is a LiveData holding null, so observers receive a null
        // resource instead of no emission.
        if (classId == null)
            MutableLiveData<Resource<List<ClassReadingMark>>>(null)
        else
            readingRepository.getStudentReadingMarks(classId, readingAssignment.id)
    }

    // Marks keyed by class enroll id
    val attendanceMarksHashMapLiveData = attendanceMarksLiveData.switchMap {
        // The map is null when the marks resource has no data; if two marks share an enroll id,
        // associateBy keeps the later one.
        mutableLiveData(it.data?.associateBy { it.classEnrollId })
    }.apply {
        // Each new marks map re-runs the completion check, which still returns early while any
        // write is pending.
        updateAttendanceCompletedLiveData.addSource(this) {
            updateAttendanceCompletion()
        }
    }
    val assignmentMarksHashMapLiveData = assignmentMarksLiveData.switchMap {
        // Unlike the attendance map, this always emits a HashMap, which is empty when there are no
        // marks, so lookups see "no mark" rather than a null map.
        val assignmentMarksHashMap = HashMap<Long, SessionMark>()
        assignmentMarksLiveData.value?.data?.forEach {
            assignmentMarksHashMap[it.classEnrollId] = it
        }
        mutableLiveData(assignmentMarksHashMap)
    }.apply {
        updateAssignmentsCompletedLiveData.addSource(this) {
            updateAssignmentCompletion()
        }
    }

    // region "View Callbacks"
    fun selectSessionById(sessionId: Long) {
        // Searches only the sessions already loaded; if the list is not loaded or the id is
        // absent, nothing is selected.
        val selectedSession = sessionsLiveData.value?.find {
            it.sessionId == sessionId
        } ?: return
        selectSession(selectedSession)
    }
    
    fun selectSession(session: TeacherClassSession, force: Boolean = false) {
        // postValue makes this callable from any thread; several posts made before the main thread
        // runs keep only the last one.
        selectedSessionContainer.postValue(SelectedSessionContainer(session, force))
    }

    fun selectAssignmentById(sessionId: Long) {
        val selectedAssignment = assignmentsLiveData.value?.find {
            it.sessionId == sessionId
        } ?: return
        selectAssignment(selectedAssignment)
    }

    fun selectAssignment(session: TeacherClassSession, force: Boolean = false) {
        selectedAssignmentContainer.postValue(SelectedSessionContainer(session, force))
    }
    
    fun forceRefresh() {
        // With no class chosen yet, this sets ClassContainer(0, true), which classLiveData maps to
        // an absent source.
        classIdContainer.value = classIdContainer.value?.copy(force = true) ?: ClassContainer(0L, true)
    }

    /**
     * MutableLiveData emits on every set even when the value is equal, so copying with force =
     * true re-runs the class lookup and the marks lookup with force passed to the repository.
     */
    fun forceAttendanceRefresh() {
        classIdContainer.value?.let {
            classIdContainer.value = it.copy(force = true)
        }
        selectedSessionContainer.value?.let {
            selectedSessionContainer.value = it.copy(force = true)
        }
    }

    fun getCurrentSession(): TeacherClassSession? {
        return selectedSessionContainer.value?.session
    }

    fun getCurrentAssignment(): TeacherClassSession? {
        return selectedAssignmentContainer.value?.session
    }

    fun setClassId(classId: Long) {
        // Only load if changed
        if (classIdContainer.value?.classId != classId) {
            // The new container has force = false, so a change of class uses the repository's
            // normal lookup.
            classIdContainer.value = ClassContainer(classId, false)

            // Initialize reading assignment.
            GlobalScope.launch(Dispatchers.IO) {
                // The default reading lookup runs on the IO dispatcher; the readings group is
                // shown only when a default exists and the empty state only when it does not.
                val defaultAssignment = readingRepository.getDefaultReadingAssignment(classId)

                //If we have setup readings handle seminary views accordingly
                readingsGroupVisiblity.set( if (defaultAssignment != null) View.VISIBLE else View.GONE)
                emptyStateIndicatorVisiblity.set(if (defaultAssignment != null) View.GONE else View.VISIBLE)

                if (defaultAssignment != null)
                    setReadingAssignment(defaultAssignment.id, defaultAssignment.title)
            }
        }
    }

    /**
     * With no current session nothing happens. An existing mark is rewritten only when the
     * requested type differs, so tapping the same choice again sends no write.
     */
    fun markAttendance(markType: SessionMarkType, classEnrollId: Long, sessionMark: SessionMark?) {
        getCurrentSession()?.let { currentSession ->
            sessionMark?.let {
                if (sessionMark.mark != markType) {
                    markAttendance(sessionMark.copy(mark = markType))
                }
            } ?: SessionMark().also {
                // Build data entry for unmarked marks
                it.classId = currentSession.classId
                it.sessionId = currentSession.sessionId
                it.classEnrollId = classEnrollId
                // A markId of -1 marks an entry that has no stored mark yet; all code paths here
                // that build a new mark use this value.
                it.markId = -1
                it.mark = markType
                markAttendance(it)
            }
        }
    }

    /**
     * Same rules as markAttendance, but against the selected assignment, and new entries are built
     * with isAssignment set.
     */
    fun markAssignment(markType: SessionMarkType, classEnrollId: Long, sessionMark: SessionMark?) {
        getCurrentAssignment()?.let { currentSession ->
            sessionMark?.let {
                if (sessionMark.mark != markType) {
                    markAssignment(sessionMark.copy(mark = markType))
                }
            } ?: SessionMark().also {
                // Build data entry for unmarked marks
                it.classId = currentSession.classId
                it.sessionId = currentSession.sessionId
                it.classEnrollId = classEnrollId
                it.markId = -1
                it.mark = markType
                // Assignment marks go through the same repository markAttendance call as
                // attendance; this flag is what distinguishes them in the SessionMark.
                it.isAssignment = true
                markAssignment(it)
            }
        }
    }

    /**
     * A tap cycles the existing mark through advanceAttendanceMark; a student with no mark yet
     * starts at PRESENT, whatever the session date.
     */
    fun advanceAttendanceMark(classEnrollId: Long, sessionMark: SessionMark?) {
        getCurrentSession()?.let { currentSession ->
            sessionMark?.let {
                markAttendance(sessionMark.copy(mark = advanceAttendanceMark(currentSession, it.mark)))
            } ?: SessionMark().also {
                // Build data entry for unmarked marks
                it.classId = currentSession.classId
                it.sessionId = currentSession.sessionId
                it.classEnrollId = classEnrollId
                it.markId = -1
                // A first tap always gives PRESENT, the same result that the cycle gives for
                // UNMARKED.
                it.mark = SessionMarkType.PRESENT
                markAttendance(it)
            }
        }
    }

    /**
     * Assignment counterpart of the tap cycle: a first tap on an unmarked student gives COMPLETE.
     */
    fun advanceAssignmentMark(classEnrollId: Long, sessionMark: SessionMark?) {
        getCurrentAssignment()?.let { currentSession ->
            sessionMark?.let {
                markAssignment(sessionMark.copy(mark = advanceAssignmentMark(currentSession, it.mark)))
            } ?: SessionMark().also {
                // Build data entry for unmarked marks
                it.classId = currentSession.classId
                it.sessionId = currentSession.sessionId
                it.classEnrollId = classEnrollId
                it.markId = -1
                it.mark = SessionMarkType.COMPLETE
                it.isAssignment = true
                markAssignment(it)
            }
        }
    }

    // Future sessions cycle back to unmarked
    fun advanceAttendanceMark(session: TeacherClassSession, mark: SessionMarkType) =
            if (session.date.toLocalDate() <= LocalDate.now())
                /**
                 * Sessions dated today or earlier never return to UNMARKED. With seminary set, the
                 * cycle is UNMARKED, PRESENT, ABSENT, TARDY, then back to PRESENT, because TARDY
                 * falls to the else branch; without it, PRESENT and ABSENT alternate.
                 */
                if (seminary)
                    when (mark) {
                        SessionMarkType.UNMARKED -> SessionMarkType.PRESENT
                        SessionMarkType.PRESENT -> SessionMarkType.ABSENT
                        SessionMarkType.ABSENT -> SessionMarkType.TARDY
                        else -> SessionMarkType.PRESENT
                    }
                else
                    when (mark) {
                        SessionMarkType.UNMARKED -> SessionMarkType.PRESENT
                        SessionMarkType.PRESENT -> SessionMarkType.ABSENT
                        else -> SessionMarkType.PRESENT
                    }
            else    // Future
                if (seminary)
                    /**
                     * For a session after today, the else branch returns UNMARKED, so with
                     * seminary set the cycle is PRESENT, ABSENT, TARDY, UNMARKED, and without it
                     * PRESENT, ABSENT, UNMARKED.
                     */
                    when (mark) {
                        SessionMarkType.UNMARKED -> SessionMarkType.PRESENT
                        SessionMarkType.PRESENT -> SessionMarkType.ABSENT
                        SessionMarkType.ABSENT -> SessionMarkType.TARDY
                        else -> SessionMarkType.UNMARKED
                    }
                else
                    when (mark) {
                        SessionMarkType.UNMARKED -> SessionMarkType.PRESENT
                        SessionMarkType.PRESENT -> SessionMarkType.ABSENT
                        else -> SessionMarkType.UNMARKED
                    }

    fun advanceAssignmentMark(session: TeacherClassSession, mark: SessionMarkType) =
            if (session.date.toLocalDate() <= LocalDate.now())
                /**
                 * Today or earlier: COMPLETE and INCOMPLETE alternate after the first tap. Future:
                 * INCOMPLETE goes back to UNMARKED, as does any other mark type.
                 */
                when (mark) {
                    SessionMarkType.UNMARKED -> SessionMarkType.COMPLETE
                    SessionMarkType.COMPLETE -> SessionMarkType.INCOMPLETE
                    else -> SessionMarkType.COMPLETE
                }
            else    // Future
                when (mark) {
                    SessionMarkType.UNMARKED -> SessionMarkType.COMPLETE
                    SessionMarkType.COMPLETE -> SessionMarkType.INCOMPLETE
                    else -> SessionMarkType.UNMARKED
                }

    // endregion "View Callbacks"

    // Handle mark all clicks for attendance
    fun markAll(sessionMarkType: SessionMarkType) {
        // Nothing happens without a selected session. The coroutine runs on the main thread, so
        // delay suspends between writes without blocking the UI.
        getCurrentSession()?.let { currentSession ->
            GlobalScope.launch(Dispatchers.Main) {
                // Students already holding a mark other than UNMARKED are left as they are. With
                // three students, one PRESENT and two without marks, markAllAbsent sends two
                // writes and waits about 100 ms in total.
                studentsLiveData.value?.forEach { student ->
                    // Stagger the marks with a short delay
                    val studentMark = attendanceMarksHashMapLiveData.value?.get(student.classEnrollId)

                    // The map is read again for every student, so marks that arrive during the
                    // staggered loop are taken into account.
                    if (studentMark == null) {
                        // Use defaults
                        val sessionMarkInit = SessionMark().apply {
                            classId = currentSession.classId
                            sessionId = currentSession.sessionId
                            classEnrollId = student.classEnrollId
                            markId = -1
                            mark = sessionMarkType
                        }
                        markAttendance(sessionMarkInit)
                        // The delay follows only an actual write; skipped students add no wait.
                        delay(BATCH_DELAY)
                    } else if (studentMark.mark == SessionMarkType.UNMARKED) {
                        markAttendance(studentMark.copy(mark = sessionMarkType))
                        delay(BATCH_DELAY)
                    }
                }
            }
        }
    }
    fun markAllPresent() {
        markAll(SessionMarkType.PRESENT)
    }

    fun markAllAbsent() {
        markAll(SessionMarkType.ABSENT)
    }

    /**
     * Unlike markAll, this does not need a selected session; it walks the loaded students and the
     * current marks map.
     */
    fun unmarkAll() {
        GlobalScope.launch(Dispatchers.Main) {
            studentsLiveData.value?.forEach { student ->
                // Stagger the marks with a short delay
                attendanceMarksHashMapLiveData.value?.let { marks ->
                    val studentMark = marks[student.classEnrollId]

                    // A student without any stored mark passes this test but is skipped by the let
                    // below, so only existing non-UNMARKED marks are reset.
                    if (studentMark?.mark != SessionMarkType.UNMARKED) {
                        studentMark?.let {
                            markAttendance(studentMark.copy(mark = SessionMarkType.UNMARKED))
                            delay(BATCH_DELAY)
                        }
                    }
                }
            }
        }
    }

    fun markAllComplete() {
        markAllAssignments(SessionMarkType.COMPLETE)
    }

    fun markAllIncomplete() {
        markAllAssignments(SessionMarkType.INCOMPLETE)
    }

    /**
     * Same rules as markAll, against the selected assignment and its marks map: only missing or
     * UNMARKED entries are set, and each write is logged with the student's first name.
     */
    fun markAllAssignments(sessionMarkType: SessionMarkType) {
        getCurrentAssignment()?.let { currentSession ->
            GlobalScope.launch(Dispatchers.Main) {
                studentsLiveData.value?.forEach { student ->
                    // Stagger the marks with a short delay
                    val studentMark = assignmentMarksHashMapLiveData.value?.get(student.classEnrollId)
                    // A new entry is built with isAssignment set, so it is stored as an assignment
                    // mark.
                    if (studentMark == null) {
                        // Use defaults
                        val sessionMarkInit = SessionMark().apply {
                            classId = currentSession.classId
                            sessionId = currentSession.sessionId
                            classEnrollId = student.classEnrollId
                            markId = -1
                            mark = sessionMarkType
                            isAssignment = true
                        }
                        markAssignment(sessionMarkInit)
                        Timber.d("Mark: ${student.firstName} - ${sessionMarkType}")
                        delay(BATCH_DELAY)
                    } else if (studentMark.mark == SessionMarkType.UNMARKED) {
                        markAssignment(studentMark.copy(mark = sessionMarkType))
                        Timber.d("Mark: ${student.firstName} - ${sessionMarkType}")
                        delay(BATCH_DELAY)
                    }
                }
            }
        }
    }

    /**
     * Resets existing assignment marks that are not UNMARKED; students with no mark are skipped,
     * and no selected assignment is needed.
     */
    fun unmarkAllAssignments() {
        GlobalScope.launch(Dispatchers.Main) {
            studentsLiveData.value?.forEach { student ->
                // Stagger the marks with a short delay
                assignmentMarksHashMapLiveData.value?.let { marks ->
                    val studentMark = marks[student.classEnrollId]

                    if (studentMark?.mark != SessionMarkType.UNMARKED) {
                        studentMark?.let {
                            markAssignment(studentMark.copy(mark = SessionMarkType.UNMARKED))
                            Timber.d("Mark: ${student.firstName} - ${SessionMarkType.UNMARKED}")
                            delay(BATCH_DELAY)
                        }
                    }
                }
            }
        }
    }

    /**
     * The counter is raised before the source is added so that a completion check triggered in
     * between returns early.
     */
    private fun markAttendance(sessionMark: SessionMark) {
        val repositoryDate = attendanceRepository.markAttendance(sessionMark)

        updateAttendanceCompletionSources += 1

        // Trigger the updates
        updateAttendanceCompletedLiveData.addSource(repositoryDate) {
            // Unregister after first use
            updateAttendanceCompletedLiveData.removeSource(repositoryDate)

            // The source is removed on its first emission, so each write lowers the counter
            // exactly once; the check then runs and proceeds only once no write is still pending.
            updateAttendanceCompletionSources -= 1
            updateAttendanceCompletion()
        }
    }

    private fun markAssignment(sessionMark: SessionMark) {
        // The write goes through the repository's markAttendance call; the assignment case is told
        // apart by the SessionMark's isAssignment flag.
        val repositoryDate = attendanceRepository.markAttendance(sessionMark)
        updateAssignmentsCompletionSources += 1

        // Trigger the updates
        updateAssignmentsCompletedLiveData.addSource(repositoryDate) {
            updateAssignmentsCompletedLiveData.removeSource(repositoryDate)
            updateAssignmentsCompletionSources -= 1
            updateAssignmentCompletion()
        }
    }

    // Handle completed in a function, only for the selected session
    private fun updateAttendanceCompletion() {
        // While any write is outstanding, the marks map may be between old and new states, so no
        // completion state is emitted.
        if (updateAttendanceCompletionSources > 0)
            return

        selectedSessionContainer.value?.let { selectedSessionContainer ->
            studentsLiveData.value?.let {
                var i = 0
                var completed = true
                // Completed stays true only while each student has a mark that is not UNMARKED;
                // the loop stops at the first student that fails. An empty student list gives
                // true.
                while (completed && i < it.size) {
                    val mark = attendanceMarksHashMapLiveData.value?.get(it.get(i).classEnrollId)
                    completed = mark != null && mark.mark != SessionMarkType.UNMARKED
                    i += 1
                }
                // postValue is used because this can run from MediatorLiveData callbacks and from
                // any caller; only the selected session's id is reported.
                updateAttendanceCompletedLiveData.postValue(SessionContainer(selectedSessionContainer.session.sessionId, completed))
            }
        }
    }


    /**
     * Persists a completion state through the repository; nothing here calls it, so the caller
     * decides when to store what updateAttendanceCompletedLiveData reports.
     */
    fun updateAttendanceCompletion(sessionId: Long, completed: Boolean) {
        attendanceRepository.updateAttendanceCompleted(sessionId, completed)
    }

    private fun updateAssignmentCompletion() {
        if (updateAssignmentsCompletionSources > 0)
            return

        // Do update from live data value
        selectedAssignmentContainer.value?.let { currentSession ->
            studentsLiveData.value?.let {
                var i = 0
                var completed = true
                while (completed && i < it.size) {
                    val mark = assignmentMarksHashMapLiveData.value?.get(it.get(i).classEnrollId)
                    completed = mark != null && mark.mark != SessionMarkType.UNMARKED
                    i += 1
                }
                updateAssignmentsCompletedLiveData.postValue(SessionContainer(currentSession.session.sessionId, completed))
            }
        }
    }

    /**
     * Assignment counterpart of updateAttendanceCompletion, storing the state for the given
     * session id.
     */
    fun updateAssignmentsCompletion(sessionId: Long, completed: Boolean) {
        attendanceRepository.updateAssignmentsCompleted(sessionId, completed)
    }

    /**
     * Asks the repository to message the absent students of the selected session; the outcome is
     * reported through messageStatusLiveData.
     */
    fun messageAbsent() {
        getCurrentSession()?.let {
            attendanceRepository.messageAbsentStudents(it.classId, it.sessionId)
        }
    }

    /**
     * Returns false when the sessions have not loaded yet, so the caller can try again later.
     */
    fun selectClosestUncompletedSession(date: LocalDateTime): Boolean {
        return sessionsLiveData.value?.let {
            selectClosestUncompletedSession(it, date,false)
        } ?: false
    }

    fun selectClosestUncompletedAssignment(date: LocalDateTime): Boolean {
        return assignmentsLiveData.value?.let {
            selectClosestUncompletedSession(it, date, true)
        } ?: false
    }

    /**
     * Sessions flagged landOn win, and if several are flagged the last one in the list is chosen.
     * Otherwise the latest session strictly before the date is chosen, then the earliest on or
     * after it, then the first in the list. With sessions on Monday, Wednesday and Friday and a
     * Thursday date, Wednesday is selected.
     */
    fun selectClosestUncompletedSession(
            sessions: List<TeacherClassSession>,
            date: LocalDateTime,
            assignment: Boolean
    ): Boolean {
        var landOnSession: TeacherClassSession? = null
        var firstUncommpleted: TeacherClassSession? = null
        var lastBeforeDate: TeacherClassSession? = null    // Latest session before date
        var nextAfterDate: TeacherClassSession? = null    // Earliest session on or after date

        sessions.forEach {
            if (it.landOn)
                landOnSession = it
            if (firstUncommpleted == null && !it.completed)
                firstUncommpleted = it
            // A session at exactly the given date-time counts as on or after it, so it can only be
            // chosen as nextAfterDate.
            if (it.date < date) {
                if (lastBeforeDate == null || lastBeforeDate!!.date < it.date)
                    lastBeforeDate = it
            } else {
                if (nextAfterDate == null || it.date < nextAfterDate!!.date)
                    nextAfterDate = it
            }
        }

        // Fallback order: land on, before date, after date, first
        if (assignment) {
            if (landOnSession != null)
                selectAssignment(landOnSession!!)
            else if (lastBeforeDate != null)
                selectAssignment(lastBeforeDate!!)
            else if (nextAfterDate != null)
                selectAssignment(nextAfterDate!!)
            else if (sessions.isNotEmpty())
                selectAssignment(sessions[0])
            else
                return false
        } else {
            if (landOnSession != null)
                selectSession(landOnSession!!)
            else if (lastBeforeDate != null)
                selectSession(lastBeforeDate!!)
            else if (nextAfterDate != null)
                selectSession(nextAfterDate!!)
            else if (sessions.isNotEmpty())
                selectSession(sessions[0])
            else
                return false
        }
        // True means a selection was posted; it may not yet be visible through
        // selectedSessionContainer, because selectSession uses postValue.
        return true
    }

    /**
     * Relies on list order: true when there are at least two sessions and the given id is not the
     * first one, which also holds for an id that is not in the list.
     */
    fun hasPrevSession(sessionId: Long): Boolean {
        val sessionList = sessionsLiveData.value ?: return false
        return sessionList.size > 1 && sessionList[0].sessionId != sessionId
    }
    
    fun hasNextSession(sessionId: Long): Boolean {
        val sessionList = sessionsLiveData.value ?: return false
        return sessionList.size > 1 && sessionList[sessionList.size - 1].sessionId != sessionId
    }

    /**
     * No-op when the list is not loaded, nothing is selected, the selection is not in the list, or
     * it is already the first session.
     */
    fun selectPrevSession() {
        val sessionList = sessionsLiveData.value ?: return
        val selectedSessionId = selectedSessionContainer.value?.session?.sessionId ?: return
        for (i in sessionList.indices)
            if (sessionList[i].sessionId == selectedSessionId) {
                if (i > 0)
                    selectSession(sessionList[i - 1])
                return
            }
    }

    fun selectNextSession() {
        val sessionList = sessionsLiveData.value ?: return
        val selectedSessionId = selectedSessionContainer.value?.session?.sessionId ?: return
        for (i in sessionList.indices)
            if (sessionList[i].sessionId == selectedSessionId) {
                if (i + 1 < sessionList.size)
                    selectSession(sessionList[i + 1])
                return
            }
    }

    /**
     * Same order rules as the session checks, applied to the assignment list.
     */
    fun hasPrevAssignment(sessionId: Long): Boolean {
        val assignmentList = assignmentsLiveData.value ?: return false
        return assignmentList.size > 1 && assignmentList[0].sessionId != sessionId
    }

    fun hasNextAssignment(sessionId: Long): Boolean {
        val assignmentList = assignmentsLiveData.value ?: return false
        return assignmentList.size > 1 && assignmentList[assignmentList.size - 1].sessionId != sessionId
    }

    fun selectPrevAssignment() {
        val assignmentList = assignmentsLiveData.value ?: return
        val selectedSessionId = selectedAssignmentContainer.value?.session?.sessionId ?: return
        for (i in assignmentList.indices)
            if (assignmentList[i].sessionId == selectedSessionId) {
                if (i > 0)
                    selectAssignment(assignmentList[i - 1])
                return
            }
    }

    /**
     * Moves to the following assignment in list order; stops silently at the end of the list or
     * when the selection is not found.
     */
    fun selectNextAssignment() {
        val assignmentList = assignmentsLiveData.value ?: return
        val selectedSessionId = selectedAssignmentContainer.value?.session?.sessionId ?: return
        for (i in assignmentList.indices)
            if (assignmentList[i].sessionId == selectedSessionId) {
                if (i + 1 < assignmentList.size)
                    selectAssignment(assignmentList[i + 1])
                return
            }
    }


    /**
     * Content of the mark notes dialog
     */
    data class NoteDialogContent(val title: String, val content: String, val sessionMark: SessionMark)

    /**
     * The dialog is shown only when the session, the student and a stored mark can all be found
     * among the loaded attendance data; otherwise the call does nothing.
     */
    fun showNoteDialog(sessionMark: SessionMark) {
        val sessionId = sessionMark.sessionId
        val classId = sessionMark.classId
        val classEnrollId = sessionMark.classEnrollId

        // Get correct comment
        val currentSession = sessionsLiveData.value?.firstOrNull { it.sessionId == sessionId && it.classId == classId }
        val student = studentsLiveData.value?.firstOrNull { it.classId == classId && it.classEnrollId == classEnrollId }
        val studentMark = attendanceMarksHashMapLiveData.value?.get(classEnrollId)

        // Show dialog
        if (currentSession != null && student != null && studentMark != null) {
            // The title puts the student's display name over the session date, formatted with day,
            // full month name and four-digit year in the default locale.
            showNoteDialogSingleLiveEvent.value =
                    NoteDialogContent(
                            "${student.displayName}\n${currentSession.date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))}",
                            studentMark.notes,
                            studentMark
                    )
        }
    }

    /**
     * Same lookup as showNoteDialog, but against the assignment list and the assignment marks map.
     */
    fun showAssignmentNoteDialog(sessionMark: SessionMark) {
        val sessionId = sessionMark.sessionId
        val classId = sessionMark.classId
        val classEnrollId = sessionMark.classEnrollId

        // Get correct comment
        val currentSession = assignmentsLiveData.value?.firstOrNull { it.sessionId == sessionId && it.classId == classId }
        val student = studentsLiveData.value?.firstOrNull { it.classId == classId && it.classEnrollId == classEnrollId }
        val studentMark = assignmentMarksHashMapLiveData.value?.get(classEnrollId)

        // Show dialog
        if (currentSession != null && student != null && studentMark != null) {
            showAssignmentNoteDialogSingleLiveEvent.value =
                    NoteDialogContent(
                            "${student.displayName}\n${currentSession.date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))}",
                            studentMark.notes,
                            studentMark
                    )
        }
    }

    /**
     * Emits once through a SingleLiveEvent, so the note editor is opened by one observer delivery,
     * not by every observer resubscription.
     */
    fun editNote(sessionMark: SessionMark) {
        showAttendanceNoteActivity.value = sessionMark
    }

    fun editAssignmentNote(sessionMark: SessionMark) {
        showAssignmentNoteActivity.value = sessionMark
    }

    /**
     * Toggles student reading completion
     */
    fun onReadingCheckboxClicked(studentReadingProfile: StudentReading?) {
        // Sends the inverse of the student's current completed flag; needs both a class and a
        // reading assignment, or nothing is sent.
        studentReadingProfile?.let { student ->
            val id = classIdContainer.value?.classId
            id?.let { classId ->
                val readingId = readingAssignmentArgs.value?.id
                readingId?.let {
                    readingRepository.markStudentReading(
                            classId,
                            student.classEnrollId,
                            readingId,
                            !student.completed
                    )
                }
            }
        }
    }
    /**
     * Nothing is emitted when no class is set or the student is null.
     */
    fun onStudentClicked(studentReadingProfile: StudentReading?) {
        studentReadingProfile?.let { student ->
            classIdContainer.value?.let {
                loadStudentReadingLiveData.value = StudentClassInfo(it.classId, student.classEnrollId)
            }
        }
    }

    //region Reading Assignments

    fun chooseReadingAssignment() {
        // The class id may be null if no class is set; postValue lets this be called from any
        // thread.
        val classId = classIdContainer.value?.classId
        chooseReadingAssignmentLiveEvent.postValue(classId)
    }

    /**
     * The first argument becomes the id of ReadingAssignmentArgs, which readingMarksLiveData uses
     * as the reading assignment id.
     */
    fun setReadingAssignment(classId: Long, title: String) {
        setReadingAssignment(ReadingAssignmentArgs(classId, title))
    }

    private fun setReadingAssignment(readingAssignment: ReadingAssignmentArgs) {
        // ReadingAssignmentArgs is a data class, so an assignment with the same id and title as
        // the current value is not posted again.
        if (readingAssignmentArgs.value != readingAssignment)
            readingAssignmentArgs.postValue(readingAssignment)
    }

    /**
     * Marks every student's reading for the current class and reading assignment at once; needs
     * both ids, or nothing is sent.
     */
    fun markAllReadings(complete: Boolean) {
        val classId = classIdContainer.value?.classId ?: return
        val readingId = readingAssignmentArgs.value?.id ?: return
        readingRepository.markAllReadings(classId, readingId, complete)
    }

    //endregion

    sealed class Event
}
