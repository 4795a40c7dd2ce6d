/*
 * Holds the state of a guardian contact edit form as StateFlows that the UI reads and writes, and
 * fills them from a stored contact when an existing contact id is given. The country list is
 * collected once into its own flow, and failures to load it are sent as events. saveContact checks
 * the required fields and builds a DtoGuardianContact from the current flow values. It then pushes
 * that DTO into a LiveData that switchMaps to the repository's create or update call, whose status
 * the UI observes. saveState and restoreState carry the ids and every field across a Bundle
 * through the SaveState extension properties.
 */
package org.valnoria.sni.seminary.ux.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import me.eugeniomarletti.extras.bundle.BundleExtra
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.seminary.datasource.database.student.GuardianContact
import org.valnoria.sni.seminary.datasource.database.student.PreferredContactType
import org.valnoria.sni.seminary.datasource.repository.country.CountryRepository
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGuardianContact
import org.valnoria.sni.seminary.datasource.database.country.Country

/**
 * ViewModel for creating or editing one guardian contact. Whether it is in create or edit mode
 * depends only on contactIds.
 */
@HiltViewModel
class EditContactViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    countryRepository: CountryRepository,
    private val seminaryPrefs: SeminaryPreferencesDataSource,
) : ViewModel() {

    /**
     * Stays null until setContactData or restoreState runs. When null, the screen is in create
     * mode, the ids in the DTO come from preferences or are null, and the primary flag defaults to
     * true.
     */
    private var contactIds: ContactIds? = null
    /**
     * Holds the current load or restore coroutine. Each new load or restore cancels the previous
     * one, so an older fetch does not keep writing into the fields.
     */
    var loadingDetailsJob: Job? = null

    /**
     * Carries one-shot UI events, such as validation and country loading failures, that must not
     * be replayed the way a StateFlow value would be.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * Two-way form fields. saveContact reads their values at the moment of saving, and loading or
     * restoring overwrites them.
     */
    val firstNameFlow = MutableStateFlow("")
    val lastNameFlow = MutableStateFlow("")
    val selectedContactTypeFlow = MutableStateFlow(PreferredContactType.EMAIL)
    val emailFlow = MutableStateFlow("")
    val homePhoneFlow = MutableStateFlow("")
    val mobilePhoneFlow = MutableStateFlow("")
    /**
     * It is not exposed to the UI, but it is still filled from a loaded contact, sent in the DTO
     * and kept in the saved Bundle.
     */
    private val workPhoneFlow = MutableStateFlow("")
    val textMessageNumberFlow = MutableStateFlow("")
    /**
     * A value of 0 means no country is selected. In TEXT mode, verifyRequiredInputs treats 0 as an
     * error.
     */
    val textMessageCountryIdFlow = MutableStateFlow(0L)
    val addressLine1Flow = MutableStateFlow("")
    val addressLine2Flow = MutableStateFlow("")
    val addressLine3Flow = MutableStateFlow("")
    val countryCodeFlow = MutableStateFlow("")
    val countryOptionsFlow = MutableStateFlow<List<Country>>(emptyList())
    /**
     * These error flags are written only by verifyRequiredInputs.
     */
    val firstNameHasErrorFlow = MutableStateFlow(false)
    val lastNameHasErrorFlow = MutableStateFlow(false)
    val emailHasErrorFlow = MutableStateFlow(false)
    val addressHasErrorFlow = MutableStateFlow(false)
    val textMessageNumberHasErrorFlow = MutableStateFlow(false)
    val textMessageCountryHasErrorFlow = MutableStateFlow(false)
    val snackbarMessage = MutableStateFlow<String?>(null)

    /**
     * Each ContactUpdateContainer assigned here starts a new save through the switchMap below.
     */
    private val _savingContactLiveData = MutableLiveData<ContactUpdateContainer>()
    /**
     * Every new container swaps the observed source for the LiveData returned by the repository
     * update call. A container with a null contact switches to an absent source, which emits
     * nothing. As with any switchMap, the source is only attached while this LiveData has an
     * active observer.
     */
    val savingStateLiveData: LiveData<StudentRepository.PatchingStatus> = _savingContactLiveData.switchMap { container ->
        if (container.contact == null) {
            AbsentLiveData.create()
        } else {
            studentRepository.updateGuardianContact(container.contact, container.create)
        }
    }

    /**
     * An error response sends ErrorLoadingCountries and is then dropped. Only Data responses with
     * a non-null list get through, and distinctUntilChanged stops an identical list from being
     * emitted again. flowOn moves the repository work and the onEach step onto the IO dispatcher.
     */
    val countryFlow: Flow<List<Country>> = countryRepository.findCountries(true)
        .onEach {
            if (it.isError()) _eventChannel.sendAsync(Event.ErrorLoadingCountries)
        }
        .filterIsInstance<StoreResponse.Data<List<Country>>>()
        .mapLatest { it.value }
        .filterNotNull()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    init {
        // Collects for the life of the ViewModel, so countryOptionsFlow starts with an empty list
        // and then holds the latest list that loaded.
        viewModelScope.launch {
            countryFlow.collect { countryOptionsFlow.value = it }
        }
    }

    /**
     * Only a change in studentId or contactId triggers a reload. For example, a call with (5, 12,
     * true) followed by one with (5, 12, false) ignores the second call, and isPrimaryContact
     * stays true.
     */
    fun setContactData(studentId: Long, contactId: Long, isPrimaryContact: Boolean) {
        // Don't reload if the same contact is already loaded
        val contactIds = this.contactIds
        if (contactIds == null || contactIds.studentId != studentId || contactIds.contactId != contactId) {
            this.contactIds = ContactIds(studentId, contactId, isPrimaryContact)

            loadContactDetails(studentId, contactId)
        }
    }

    /**
     * A contactId at or below NO_CONTACT_ID means create mode. Nothing is fetched, and the fields
     * keep their current values.
     */
    private fun loadContactDetails(studentId: Long, contactId: Long) {
        // Existing details will be loaded if the contactId is valid
        loadingDetailsJob?.cancel()
        loadingDetailsJob = viewModelScope.launch {
            if (contactId > NO_CONTACT_ID) {
                loadExistingContactAsync(studentId, contactId).await()
            }
        }
    }

    /**
     * The async is built on the caller's context, so it runs as a child of loadingDetailsJob and
     * is cancelled with it.
     */
    private suspend fun loadExistingContactAsync(studentId: Long, contactId: Long): Deferred<Unit> =
        CoroutineScope(coroutineContext).async {
            val resource = studentRepository.fetchGuardianContact(studentId, contactId, false)

            // If the job was cancelled while the fetch ran, the result is discarded. A Resource
            // that is not Success, or one with null data, leaves the form unchanged and reports
            // nothing.
            if (isActive) {
                val existingContact: GuardianContact? = resource.data
                if (resource is Resource.Success && existingContact != null) {
                    withContext(Dispatchers.Main) {
                        // Only the names, email and country code have a null fallback. The text
                        // message country id is not taken from the contact, so it keeps its
                        // current value.
                        firstNameFlow.value = existingContact.firstName.orEmpty()
                        lastNameFlow.value = existingContact.lastName.orEmpty()
                        selectedContactTypeFlow.value = existingContact.preferredContactMethod
                        emailFlow.value = existingContact.email.orEmpty()
                        homePhoneFlow.value = existingContact.homePhone
                        mobilePhoneFlow.value = existingContact.cellPhone
                        workPhoneFlow.value = existingContact.workPhone
                        textMessageNumberFlow.value = existingContact.textMessageNumber
                        addressLine1Flow.value = existingContact.address1
                        addressLine2Flow.value = existingContact.address2
                        addressLine3Flow.value = existingContact.address3
                        countryCodeFlow.value = existingContact.countryCode.orEmpty()
                    }
                }
            }
        }

    /**
     * Launched on processScope rather than viewModelScope, so clearing the ViewModel does not stop
     * it. It returns the Job so the caller can wait for it or cancel it.
     */
    fun saveContact(): Job = processScope.launch {
        // Validate and show inline errors
        if (!verifyRequiredInputs()) {
            _eventChannel.sendAsync(Event.ErrorMissingRequiredInputs)
            return@launch
        }

        // Edit mode requires contactIds with a contactId above 0, so the ids in that branch are
        // never null. Create mode takes the first value from the active student preference.
        val studentId = if (!isCreateContactMode()) {
            contactIds?.studentId?.toString()
        } else {
            seminaryPrefs.activeStudentIdFlow.first().toString()
        }

        // A null contact id marks the DTO as a new contact.
        val contactId = if (!isCreateContactMode()) {
            contactIds?.contactId?.toString()
        } else {
            null
        }

        val contact = DtoGuardianContact(
            studentId,
            contactId,
            firstNameFlow.value,
            lastNameFlow.value,
            selectedContactTypeFlow.value,
            emailFlow.value,
            homePhoneFlow.value,
            mobilePhoneFlow.value,
            workPhoneFlow.value,
            textMessageNumberFlow.value,
            textMessageCountryIdFlow.value.toString(),
            addressLine1Flow.value,
            addressLine2Flow.value,
            addressLine3Flow.value,
            countryCodeFlow.value,
            contactIds?.isPrimaryContact ?: true,
        )

        // Assigning this value starts the repository call through savingStateLiveData.
        _savingContactLiveData.value = ContactUpdateContainer(contact, isCreateContactMode())
    }

    /**
     * Null ids and ids of 0 or less both give create mode. For example, null gives 0 and then
     * true, 12 gives false, and -1 gives true.
     */
    private fun isCreateContactMode(): Boolean {
        return (contactIds?.contactId ?: NO_CONTACT_ID) <= 0L
    }

    fun verifyRequiredInputs(): Boolean {
        firstNameHasErrorFlow.value = firstNameFlow.value.isNullOrBlank()
        lastNameHasErrorFlow.value = lastNameFlow.value.isNullOrBlank()
        addressHasErrorFlow.value = addressLine1Flow.value.isNullOrBlank()

        when (selectedContactTypeFlow.value) {
            PreferredContactType.EMAIL -> {
                textMessageNumberHasErrorFlow.value = false
                textMessageCountryHasErrorFlow.value = false
                emailHasErrorFlow.value = emailFlow.value.isNullOrBlank()
            }

            PreferredContactType.TEXT -> {
                emailHasErrorFlow.value = false
                textMessageNumberHasErrorFlow.value = textMessageNumberFlow.value.isNullOrBlank()
                textMessageCountryHasErrorFlow.value = textMessageCountryIdFlow.value == null || textMessageCountryIdFlow.value == 0L
            }

            else -> Unit
        }

        // Returns true only when none of the six error flags is set.
        return !(
            firstNameHasErrorFlow.value ||
                lastNameHasErrorFlow.value ||
                addressHasErrorFlow.value ||
                emailHasErrorFlow.value ||
                textMessageNumberHasErrorFlow.value ||
                textMessageCountryHasErrorFlow.value
            )
    }

    /**
     * Use when you need to save the current state to future restore.
     *
     * @param outState The bundle to be used when re-created.
     */
    fun saveState(outState: Bundle?) {
        // with(SaveState) brings the Bundle extension properties into scope. A null outState turns
        // every write into a no-op. Missing ids are written as 0 and the primary flag as true,
        // which match the defaults used when reading them back.
        with(SaveState) {
            outState?.studentIdState = contactIds?.studentId ?: 0L
            outState?.contactIdState = contactIds?.contactId ?: 0L
            outState?.isPrimaryContactState = contactIds?.isPrimaryContact ?: true

            outState?.firstNameState = firstNameFlow.value
            outState?.lastNameState = lastNameFlow.value
            outState?.preferredContactTypeState = selectedContactTypeFlow.value
            outState?.emailState = emailFlow.value
            outState?.homePhoneState = homePhoneFlow.value
            outState?.mobilePhoneState = mobilePhoneFlow.value
            outState?.textMessageNumberState = textMessageNumberFlow.value
            outState?.textMessageCountryIdState = textMessageCountryIdFlow.value
            outState?.workPhoneState = workPhoneFlow.value
            outState?.addressLine1State = addressLine1Flow.value
            outState?.addressLine2State = addressLine2Flow.value
            outState?.addressLine3State = addressLine3Flow.value
            outState?.selectedCountryAlpha3State = countryCodeFlow.value
        }
    }

    /**
     * Use in conjunction with saveState to restore the previous requested state
     *
     * @param savedInstanceState The bundle obtained during the last saveState call
     */
    fun restoreState(savedInstanceState: Bundle) {
        with(SaveState) {
            // Replaces any pending load so that a fetch cannot overwrite the restored values.
            // Restoring contactIds also means that a later setContactData with the same ids skips
            // the fetch and keeps the user's edits.
            loadingDetailsJob?.cancel()

            loadingDetailsJob = viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    contactIds = ContactIds(
                        savedInstanceState.studentIdState,
                        savedInstanceState.contactIdState,
                        savedInstanceState.isPrimaryContactState,
                    )
                    firstNameFlow.value = savedInstanceState.firstNameState.orEmpty()
                    lastNameFlow.value = savedInstanceState.lastNameState.orEmpty()
                    // Each value falls back to the same default the fields start with when its key
                    // is absent.
                    selectedContactTypeFlow.value = savedInstanceState.preferredContactTypeState ?: PreferredContactType.EMAIL
                    emailFlow.value = savedInstanceState.emailState.orEmpty()
                    homePhoneFlow.value = savedInstanceState.homePhoneState.orEmpty()
                    mobilePhoneFlow.value = savedInstanceState.mobilePhoneState.orEmpty()
                    textMessageNumberFlow.value = savedInstanceState.textMessageNumberState.orEmpty()
                    textMessageCountryIdFlow.value = savedInstanceState.textMessageCountryIdState ?: 0L
                    workPhoneFlow.value = savedInstanceState.workPhoneState.orEmpty()
                    addressLine1Flow.value = savedInstanceState.addressLine1State.orEmpty()
                    addressLine2Flow.value = savedInstanceState.addressLine2State.orEmpty()
                    addressLine3Flow.value = savedInstanceState.addressLine3State.orEmpty()
                    countryCodeFlow.value = savedInstanceState.selectedCountryAlpha3State.orEmpty()
                }
            }
        }
    }

    /**
     * Bundle extension properties backed by BundleExtra delegates. The ids and primary flag read
     * as 0 and true when absent, and the nullable ones read as null.
     */
    object SaveState {
        var Bundle.studentIdState: Long by BundleExtra.Long(0L)
        var Bundle.contactIdState: Long by BundleExtra.Long(0L)
        var Bundle.isPrimaryContactState: Boolean by BundleExtra.Boolean(true)

        var Bundle.firstNameState: String? by BundleExtra.String()
        var Bundle.lastNameState: String? by BundleExtra.String()
        var Bundle.preferredContactTypeState: PreferredContactType? by BundleExtra.Enum()
        var Bundle.emailState: String? by BundleExtra.String()
        var Bundle.homePhoneState: String? by BundleExtra.String()
        var Bundle.mobilePhoneState: String? by BundleExtra.String()
        var Bundle.textMessageNumberState: String? by BundleExtra.String()
        /**
         * Nullable, so restoreState can fall back to 0 when the key was never written.
         */
        var Bundle.textMessageCountryIdState: Long? by BundleExtra.Long()
        var Bundle.workPhoneState: String? by BundleExtra.String()
        var Bundle.addressLine1State: String? by BundleExtra.String()
        var Bundle.addressLine2State: String? by BundleExtra.String()
        var Bundle.addressLine3State: String? by BundleExtra.String()
        var Bundle.selectedCountryAlpha3State: String? by BundleExtra.String()
    }

    /**
     * Events sent through eventChannel.
     */
    sealed class Event {
        object ErrorMissingRequiredInputs : Event()
        object ErrorLoadingCountries : Event()
    }

    /**
     * create selects between the repository's create and update paths. A null contact makes
     * savingStateLiveData switch to an absent source.
     */
    data class ContactUpdateContainer(val contact: DtoGuardianContact?, val create: Boolean)
    /**
     * The identity of the contact being edited. Only studentId and contactId decide whether
     * setContactData reloads.
     */
    data class ContactIds(val studentId: Long, val contactId: Long, val isPrimaryContact: Boolean)

    companion object {
        /**
         * Contact ids at or below this value mean a new contact is being created.
         */
        private const val NO_CONTACT_ID = 0L
    }
}
