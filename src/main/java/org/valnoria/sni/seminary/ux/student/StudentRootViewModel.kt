/*
 * Drives a student screen from one MutableLiveData that holds the selected student id and a force
 * flag. Each value posted to it re-runs several switchMap chains, which load the student, the
 * parent's student list, semester info and a registration state derived from the student plus its
 * registration record. setStudentId and forceRefresh are the only writers, so they trigger every
 * reload. Click handlers check connectivity and send one-shot events through a channel for the UI
 * to consume.
 */
package org.valnoria.sni.seminary.ux.student

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.first
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.seminary.datasource.database.registration.Registration
import org.valnoria.sni.seminary.datasource.database.student.SemesterInfo
import org.valnoria.sni.seminary.datasource.database.student.StudentAlert
import org.valnoria.sni.seminary.datasource.repository.registration.RegistrationRepository
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository
import org.valnoria.sni.seminary.ui.listener.TimeToRegisterClickListener
import org.valnoria.sni.seminary.ux.registration.RegistrationState

@HiltViewModel
class StudentRootViewModel @Inject constructor(
    private val seminaryPrefs: SeminaryPreferencesDataSource,
    studentRepository: StudentRepository,
    registrationRepository: RegistrationRepository,
    private val networkUtil: NetworkUtil
) : ViewModel(),
    TimeToRegisterClickListener {

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    val showRegistration = ObservableField(false)
    val showRegistrationTerm = ObservableField("")
    val showRegistrationText = ObservableField("")

    private val reloadMutator = MutableLiveData<StudentInfoContainer>()
    val activeStudentLiveData: LiveData<StudentInfoContainer> = reloadMutator.map { it }
    /**
     * Id 0 stands for no selected student, so an absent LiveData is returned and no repository
     * call is made.
     */
    val studentLiveData: LiveData<Resource<StudentAlert>> = reloadMutator.switchMap { studentInfo ->
        if (studentInfo.studentId == 0L) {
            AbsentLiveData.create()
        } else {
            studentRepository.getStudent(studentInfo.studentId, studentInfo.force)
        }
    }
    /**
     * Chained off studentLiveData, so registration is fetched only once student data is present.
     * The force flag is read from reloadMutator's current value when the student resource changes.
     */
    val registrationStateLiveData: LiveData<RegistrationState> =
        studentLiveData.switchMap { studentResource ->
            val student = studentResource.data ?: return@switchMap AbsentLiveData.create()

            registrationRepository.getStudentRegistration(
                student.id,
                student.hohUnitId,
                reloadMutator.value?.force ?: false
            ).map { registration ->
                calculateState(student, registration.data)
            }
        }
    /**
     * isParent is evaluated on every reload, so a preference change takes effect at the next
     * setStudentId or forceRefresh.
     */
    val studentListLiveData: LiveData<Resource<List<StudentAlert>>> =
        reloadMutator.switchMap { studentInfo ->
            if (isParent) {
                studentRepository.getStudents(studentInfo.force)
            } else {
                AbsentLiveData.create()
            }
        }
    val semesterInfoLiveData: LiveData<Resource<SemesterInfo>> =
        reloadMutator.switchMap { studentInfo ->
            if (studentInfo.studentId == 0L) {
                AbsentLiveData.create()
            } else {
                // Semester info is always requested with true, whatever force flag the container
                // carries.
                studentRepository.getSemesterInfo(studentInfo.studentId, true)
            }
        }

    /**
     * runBlocking blocks the calling thread until the preferences flow emits its first value.
     */
    private val isParent: Boolean
        get() = runBlocking { seminaryPrefs.isParentFlow.first() }

    /**
     * Returns Unknown until the registration chain has produced a state, for example before any
     * student id is set.
     */
    fun currentRegistrationState(): RegistrationState =
        registrationStateLiveData.value ?: RegistrationState.Unknown()

    fun setStudentId(studentId: Long) {
        // Re-posting the same id is ignored, so observers do not reload. A new id always loads
        // with force set to true.
        if (reloadMutator.value?.studentId != studentId) {
            reloadMutator.value = StudentInfoContainer(studentId, true)
        }
    }

    fun forceRefresh() {
        // With no id set yet this posts id 0. The id-based chains then stay absent, but the
        // student list still reloads for a parent.
        reloadMutator.value = reloadMutator.value?.copy(force = true) ?: StudentInfoContainer(0L, true)
    }

    private fun calculateState(
        student: StudentAlert?,
        registration: Registration?
    ): RegistrationState {
        return if (student != null && registration != null) {
            // Branch order decides ties. A graduating student who also needs attention gets
            // NoAction.
            when {
                student.graduating -> RegistrationState.NoAction(student, registration)
                // Needs registration only when gradYearId is at or above registrationYearId. For
                // example, 2026 against 2025 qualifies, while 2024 against 2025 falls through to
                // the attending checks.
                student.registerNeedsAttention && registration.gradYearId >= registration.registrationYearId -> RegistrationState.NeedsRegistered(student, registration)
                registration.planningToAttend -> RegistrationState.RegisteredAttending(student, registration)
                else -> {
                    RegistrationState.RegisteredNotAttending(
                        student,
                        registration,
                        when (registration.notAttendReason) {
                            "old" -> R.string.too_old_seminary
                            "young" -> R.string.too_young_seminary
                            else -> R.string.other
                        }
                    )
                }
            }
        } else {
            RegistrationState.Unknown()
        }
    }

    override fun onNotAttendingSeminaryClicked() {
        // Offline taps emit ShowNoNetworkError instead of the navigation event.
        if (networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.NotAttendingClicked)
        } else {
            _eventChannel.sendAsync(Event.ShowNoNetworkError)
        }
    }

    override fun onRegisterForSeminaryClicked() {
        if (networkUtil.isConnected()) {
            _eventChannel.sendAsync(Event.SeminaryRegistrationClicked)
        } else {
            _eventChannel.sendAsync(Event.ShowNoNetworkError)
        }
    }

    fun goToReadingHistory() {
        _eventChannel.sendAsync(Event.GotoReadingHistory)
    }

    /**
     * One-shot UI events delivered through eventChannel rather than LiveData.
     */
    sealed class Event {
        object NotAttendingClicked : Event()
        object SeminaryRegistrationClicked : Event()
        object ShowNoNetworkError : Event()
        object GotoReadingHistory : Event()
    }
}
