/*
 * Drives a student's seminary registration screen: on creation it reads the active student id from
 * preferences, fetches that student's alert, and from it starts the contacts load, a one-time
 * primary-contact check and the registration fetch. The fetched registration feeds switchMap
 * chains for grad years, buildings and program contact, and seeds the selected grad-year and
 * building ids, whose own switchMaps resolve the chosen entities. One-off UI signals go out as
 * Event values over a channel, while screen state is exposed as LiveData. The two update methods
 * read those resolved values and push a SeminaryRegistration into a switchMap that runs the
 * repository update, so they do nothing until the needed values have loaded.
 */
package org.valnoria.sni.seminary.ux.registration

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.livedata.postUpdateIfChanged
import org.valnoria.mobile.livedata.updateIfChanged
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.R
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.util.DebounceUtil
import org.valnoria.sni.seminary.data.GuardianContactStatus
import org.valnoria.sni.seminary.data.SeminaryRegistration
import org.valnoria.sni.seminary.datasource.database.registration.ProgramContact
import org.valnoria.sni.seminary.datasource.database.registration.Registration
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.datasource.database.student.GuardianContact
import org.valnoria.sni.seminary.datasource.database.student.StudentAlert
import org.valnoria.sni.seminary.datasource.repository.registration.RegistrationRepository
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val registrationRepository: RegistrationRepository,
    private val seminaryPrefs: SeminaryPreferencesDataSource,
) : ViewModel() {

    /**
     * Signals sent through _eventChannel: the click handlers send the Clicked and Selected cases,
     * failed fetches send the ErrorLoading cases, and the primary contact check sends the
     * ShowMissing cases.
     */
    sealed class Event {
        object ChooseSeminaryBuildingClicked : Event()
        object GraduationYearClicked : Event()
        object ErrorLoadingRegistration : Event()
        object ErrorLoadingContacts : Event()
        object ShowMissingPrimaryContact : Event()
        data class ShowMissingPrimaryContactAddress(val contactId: Long) : Event()
        data class BuildingSelected(val building: SeminaryBuilding) : Event()
        object OtherBuildingSelected : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    private var loadingDetailsJob: Job? = null
    /**
     * Flipped to true on the first check, before the repository call, so the missing-contact
     * prompt is looked up at most once per ViewModel, even across forceRefresh or a failed check.
     */
    private var hasPrimaryContactVerified = AtomicBoolean(false)

    /**
     * Each read blocks the calling thread until the preferences flow emits, and reads it again, so
     * every access returns the id current at that moment.
     */
    private val activeStudentId: Long
        get() = runBlocking {
            seminaryPrefs.activeStudentIdFlow.first()
        }

    private val _isLoadingLiveData = MutableLiveData<Boolean>()
    val isLoadingLiveData: LiveData<Boolean> = _isLoadingLiveData

    private val _studentAlertLiveData = MutableLiveData<StudentAlert?>()
    val studentAlertLiveData: LiveData<StudentAlert?> = _studentAlertLiveData

    private val _registrationLiveData = MutableLiveData<Registration?>()
    val registrationLiveData: LiveData<Registration?> = _registrationLiveData

    private val _loadContactsDetails = MutableLiveData<LoadContactsDetails>()
    /**
     * Each posted LoadContactsDetails swaps in a fresh repository LiveData; the error check looks
     * only at the value present when that LiveData is returned, so an error emitted later sends no
     * event here.
     */
    private val contactsNetworkResourceLiveData = _loadContactsDetails.switchMap { loadContactsDetails ->
        loadContactsDetails
            ?.let {
                studentRepository.getGuardianContacts(it.studentId, it.forceReload).also { networkLiveData ->
                    if (networkLiveData.value is Resource.Error) {
                        _eventChannel.sendAsync(Event.ErrorLoadingContacts)
                    }
                }
            }
            ?: AbsentLiveData.create<Resource<List<GuardianContact>>>()
    }
    // primary contacts are sorted to the top of the list
    val contactsLiveData = contactsNetworkResourceLiveData.map { it.data?.sortedByDescending { it.isPrimary } }

    /**
     * These three follow the loaded registration: grad years are keyed by studentId, buildings and
     * program contact by unitId, and a null registration gives an absent source.
     */
    val gradYearsLiveData = registrationLiveData.switchMap { registration ->
        registration
            ?.let { registrationRepository.getGradYears(it.studentId) }
            ?: AbsentLiveData.create()
    }
    val buildingsLiveData = registrationLiveData.switchMap { registration ->
        registration
            ?.let { registrationRepository.getSeminaryBuildings(it.unitId) }
            ?: AbsentLiveData.create<List<SeminaryBuilding>>()
    }
    val programContactLiveData: LiveData<ProgramContact> = registrationLiveData.switchMap { registration ->
        registration
            ?.let { registrationRepository.getProgramContact(it.unitId) }
            ?: AbsentLiveData.create<ProgramContact>()
    }
    val programContactMessage = MutableLiveData<String>()
    fun currentProgramContactMessage() = programContactMessage.value

    /**
     * Picks the dialog text: both phone and email use the double string, only one of them uses the
     * single string with that value, neither gives an empty string; postValue lets this run off
     * the main thread.
     */
    fun setProgramContactMessage(ctx: Context, programContact: ProgramContact) {
        programContactMessage.postValue(
            when {
                !programContact.programPhone.isBlank() && !programContact.programEmail.isBlank() -> {
                    ctx.getString(
                        R.string.dialog_register_other_content_double,
                        programContact.programPhone,
                        programContact.programEmail
                    )
                }

                !programContact.programPhone.isBlank() -> {
                    ctx.getString(
                        R.string.dialog_register_other_content_single,
                        programContact.programPhone
                    )
                }

                !programContact.programEmail.isBlank() -> {
                    ctx.getString(
                        R.string.dialog_register_other_content_single,
                        programContact.programEmail
                    )
                }

                else -> ""
            }
        )
    }

    private val _updateRegistrationLiveData = MutableLiveData<SeminaryRegistration?>()
    /**
     * Each new SeminaryRegistration starts a repository update whose state observers see; both
     * update methods set this directly, so they must run on the main thread.
     */
    val registrationUpdateStateLiveData = _updateRegistrationLiveData.switchMap { seminaryRegistration ->
        seminaryRegistration?.let { registrationRepository.updateRegistration(it) } ?: AbsentLiveData.create()
    }

    private val selectedGradYearIdLiveData = MutableLiveData<Long?>()
    /**
     * Resolves the selected ids to their entities, which updateRegistration reads; their values
     * stay null while unobserved or while the id is null.
     */
    val selectedYearLiveData = selectedGradYearIdLiveData.switchMap { gradYearId ->
        gradYearId
            ?.let { registrationRepository.getGradYearById(gradYearId) }
            ?: AbsentLiveData.create()
    }
    private val selectedBuildingIdLiveData = MutableLiveData<Long?>()
    val selectedSiteLiveData = selectedBuildingIdLiveData.switchMap { buildingId ->
        buildingId
            ?.let { registrationRepository.getSeminaryBuildingByBuildingId(buildingId) }
            ?: AbsentLiveData.create()
    }

    /**
     * checked mirrors the agreement box; locked is set only when the stored acceptance covers the
     * current agreement document.
     */
    private val _studentAgreementLiveData = MutableLiveData<StudentAgreement?>()
    val studentAgreementLiveData: LiveData<StudentAgreement?> = _studentAgreementLiveData

    private val debounceUtil = DebounceUtil(viewModelScope)

    init {
        // Starts loading immediately with the id read from preferences.
        loadStudentRegistrationDetails(activeStudentId)
    }

    private fun loadStudentRegistrationDetails(studentId: Long, forceReload: Boolean = false) {
        // Cancelling the previous load first means a refresh replaces an in-flight load instead of
        // racing it to post values.
        loadingDetailsJob?.cancel()
        loadingDetailsJob = viewModelScope.launch {
            _isLoadingLiveData.postValue(true)
            try {
                // A non-success alert, null data or a cancelled job skips everything below, so the
                // load ends posting only the loading flags and sends no event.
                studentRepository.fetchStudentAlert(studentId, forceReload)
                    .takeIf { resource -> resource is Resource.Success }
                    ?.data
                    ?.takeIf { isActive }
                    ?.let { studentAlert ->
                        _studentAlertLiveData.postValue(studentAlert)
                        // The contacts load is keyed by the alert's id, not the studentId
                        // argument.
                        _loadContactsDetails.postValue(LoadContactsDetails(studentAlert.id, forceReload))
                        // Suspends until the contact status check finishes, so the registration
                        // fetch starts only afterward.
                        checkIfMissingPrimaryContact(studentId)
                        // Awaited so the finally block clears the loading flag only after the
                        // registration has been posted.
                        loadRegistrationAsync(studentAlert, forceReload).await()
                    }

            } finally {
                // Runs on success, failure and cancellation. A cancelled job leaves the loading flag
                // to the load that replaced it.
                if (isActive) _isLoadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Passing the caller's coroutineContext makes the caller's Job the parent, so cancelling
     * loadingDetailsJob also cancels this fetch.
     */
    private suspend fun loadRegistrationAsync(studentAlert: StudentAlert, forceReload: Boolean): Deferred<Unit> =
        viewModelScope.async(coroutineContext) {
            registrationRepository.fetchStudentRegistration(studentAlert.id, studentAlert.hohUnitId, forceReload)
                .let { registrationResource ->
                    if (!isActive) return@let
                    val registration = registrationResource.data
                    if (registrationResource is Resource.Success && registration != null) {
                        _registrationLiveData.postValue(registration)
                        // Only changed ids are posted, so an unchanged selection does not restart
                        // the lookup; a null buildingId leaves any earlier building selection in
                        // place.
                        selectedGradYearIdLiveData.postUpdateIfChanged(registration.gradYearId)
                        registration.buildingId?.let { selectedBuildingIdLiveData.postUpdateIfChanged(it) }
                        // For example, acceptance of document 5 while document 7 is current gives
                        // checked true, locked false; the box locks only when the ids match and
                        // acceptance is true.
                        if (registration.parentalAgreementDocumentId == registration.currentAgreementDocId && registration.parentalAgreementAccepted) {
                            _studentAgreementLiveData.postValue(StudentAgreement(registration.parentalAgreementAccepted, true))
                        } else {
                            _studentAgreementLiveData.postValue(StudentAgreement(registration.parentalAgreementAccepted, false))
                        }
                    } else {
                        // Error loading registration
                        _eventChannel.sendAsync(Event.ErrorLoadingRegistration)
                    }
                }
        }

    private suspend fun checkIfMissingPrimaryContact(studentId: Long) {
        // getAndSet returns the previous value, so only the first caller reaches the lookup.
        if (hasPrimaryContactVerified.getAndSet(true)) return

        // Statuses other than the two missing cases send nothing.
        when (val contactStatus = studentRepository.getStudentPrimaryContactStatus(studentId)) {
            is GuardianContactStatus.MISSING_ADDRESS -> {
                _eventChannel.sendAsync(Event.ShowMissingPrimaryContactAddress(contactStatus.contactId))
            }

            is GuardianContactStatus.MISSING_CONTACT -> {
                _eventChannel.sendAsync(Event.ShowMissingPrimaryContact)
            }

            else -> Unit
        }
    }

    data class StudentAgreement(val checked: Boolean, val locked: Boolean)
    private data class LoadContactsDetails(val studentId: Long, val forceReload: Boolean)

    fun forceRefresh() {
        loadStudentRegistrationDetails(activeStudentId, true)
    }

    fun chooseSeminaryBuildingClicked() {
        _eventChannel.sendAsync(Event.ChooseSeminaryBuildingClicked)
    }

    fun graduationYearClicked() {
        _eventChannel.sendAsync(Event.GraduationYearClicked)
    }

    fun setStudentAgreementAcceptance(accepted: Boolean) {
        // Keeps the current locked flag, treating no value yet as unlocked; an equal
        // StudentAgreement is not re-emitted.
        val locked = _studentAgreementLiveData.value?.locked == true
        _studentAgreementLiveData.updateIfChanged(StudentAgreement(accepted, locked))
    }

    /**
     * False while contacts are unloaded, null or empty.
     */
    fun hasAnyContact() = contactsLiveData.value.isNullOrEmpty().not()

    /**
     * Checks the id, not the resolved entity, so this can be true before selectedYearLiveData has
     * loaded.
     */
    fun hasSelectedGradYear() = selectedGradYearIdLiveData.value != null

    fun hasSelectedSeminaryBuilding() = selectedBuildingIdLiveData.value != null

    fun setGraduationYearId(gradYearId: Long) {
        selectedGradYearIdLiveData.updateIfChanged(gradYearId)
    }

    private fun setBuildingId(buildingId: Long) {
        // Posted because onBuildingSelected calls this from a coroutine.
        selectedBuildingIdLiveData.postUpdateIfChanged(buildingId)
    }

    /**
     * The building is saved before its id is set, so the id-based lookup in selectedSiteLiveData
     * can find it, and the event goes out after both.
     */
    fun onBuildingSelected(seminaryBuilding: SeminaryBuilding): Job = viewModelScope.launch {
        registrationRepository.updateOrAddSeminaryBuilding(seminaryBuilding)
        setBuildingId(seminaryBuilding.buildingId)
        _eventChannel.sendAsync(Event.BuildingSelected(seminaryBuilding))
    }

    fun onOtherSelected() {
        _eventChannel.sendAsync(Event.OtherBuildingSelected)
    }

    fun updateRegistration() {
        // Returns silently if the building, grad year or registration has not resolved yet,
        // leaving no update queued.
        val site = selectedSiteLiveData.value ?: return
        val gradYear = selectedYearLiveData.value ?: return
        val reg = registrationLiveData.value ?: return
        // Registering means planning to attend, with the parental agreement accepted.
        _updateRegistrationLiveData.value = SeminaryRegistration(
            studentId = activeStudentId,
            gradYearId = gradYear.schoolYearId,
            registrationYearId = reg.registrationYearId,
            planningToAttend = true,
            buildingId = site.buildingId,
            buildingName = site.buildingName,
            parentalAgreementDocumentId = reg.currentAgreementDocId,
            parentalAgreementAccepted = true,
            incomingFromLeader = reg.incomingFromLeader,
        )
    }

    /**
     * Unlike updateRegistration, no building is required; only the grad year and registration must
     * be loaded.
     */
    fun updateNotAttendingRegistration(notAttendingReason: String) {
        val gradYear = selectedYearLiveData.value ?: return
        val reg = registrationLiveData.value ?: return
        _updateRegistrationLiveData.value = SeminaryRegistration.notAttending(
            studentId = activeStudentId,
            gradYearId = gradYear.schoolYearId,
            registrationYearId = reg.registrationYearId,
            reasonNotAttending = notAttendingReason
        )
    }
}
