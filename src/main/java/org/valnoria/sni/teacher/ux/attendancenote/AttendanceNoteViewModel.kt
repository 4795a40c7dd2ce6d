/*
 * Loads the student, the class session and the existing attendance mark for one enrolment, and
 * saves a free-text note onto that mark. The route identifiers flow from the SavedStateHandle into
 * a single SessionArgs LiveData, and three switchMap LiveDatas query the repository from it. The
 * view fills the three ObservableFields through the setters for display and editing. save() then
 * copies the note field onto the loaded mark, or onto a new one, and hands it to the repository.
 */
package org.valnoria.sni.teacher.ux.attendancenote

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.mobile.delegate.requireSavedState
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMark
import org.valnoria.sni.teacher.datasource.database.classsession.StudentProfile
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSession
import org.valnoria.sni.teacher.datasource.repository.attendance.AttendanceRepository

@HiltViewModel
class AttendanceNoteViewModel @Inject constructor(
    private val attendanceRepository: AttendanceRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val sessionIdArg: Long by savedStateHandle.requireSavedState("sessionId")
    private val classIdArg: Long by savedStateHandle.requireSavedState("classId")
    private val classEnrollmentIdArg: Long by savedStateHandle.requireSavedState("classEnrollId")
    private val assignmentArg: Boolean by savedStateHandle.requireSavedState("assignment")

    /**
     * Seeded at construction, which reads the delegated arguments at once; it is never reassigned,
     * so each switchMap below runs its repository query only once.
     */
    private val sessionArgsLiveData: MutableLiveData<SessionArgs> = MutableLiveData(
        SessionArgs(
            sessionId = sessionIdArg,
            classId = classIdArg,
            classEnrollmentId = classEnrollmentIdArg,
            assignment = assignmentArg
        )
    )

    val studentNameObservableField = ObservableField<String>()
    val sessionDayObservableField = ObservableField<String>()
    val noteObservableField = ObservableField<String>()

    val studentProfileLiveData: LiveData<StudentProfile> = sessionArgsLiveData.switchMap {
        attendanceRepository.findStudentForClass(it.classEnrollmentId)
    }

    val teacherClassSessionLiveData: LiveData<TeacherClassSession> = sessionArgsLiveData.switchMap {
        attendanceRepository.findSession(it.sessionId)
    }

    val sessionMarkLiveData: LiveData<SessionMark> = sessionArgsLiveData.switchMap {
        attendanceRepository.findSessionMark(it.sessionId, it.classEnrollmentId, it.assignment)
    }

    fun setDisplayName(displayName: String) {
        studentNameObservableField.set(displayName)
    }

    fun setSessionDay(date: String) {
        sessionDayObservableField.set(date.toString())
    }

    fun setNote(note: String) {
        noteObservableField.set(note)
    }

    fun save() {
        // sessionMarkLiveData holds a value only after it has been observed and the repository has
        // delivered a mark; until then a new mark is built from the arguments with markId -1. The
        // final return exits without saving when neither is available.
        val sessionMark = sessionMarkLiveData.value
            ?: sessionArgsLiveData.value?.let {
                SessionMark().apply {
                    this.sessionId = it.sessionId
                    this.classId = it.classId
                    this.classEnrollId = it.classEnrollmentId
                    this.markId = -1
                }
            }
            ?: return

        // The note is written onto the same object the LiveData holds, not onto a copy, and a null
        // field is saved as an empty string.
        sessionMark.notes = noteObservableField.get().orEmpty()

        attendanceRepository.markAttendance(sessionMark, true)
    }
}
