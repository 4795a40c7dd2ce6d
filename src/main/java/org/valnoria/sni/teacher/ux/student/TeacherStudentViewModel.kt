/*
 * Backs a per-student screen with three lists: attendance, assignments and readings. The
 * saved-state classId and enrollId seed three StudentClassInfo triggers. switchMap turns each
 * trigger into repository queries, and MediatorLiveData sources merge the results into item lists
 * built by createAttendanceList, createAssignmentList and buildReadingList. Each rebuild reads the
 * current values of all its sources, so it runs again whenever any one of them emits. Marking and
 * refresh methods call the repositories or replace a trigger value with force set to true. Shared
 * mutable state lives in the four maps and lists and in the scrolled flags, which make the
 * scroll-to-session event fire once.
 */
package org.valnoria.sni.teacher.ux.student

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.math.abs
import org.valnoria.mobile.delegate.requireSavedState
import org.valnoria.mobile.livedata.mutableLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.core.deprecated.SingleLiveEvent
import org.valnoria.sni.core.ui.viewmodel.BaseViewModel
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMark
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType
import org.valnoria.sni.teacher.datasource.database.classsession.StudentGuardian
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSession
import org.valnoria.sni.teacher.datasource.database.readings.ReadingAssignment
import org.valnoria.sni.teacher.datasource.database.readings.ReadingMark
import org.valnoria.sni.teacher.datasource.repository.State
import org.valnoria.sni.teacher.datasource.repository.attendance.AttendanceRepository
import org.valnoria.sni.teacher.datasource.repository.readings.ReadingsRepository
import org.valnoria.sni.teacher.ux.StudentClassInfo
import org.valnoria.sni.teacher.ux.student.attendance.AttendanceItem
import org.valnoria.sni.teacher.ux.student.attendance.AttendanceItemType
import org.valnoria.sni.teacher.ux.student.reading.ReadingItem
import org.valnoria.sni.teacher.ux.student.reading.ReadingItemType

/**
 * Injected by Hilt with both repositories and the SavedStateHandle. Events for note clicks go out
 * through the base class. The other outputs are LiveData, ObservableField or SingleLiveEvent
 * fields observed by the view.
 */
@HiltViewModel
class TeacherStudentViewModel @Inject constructor(
    private val attendanceRepository: AttendanceRepository,
    private val readingRepository: ReadingsRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<TeacherStudentViewModel.Event>() {

    /**
     * Read once from the saved state. The three class-info triggers below copy classId and
     * enrollId when the view model is constructed.
     */
    val classId by savedStateHandle.requireSavedState<Long>("classId")
    val enrollId by savedStateHandle.requireSavedState<Long>("enrollId")
    /**
     * Picks which mark cycle advanceMark uses. When true, TARDY becomes part of the rotation.
     */
    val seminary by savedStateHandle.requireSavedState<Boolean>("seminary")

    /**
     * Stored under the "selectedTab" key, so the selected tab comes back from saved state.
     */
    val selectedTabLiveData: LiveData<Int> = savedStateHandle.getLiveData<Int>("selectedTab")

    /**
     * Keyed by sessionId and refilled in place by attendanceHashMapLiveData. The same instance is
     * wrapped on every emission, so anyone holding it sees later changes.
     */
    var attendanceMap = HashMap<Long, SessionMark>()
    /**
     * Same rules as attendanceMap, but for assignment marks.
     */
    var assignmentMap = HashMap<Long, SessionMark>()
    /**
     * Replaced wholesale whenever class assignments arrive with data. Both buildReadingList and
     * markAllReadingDone read it.
     */
    var readingAssignments = ArrayList<ReadingAssignment>()
    /**
     * Keyed by readingAssignmentId and never cleared. A later result overwrites matching keys, but
     * entries missing from that result stay.
     */
    var readingMarksMap = HashMap<Long, ReadingMark>()

    /**
     * Starts with force false. Assigning a new value re-runs every switchMap built on this
     * trigger.
     */
    private val attendanceClassInfoLiveData = MutableLiveData(StudentClassInfo(classId, enrollId, false))
    private val assignmentsClassInfoLiveData = MutableLiveData(StudentClassInfo(classId, enrollId, false))
    private val readingClassInfoLiveData = MutableLiveData(StudentClassInfo(classId, enrollId, false))

    /**
     * Filled only by createAttendanceList through the sources added in init.
     */
    val attendanceLiveData = MediatorLiveData<ArrayList<AttendanceItem>>()
    val longPressAttendanceItemLiveData = MutableLiveData<AttendanceLongClickData>()
    /**
     * Once true, createAttendanceList stops searching for a starting session, so the scroll event
     * is posted at most once unless this is set back to false.
     */
    var scrolledToSession = false
    val assignmentItemsLiveData = MediatorLiveData<ArrayList<AttendanceItem>>()
    val longPressAssignmentItemLiveData = MutableLiveData<AttendanceLongClickData>()
    var scrolledToAssignment = false

    val readingLiveData = MediatorLiveData<ArrayList<ReadingItem>>()

    val menuItemClicked = MutableLiveData<Int>()

    /**
     * Exposed straight from the repository. The per-student updating flag below is set by
     * setAttendanceStatus.
     */
    val attendanceStatusLiveData = attendanceRepository.networkStatusLiveData
    val attendanceUpdatingLiveData = mutableLiveData(false)

    val assignmentsStatusLiveData = attendanceRepository.networkAssignmentsLiveData
    val assignmentsUpdatingLiveData = mutableLiveData(false)

    val readingStatusLiveData = readingRepository.networkStatusLiveData
    val readingUpdatingLiveData = mutableLiveData(false)

    /**
     * Driven only by buildReadingList. It is the inverse of emptyStateIsVisisble.
     */
    val recyclerViewIsVisible = ObservableField(true)
    val emptyStateIsVisisble = ObservableField(false)

    val scrollToSessionLiveData = MutableLiveData<StartingSession>()
    val scrollToAssignmentLiveData = MutableLiveData<StartingSession>()

    /**
     * Each of these events is set by launchExternalIntent with the string it was given.
     */
    val showAddressOnMapLiveEvent = SingleLiveEvent<String?>()
    val callPhoneNumberLiveEvent = SingleLiveEvent<String?>()
    val sendEmailLiveEvent = SingleLiveEvent<String?>()
    val sendTextMessageLiveEvent = SingleLiveEvent<String?>()
    val startNavigationLiveEvent = SingleLiveEvent<String?>()

    /**
     * Differs from assignmentMarksLiveData only in the third argument, which is false here and
     * true there.
     */
    val sessionMarksLiveData = attendanceClassInfoLiveData.switchMap { input ->
        attendanceRepository.findSessionMarksForStudent(input.classId, input.enrollId, false, input.force)
    }

    /**
     * On Success, the map is cleared and refilled by sessionId; for duplicate sessionIds, the last
     * mark wins, e.g. two marks for session 5 leave only the second. On Error, the map is cleared.
     * Any other resource state, or a null resource, leaves the previous contents untouched.
     */
    val attendanceHashMapLiveData = sessionMarksLiveData.switchMap { marks ->
        if (marks != null) {
            when (marks) {
                is Resource.Success -> {
                    attendanceMap.clear()
                    marks.data?.let { originalMarks ->
                        originalMarks.forEach { sessionMark ->
                            attendanceMap[sessionMark.sessionId] = sessionMark
                        }
                    }
                }
                is Resource.Error -> {
                    attendanceMap.clear()
                }
                else -> {}
            }
        }
        // A new LiveData is created on every emission, but it always wraps the same attendanceMap
        // object.
        mutableLiveData(attendanceMap)
    }

    /**
     * Uses the assignment flag (true) and force from the assignment trigger, so
     * forceAssignmentRefresh re-queries only this side.
     */
    val assignmentMarksLiveData = assignmentsClassInfoLiveData.switchMap { input ->
        attendanceRepository.findSessionMarksForStudent(input.classId, input.enrollId, true, input.force)
    }

    /**
     * Same rules as attendanceHashMapLiveData, applied to assignmentMap. Loading or null results
     * keep the last map.
     */
    val assignmentsHashMapLiveData = assignmentMarksLiveData.switchMap { marks ->
        if (marks != null) {
            when (marks) {
                is Resource.Success -> {
                    assignmentMap.clear()
                    marks.data?.let { originalMarks ->
                        originalMarks.forEach { sessionMark ->
                            assignmentMap[sessionMark.sessionId] = sessionMark
                        }
                    }
                }
                is Resource.Error -> {
                    assignmentMap.clear()
                }
                else -> {}
            }
        }
        mutableLiveData(assignmentMap)
    }

    /**
     * Student totals for the attendance list. It is queried again whenever the attendance trigger
     * changes.
     */
    val studentLiveData = attendanceClassInfoLiveData.switchMap { input ->
        attendanceRepository.findStudentForClass(input.classId, input.enrollId)
    }
    /**
     * Same query as studentLiveData but on the assignment trigger. Each list therefore refreshes
     * its student independently.
     */
    val studentAssignmentLiveData = assignmentsClassInfoLiveData.switchMap { input ->
        attendanceRepository.findStudentForClass(input.classId, input.enrollId)
    }
    val sessionsLiveData = attendanceClassInfoLiveData.switchMap { input ->
        attendanceRepository.findSessionsForClass(input.classId)
    }
    val assignmentsLiveData = assignmentsClassInfoLiveData.switchMap { input ->
        attendanceRepository.findAssignmentsForClass(input.classId)
    }
    /**
     * Ignores the trigger value and uses the classId property. The trigger only decides when the
     * query runs again.
     */
    val attendanceOptionsLiveData = attendanceClassInfoLiveData.switchMap { _ ->
        attendanceRepository.findAttendanceOptionsForClass(classId)
    }
    val assignmentsOptionsLiveData = assignmentsClassInfoLiveData.switchMap { _ ->
        attendanceRepository.findAssignmentOptionsForClass(classId)
    }

    /**
     * Reading marks and class assignments share one trigger, so forceReadingRefresh reloads both
     * with force set.
     */
    val readingMarksResourceLiveData = readingClassInfoLiveData.switchMap { input ->
        readingRepository.findReadingMarksForStudent(input.classId, input.enrollId, input.force)
    }
    val readingAssignmentsResourceLiveData = readingClassInfoLiveData.switchMap { input ->
        readingRepository.getClassAssignments(input.classId, input.force)
    }


    /**
     * Every attendance and assignment source rebuilds the whole list. Sources that have not
     * emitted yet give null values, so early rebuilds can produce rows without marks or without a
     * percentage.
     */
    init {
        attendanceLiveData.addSource(studentLiveData) { createAttendanceList() }
        attendanceLiveData.addSource(sessionsLiveData) { createAttendanceList() }
        attendanceLiveData.addSource(attendanceHashMapLiveData) { createAttendanceList() }

        assignmentItemsLiveData.addSource(studentAssignmentLiveData) { createAssignmentList() }
        assignmentItemsLiveData.addSource(assignmentsLiveData) { createAssignmentList() }
        assignmentItemsLiveData.addSource(assignmentsHashMapLiveData) { createAssignmentList() }

        // Only Success or Error with non-null data replaces readingAssignments. An Error that
        // still carries data is therefore displayed, while other states are ignored.
        readingLiveData.addSource(readingAssignmentsResourceLiveData) {
            readingAssignmentsResourceLiveData.value?.let { resource ->
                if (resource is Resource.Success || resource is Resource.Error) {
                    resource.data?.let { assignmentMap ->
                        readingAssignments.clear()
                        readingAssignments.addAll(assignmentMap)
                        buildReadingList()
                    }
                }
            }
        }
        // Marks are merged into readingMarksMap rather than replacing it. The list is rebuilt on
        // Success or Error even when no data came back.
        readingLiveData.addSource(readingMarksResourceLiveData) {
            readingMarksResourceLiveData.value?.let { resource ->
                if (resource is Resource.Success || resource is Resource.Error) {
                    resource.data?.let { markMap ->
                        markMap.forEach { readingMark ->
                            readingMarksMap[readingMark.readingAssignmentId] = readingMark
                        }
                    }
                    buildReadingList()
                }
            }
        }
    }

    /**
     * Builds the rows from the latest sessions, marks and student. A PERCENTAGE row is placed
     * first, then a HEADER at each month change, a SEPARATOR at each week break, and one
     * ATTENDANCE row per session.
     */
    fun createAttendanceList() {
        val items = ArrayList<AttendanceItem>()

        val marksMap = attendanceHashMapLiveData.value
        val student = studentLiveData.value
        // Both totals fall back to 0 until the student loads, which makes the percentage and
        // statistics empty.
        val totalDays = student?.totalDays ?: 0
        val presentDays = student?.presentDays ?: 0

        // Starting at -1 means the first session always gets a month header.
        var currentMonth = -1
        var currentDay = 0
        var startingSession: StartingSession? = null
        sessionsLiveData.value?.let { sessions ->
            for (session in sessions) {

                // With sessions in date order, a lower dayOfWeek value than the previous row
                // starts a new week within the month. For example, Friday (5) followed by Monday
                // (1) inserts a separator.
                if (session.date.monthValue != currentMonth) {
                    currentMonth = session.date.monthValue
                    items.add(AttendanceItem(AttendanceItemType.HEADER, session))
                } else if (session.date.dayOfWeek.value < currentDay) {
                    items.add(AttendanceItem(AttendanceItemType.SEPARATOR, session))
                }

                // Before the marks map first emits, rows carry only the session. After that, a
                // session with no entry gets a null mark.
                if (marksMap != null) {
                    items.add(AttendanceItem(AttendanceItemType.ATTENDANCE, session, marksMap[session.sessionId], studentLiveData.value))
                } else {
                    items.add(AttendanceItem(AttendanceItemType.ATTENDANCE, session))
                }

                // items.size is taken after the row is added, and the percentage row later
                // inserted at 0 shifts every row by one. The stored index therefore equals the
                // row's final position: header at 0 and first row at 1 give size 2, which becomes
                // the row's index after insertion.
                if (!scrolledToSession) {
                    startingSession?.test(session, items.size) ?: run { startingSession = StartingSession(session, items.size) }
                }

                currentDay = session.date.dayOfWeek.value
            }
        }

        // Example: 7 present of 9 gives 77.7, which toInt truncates to "77%" with statistics
        // "(7/9)". When totalDays is 0, both stay empty strings.
        var percentage = ""
        val statistics = if (totalDays == 0) {
            ""
        } else {
            percentage = String.format("%d%%", (presentDays.toFloat() / totalDays * 100).toInt())
            "($presentDays/$totalDays)"
        }
        // The percentage row is always added, even when there are no sessions.
        items.add(0, AttendanceItem(AttendanceItemType.PERCENTAGE, percentage, statistics))
        // postValue delivers on the main thread later, and if several posts happen quickly, only
        // the last one is delivered.
        attendanceLiveData.postValue(items)

        // The flag is set before posting, so later rebuilds skip both the search and the scroll.
        if (!scrolledToSession && startingSession != null) {
            scrolledToSession = true
            scrollToSessionLiveData.postValue(startingSession)
        }
    }

    /**
     * Mirrors createAttendanceList for assignments. It uses totalAssignments and
     * completedAssignments for the percentage row and its own scroll flag and event.
     */
    fun createAssignmentList() {
        val items = ArrayList<AttendanceItem>()

        val marksMap = assignmentsHashMapLiveData.value
        val student = studentAssignmentLiveData.value
        // As in the attendance list, both totals fall back to 0 until the student loads, which
        // leaves the percentage row empty.
        val totalDays = student?.totalAssignments ?: 0
        val presentDays = student?.completedAssignments ?: 0

        var currentMonth = -1
        var currentDay = 0
        var startingSession: StartingSession? = null
        assignmentsLiveData.value?.let { sessions ->
            for (session in sessions) {

                if (session.date.monthValue != currentMonth) {
                    currentMonth = session.date.monthValue
                    items.add(AttendanceItem(AttendanceItemType.HEADER, session))
                } else if (session.date.dayOfWeek.value < currentDay) {
                    items.add(AttendanceItem(AttendanceItemType.SEPARATOR, session))
                }

                if (marksMap != null) {
                    // Assignment rows are given studentAssignmentLiveData's value, the
                    // assignment-side student.
                    items.add(AttendanceItem(AttendanceItemType.ATTENDANCE, session, marksMap[session.sessionId], student))
                } else {
                    items.add(AttendanceItem(AttendanceItemType.ATTENDANCE, session))
                }

                // The index rule is the same as in createAttendanceList. items.size after adding
                // the row becomes the row's position once the percentage row is inserted.
                if (!scrolledToAssignment) {
                    startingSession?.test(session, items.size) ?: run { startingSession =
                        StartingSession(
                            session,
                            items.size
                        )
                    }
                }

                currentDay = session.date.dayOfWeek.value
            }
        }


        var percentage = ""
        val statistics = if (totalDays == 0) {
            ""
        } else {
            percentage = String.format("%d%%", (presentDays.toFloat() / totalDays * 100).toInt())
            "($presentDays/$totalDays)"
        }
        items.add(0, AttendanceItem(AttendanceItemType.PERCENTAGE, percentage, statistics))
        assignmentItemsLiveData.postValue(items)

        // Posts the chosen assignment once and flips scrolledToAssignment so later rebuilds skip
        // the search.
        if (!scrolledToAssignment && startingSession != null) {
            scrolledToAssignment = true
            scrollToAssignmentLiveData.postValue(startingSession)
        }
    }

    /**
     * Adds a HEADER carrying chapterNumber whenever chapterId differs from the previous
     * assignment's, then one READING row with its mark, if any. A chapter that appears in two
     * separate runs gets two headers.
     */
    fun buildReadingList() {
        val items = ArrayList<ReadingItem>()
        // Starting at -1 means a first assignment with a null or other chapterId gets a header. If
        // the first chapterId is -1, no header is added.
        var currentChapterId: Int? = -1
        for (assignment in readingAssignments) {
            if (assignment.chapterId != currentChapterId) {
                currentChapterId = assignment.chapterId
                items.add(ReadingItem(ReadingItemType.HEADER, assignment, assignment.chapterNumber))
            }
            val mark = readingMarksMap[assignment.id]
            mark?.complete
            items.add(ReadingItem(ReadingItemType.READING, assignment, mark))
        }
        // With no assignments, the recycler view is hidden and the empty state is shown.
        recyclerViewIsVisible.set(items.isNotEmpty())
        emptyStateIsVisisble.set(items.isEmpty())
        readingLiveData.postValue(items)
    }

    /* Attendance -------------------------------------------------------------------------------------------------------------------- */

    fun markAttendance(markType: SessionMarkType, attendanceItem: AttendanceItem?) {
        // Does nothing when the item or its session is null. An existing mark is written only if
        // its type changes, as a copy. Otherwise a new mark is built with classId taken from the
        // session and markId set to -1.
        attendanceItem?.session?.let { session ->
            attendanceItem.sessionMark?.let { sessionMark ->
                if (sessionMark.mark != markType) {
                    attendanceRepository.markAttendance(sessionMark.copy(mark = markType))
                }
            } ?: run {
                val sessionMark = SessionMark()
                sessionMark.apply {
                    classId = session.classId
                    sessionId = session.sessionId
                    classEnrollId = enrollId
                    markId = -1
                    mark = markType
                }
                attendanceRepository.markAttendance(sessionMark)
            }
        }
    }

    /**
     * Same as markAttendance, but a newly built mark also gets isAssignment set to true. Both go
     * through the repository's markAttendance.
     */
    fun markAssignment(markType: SessionMarkType, attendanceItem: AttendanceItem?) {
        attendanceItem?.session?.let { session ->
            attendanceItem.sessionMark?.let { sessionMark ->
                if (sessionMark.mark != markType) {
                    attendanceRepository.markAttendance(sessionMark.copy(mark = markType))
                }
            } ?: run {
                val sessionMark = SessionMark()
                sessionMark.apply {
                    classId = session.classId
                    sessionId = session.sessionId
                    classEnrollId = enrollId
                    markId = -1
                    mark = markType
                    isAssignment = true
                }
                attendanceRepository.markAttendance(sessionMark)
            }
        }
    }

    /**
     * Posts the view and item for the view to act on. It returns true for every input, including
     * null, so a bound long-click handler reports the event as consumed.
     */
    fun longPressAttendanceMark(view: View, attendanceItem: AttendanceItem?): Boolean {
        attendanceItem?.let { AttendanceLongClickData(view, it) }
            ?.let { longPressAttendanceItemLiveData.setValue(it) }
        return true
    }

    fun longPressAssignmentMark(view: View, attendanceItem: AttendanceItem?): Boolean {
        attendanceItem?.let { AttendanceLongClickData(view, it) }
            ?.let { longPressAssignmentItemLiveData.setValue(it) }
        return true
    }

    /**
     * Passes the item, which may be null, to the view through an Event.
     */
    fun noteClicked(attendanceItem: AttendanceItem?) {
        sendAsync(Event.NoteClicked(attendanceItem))
    }

    fun assignmentNoteClicked(attendanceItem: AttendanceItem?) {
        sendAsync(Event.AssignmentNoteClicked(attendanceItem))
    }

    /**
     * An existing mark is rotated through advanceMark and always written. With no mark yet, a
     * PRESENT mark is created using this view model's classId, unlike markAttendance, which uses
     * the session's classId.
     */
    fun advanceAttendanceMark(attendanceItem: AttendanceItem?) {
        attendanceItem?.session?.let { session ->
            attendanceItem.sessionMark?.let { sessionMark ->
                attendanceRepository.markAttendance(sessionMark.copy(mark = advanceMark(session, sessionMark.mark)))
            } ?: run {
                val sessionMark = SessionMark()
                sessionMark.apply {
                    classId = this@TeacherStudentViewModel.classId
                    sessionId = session.sessionId
                    classEnrollId = enrollId
                    markId = -1
                    mark = SessionMarkType.PRESENT
                }
                attendanceRepository.markAttendance(sessionMark)
            }
        }
    }

    /**
     * Same as advanceAttendanceMark, but it rotates through advanceAssignmentMark. With no mark
     * yet, it creates a COMPLETE mark flagged as an assignment.
     */
    fun advanceAssignmentMark(attendanceItem: AttendanceItem?) {
        attendanceItem?.session?.let { session ->
            attendanceItem.sessionMark?.let { sessionMark ->
                attendanceRepository.markAttendance(sessionMark.copy(mark = advanceAssignmentMark(session, sessionMark.mark)))
            } ?: run {
                val sessionMark = SessionMark()
                sessionMark.apply {
                    classId = this@TeacherStudentViewModel.classId
                    sessionId = session.sessionId
                    classEnrollId = enrollId
                    markId = -1
                    mark = SessionMarkType.COMPLETE
                    isAssignment = true
                }
                attendanceRepository.markAttendance(sessionMark)
            }
        }
    }

    /**
     * Returns the next mark in a cycle. For sessions today or earlier, the cycle never returns to
     * UNMARKED; for later sessions, the last step goes back to UNMARKED. Seminary example, future
     * session: ABSENT goes to TARDY, then TARDY goes to UNMARKED.
     */
    fun advanceMark(session: TeacherClassSession, mark: SessionMarkType): SessionMarkType {
        var newMark: SessionMarkType
        // Sessions on today's date count as past, because the comparison is inclusive.
        if (session.date.toLocalDate() <= LocalDate.now()) {
            if (seminary) {
                newMark = when (mark) {
                    SessionMarkType.UNMARKED -> SessionMarkType.PRESENT
                    SessionMarkType.PRESENT -> SessionMarkType.ABSENT
                    SessionMarkType.ABSENT -> SessionMarkType.TARDY
                    else -> SessionMarkType.PRESENT
                }
            } else {
                // Without seminary, TARDY is never produced, and any mark other than UNMARKED or
                // PRESENT goes to PRESENT.
                newMark = when (mark) {
                    SessionMarkType.UNMARKED -> SessionMarkType.PRESENT
                    SessionMarkType.PRESENT -> SessionMarkType.ABSENT
                    else -> SessionMarkType.PRESENT
                }
            }
        } else {
            // Future sessions use the same early steps as past ones, but anything else falls
            // through to UNMARKED so the cell can be cleared.
            if (seminary) {
                newMark = when (mark) {
                    SessionMarkType.UNMARKED -> SessionMarkType.PRESENT
                    SessionMarkType.PRESENT -> SessionMarkType.ABSENT
                    SessionMarkType.ABSENT -> SessionMarkType.TARDY
                    else -> SessionMarkType.UNMARKED
                }
            } else {
                newMark = when (mark) {
                    SessionMarkType.UNMARKED -> SessionMarkType.PRESENT
                    SessionMarkType.PRESENT -> SessionMarkType.ABSENT
                    else -> SessionMarkType.UNMARKED
                }
            }
        }
        return newMark
    }

    /**
     * Same past-versus-future split as advanceMark, with the cycle UNMARKED, COMPLETE, INCOMPLETE.
     * Past assignments then wrap to COMPLETE, and future ones wrap to UNMARKED.
     */
    fun advanceAssignmentMark(session: TeacherClassSession, mark: SessionMarkType): SessionMarkType {
        return if (session.date.toLocalDate() <= LocalDate.now()) {
            when (mark) {
                SessionMarkType.UNMARKED -> SessionMarkType.COMPLETE
                SessionMarkType.COMPLETE -> SessionMarkType.INCOMPLETE
                else -> SessionMarkType.COMPLETE
            }
        } else {
            when (mark) {
                SessionMarkType.UNMARKED -> SessionMarkType.COMPLETE
                SessionMarkType.COMPLETE -> SessionMarkType.INCOMPLETE
                else -> SessionMarkType.UNMARKED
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
     * Does nothing when enrollId is 0 or before sessions load. It passes the current marks map,
     * which may still be null, to the repository along with the sessions.
     */
    fun markAll(sessionMarkType: SessionMarkType) {
        if (enrollId == 0L) {
            return
        }

        sessionsLiveData.value?.let { sessions ->
            attendanceRepository.markAllAttendanceForStudent(sessions, attendanceHashMapLiveData.value, enrollId, sessionMarkType)
        }
    }

    /**
     * Same guards as markAll, applying UNMARKED to every loaded session.
     */
    fun unmarkAll() {
        if (enrollId == 0L) {
            return
        }

        sessionsLiveData.value?.let { sessions ->
            attendanceRepository.markAllAttendanceForStudent(sessions, attendanceHashMapLiveData.value, enrollId, SessionMarkType.UNMARKED)
        }
    }

    /**
     * Posts whether this student's entry is LOADING, or false when there is no entry. Returns
     * whether an entry exists.
     */
    fun setAttendanceStatus(): Boolean {
        attendanceRepository.networkStatusByStudentMap[enrollId]?.let { networkState ->
            attendanceUpdatingLiveData.postValue(networkState.state == State.LOADING)
            return true
        } ?: run {
            attendanceUpdatingLiveData.postValue(false)
            return false
        }
    }

    /**
     * Reads the same per-student entry as setAttendanceStatus without posting anything. A missing
     * entry counts as not loading.
     */
    fun attendanceStatusActive(): Boolean {
        return attendanceRepository.networkStatusByStudentMap[enrollId]?.let { networkState ->
            networkState.state == State.LOADING
        } ?: false
    }

    /**
     * Replacing the trigger with force true re-runs every attendance switchMap. LiveData.setValue
     * must be called on the main thread.
     */
    fun forceAttendanceRefresh() {
        attendanceClassInfoLiveData.value = StudentClassInfo(classId, enrollId, true)
    }

    /* Assignments -------------------------------------------------------------------------------------------------------------------- */

    fun markAllAssignmentsComplete() {
        markAllAssignments(SessionMarkType.COMPLETE)
    }

    fun markAllAssignemntsIncomplete() {
        markAllAssignments(SessionMarkType.INCOMPLETE)
    }

    /**
     * Same guards as markAll, applied to loaded assignments and the current assignment marks map.
     */
    fun markAllAssignments(sessionMarkType: SessionMarkType) {
        if (enrollId == 0L) {
            return
        }

        assignmentsLiveData.value?.let { sessions ->
            attendanceRepository.markAllAssignmentsForStudent(sessions, assignmentsHashMapLiveData.value, enrollId, sessionMarkType)
        }
    }

    /**
     * Same guards as markAllAssignments, applying UNMARKED to every loaded assignment.
     */
    fun unmarkAllAssignments() {
        if (enrollId == 0L) {
            return
        }

        assignmentsLiveData.value?.let { sessions ->
            attendanceRepository.markAllAssignmentsForStudent(sessions, assignmentsHashMapLiveData.value, enrollId, SessionMarkType.UNMARKED)
        }
    }

    /**
     * Assignment counterpart of setAttendanceStatus, reading networkAssignmentsByStudentMap
     * instead.
     */
    fun setAssignmentStatus(): Boolean {
        attendanceRepository.networkAssignmentsByStudentMap[enrollId]?.let { networkState ->
            assignmentsUpdatingLiveData.postValue(networkState.state == State.LOADING)
            return true
        } ?: run {
            assignmentsUpdatingLiveData.postValue(false)
            return false
        }
    }

    /**
     * Assignment counterpart of attendanceStatusActive, reading networkAssignmentsByStudentMap
     * without posting anything.
     */
    fun assignmentStatusActive(): Boolean {
        return attendanceRepository.networkAssignmentsByStudentMap[enrollId]?.let { networkState ->
            networkState.state == State.LOADING
        } ?: false
    }

    /**
     * Re-runs only the assignment-side queries. The attendance trigger keeps its current value.
     */
    fun forceAssignmentRefresh() {
        assignmentsClassInfoLiveData.value = StudentClassInfo(classId, enrollId, true)
    }

    fun messageAbsent() {
        val enrollId = enrollId
        if (enrollId == 0L) {
            return
        }
    }

    /* Reading -------------------------------------------------------------------------------------------------------------------- */

    fun markReading(readingItem: ReadingItem?): Boolean {
        // Toggles completion: a missing mark counts as not complete, so the first tap sends true.
        // Returns true only when the item has an assignment.
        readingItem?.assignment?.let { assignment ->
            val mark = readingItem.mark
            val newMark = !(mark?.complete ?: false)
            readingRepository.markReadingForStudent(classId, enrollId, assignment.id, newMark)
            return true
        }
        return false
    }

    fun markAllReadingDone(done: Boolean) {
        // Hands the shared readingAssignments list and readingMarksMap to the repository, as last
        // loaded.
        readingRepository.markAllReadingsForStudent(readingAssignments, readingMarksMap, classId, enrollId, done)
    }

    /**
     * Reading counterpart of setAttendanceStatus, using the reading repository's per-student map.
     */
    fun setReadingStatus(): Boolean {
        readingRepository.networkStatusByStudentMap[enrollId]?.let { networkState ->
            readingUpdatingLiveData.postValue(networkState.state == State.LOADING)
            return true
        } ?: run {
            readingUpdatingLiveData.postValue(false)
            return false
        }
    }

    /**
     * Reading counterpart of attendanceStatusActive: a missing entry counts as not loading.
     */
    fun readingStatusActive(): Boolean {
        return readingRepository.networkStatusByStudentMap[enrollId]?.let { networkState ->
            networkState.state == State.LOADING
        } ?: false
    }

    /**
     * Re-runs both the reading marks and class assignments queries with force true.
     */
    fun forceReadingRefresh() {
        readingClassInfoLiveData.value = StudentClassInfo(classId, enrollId, true)
    }

    /* other -------------------------------------------------------------------------------------------------------------------- */

    val studentGuardiansLiveData: LiveData<List<StudentGuardian>> = studentLiveData.switchMap { student ->
        attendanceRepository.findGuardians(student.personId)
    }

    /**
     * Routes the value to the one event matching extentType. These are setValue calls, so they
     * must run on the main thread.
     */
    fun launchExternalIntent(extentType: ExtentType, value: String) {
        when (extentType) {
            ExtentType.PHONE -> callPhoneNumberLiveEvent.value = value
            ExtentType.EMAIL -> sendEmailLiveEvent.value = value
            ExtentType.MAP -> showAddressOnMapLiveEvent.value = value
            ExtentType.TEXT -> sendTextMessageLiveEvent.value = value
            ExtentType.NAVIGATE -> startNavigationLiveEvent.value = value
            else -> {
            }

        }
    }

    /* data classes -------------------------------------------------------------------------------------------------------------------- */

    sealed class Event {
        /**
         * Both events carry the tapped item, which may be null.
         */
        data class NoteClicked(val attendanceItem: AttendanceItem?) : Event()
        data class AssignmentNoteClicked(val attendanceItem: AttendanceItem?) : Event()
    }

    /**
     * Running best candidate for the row to scroll to. now is captured once at construction, and
     * diff is the absolute number of days from now to the current session's date.
     */
    class StartingSession(var session: TeacherClassSession, var index: Int) {
        val now: LocalDate = LocalDate.now()
        var diff = abs(ChronoUnit.DAYS.between(now, session.date.toLocalDate()))

        // Keeps the session closest to today, preferring upcoming sessions over past ones
        fun test(s: TeacherClassSession, i: Int) {
            // Example: the current session, 1 day past, is replaced by an upcoming one 6 days
            // away, and diff becomes 6. A past candidate never replaces an upcoming one. Within
            // the same group, the strict comparison keeps the earlier session on ties.
            if (session.past == s.past) {
                val d = abs(ChronoUnit.DAYS.between(now, s.date.toLocalDate()))
                if (d < diff) {
                    assign(s, i, d)
                }
            } else if (!s.past) {
                val d = abs(ChronoUnit.DAYS.between(now, s.date.toLocalDate()))
                assign(s, i, d)
            }
        }

        /**
         * Updates all three fields together, so diff always matches the stored session.
         */
        fun assign(s: TeacherClassSession, i: Int, d: Long) {
            session = s
            index = i
            diff = d
        }
    }

    /**
     * Pairs the pressed view with its item for the long-press observers.
     */
    data class AttendanceLongClickData(val view: View, val attendanceItem: AttendanceItem)

}
