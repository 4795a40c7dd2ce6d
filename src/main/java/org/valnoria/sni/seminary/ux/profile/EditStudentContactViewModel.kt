/*
 * Drives an edit screen for the active student's preferred contact method, exposing observable
 * fields for the inputs, a country list, a loading flag, a save status and one-off events.
 * loadCountries starts either a fresh fetch of the stored contact or a restore from a saved
 * Bundle. Both paths end by setting countryCodeFlow, which init combines with the country list to
 * rebuild countryOptions and pick selectedCountry. Each load is held in loadingDetailsJob, which
 * every new load cancels first, so only the latest load writes the fields. saveContact validates
 * the inputs and pushes a container into a LiveData that switchMap turns into a repository update.
 */
package org.valnoria.sni.seminary.ux.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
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
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import me.eugeniomarletti.extras.bundle.BundleExtra
import me.eugeniomarletti.extras.bundle.base.Enum
import me.eugeniomarletti.extras.bundle.base.Int
import me.eugeniomarletti.extras.bundle.base.Long
import me.eugeniomarletti.extras.bundle.base.String
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isError
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.seminary.datasource.database.country.Country
import org.valnoria.sni.seminary.datasource.database.student.PreferredContactType
import org.valnoria.sni.seminary.datasource.repository.country.CountryRepository
import org.valnoria.sni.seminary.datasource.repository.student.StudentRepository
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentContact

@HiltViewModel
class EditStudentContactViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val countryRepository: CountryRepository,
    private val seminaryPrefs: SeminaryPreferencesDataSource
) : ViewModel() {

    /**
     * One-off signals for the UI rather than state; both are sent through sendAsync from
     * non-suspending code.
     */
    sealed class Event {
        object ErrorLoadingCountries: Event()
        object ErrorMissingRequiredInputs: Event()
    }
    /**
     * Only the receiving side is public, so just this class can send events.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    // Contact preferences
    val preferredContactTypes = ObservableArrayList<PreferredContactType>()
        .apply { addAll(PreferredContactType.values().toList()) }
    /**
     * The value chosen here decides which inputs verifyRequiredInputs requires.
     */
    val selectedContactType = ObservableField<PreferredContactType>()

    val email = ObservableField<String>()
    val textMessageNumber = ObservableField<String>()
    /**
     * Rebuilt from scratch on every combine emission in init, with an empty Country() always at
     * index 0.
     */
    val countryOptions = ObservableArrayList<Country>()
    val selectedCountry = ObservableField<Country>()

    data class ContactData(val studentId: Long, val requestType: Int)
    /**
     * Stays null until setContactData or restoreState runs, and a null value makes
     * isCreateContactMode return false.
     */
    var contactData: ContactData? = null

    /**
     * Extension properties map each field to its own Bundle entry and are only reachable inside
     * with(SaveState). The country is stored by id rather than as an object.
     */
    object SaveState {
        var Bundle.studentIdState by BundleExtra.Long(defaultValue = 0L)
        var Bundle.requestType by BundleExtra.Int(defaultValue = 0)
        var Bundle.preferredContactTypeState by BundleExtra.Enum<PreferredContactType>()
        var Bundle.emailState by BundleExtra.String()
        var Bundle.textMessageNumberState by BundleExtra.String()

        var Bundle.selectedCountryId by BundleExtra.Long()
    }

    companion object {
        /**
         * Used both as the missing student id and, converted to Int, as the request type that
         * means "create".
         */
        private const val NO_CONTACT_ID = 0L
    }

    private val _isLoadingLiveData = MutableLiveData<Boolean>()
    var loadingDetailsJob: Job? = null
    val isLoadingLiveData: LiveData<Boolean> get() = _isLoadingLiveData

    /**
     * Blocks the calling thread until the preference flow emits, and reads again on every access,
     * so setContactData may read it three times.
     */
    private val activeStudentId get() = runBlocking { seminaryPrefs.activeStudentIdFlow.first() }

    /**
     * The stored data is replaced only when the student changes. For example, with contactData (5,
     * 0) and active student 5, a call with requestType 1 keeps requestType 0, so the screen stays
     * in create mode.
     */
    fun setContactData(requestType: Int) {
        loadingDetailsJob?.cancel()
        loadingDetailsJob = viewModelScope.launch {
            _isLoadingLiveData.postValue(true)
            try {
                if (contactData?.studentId != activeStudentId) {
                    contactData = ContactData(activeStudentId, requestType)
                }
                // The async runs under this job, so cancelling loadingDetailsJob stops the fetch.
                loadExistingContactAsync(activeStudentId).await()
            } finally {
                // Runs on normal completion, failure or cancellation, so a cancelled load never
                // leaves the spinner showing.
                _isLoadingLiveData.postValue(false)
            }
        }
    }

    /**
     * fetchStudentContact is called with true. A failed result or one with null data leaves every
     * field as it was.
     */
    private suspend fun loadExistingContactAsync(studentId: Long): Deferred<Unit> = CoroutineScope(coroutineContext).async {
        val resource = studentRepository.fetchStudentContact(studentId, true)
        // Skips applying the fetched contact once the load job has been cancelled.
        if (isActive) {
            val contact = resource.data
            if (resource is Resource.Success && contact != null) {
                withContext(Dispatchers.Main) {
                    selectedContactType.set(contact.preferredContactMethod)
                    email.set(contact.email)
                    textMessageNumber.set(contact.textMessageNumber)
                    // Setting the code makes the combine in init re-run and reselect the matching
                    // country.
                    countryCodeFlow.value = contact.countryCode
                }
            }
        }
    }

    /**
     * Error responses raise ErrorLoadingCountries but are then dropped, so only data lists move
     * on. distinctUntilChanged stops an identical list from rebuilding countryOptions. The chain
     * is cold, so the combine in init and restoreState's first() each run their own collection.
     */
    val countryFlow: Flow<List<Country>> = countryRepository.findCountries(true)
        .onEach { if (it.isError) _eventChannel.sendAsync(Event.ErrorLoadingCountries) }
        .filterIsInstance<StoreResponse.Data<List<Country>>>()
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
    /**
     * As a StateFlow it ignores an assignment equal to the current value, so repeating the same
     * code does not re-run the combine.
     */
    private val countryCodeFlow = MutableStateFlow("")

    data class ContactUpdateContainer(val contact: DtoStudentContact?, val create: Boolean)
    private val _savingContactLiveData = MutableLiveData<ContactUpdateContainer>()

    /**
     * Each new container drops the previous repository LiveData. A container with a null contact
     * yields an absent source instead of an update.
     */
    val savingStateLiveData: LiveData<StudentRepository.PatchingStatus> = _savingContactLiveData.switchMap {
        if (it.contact == null) AbsentLiveData.create()
        else studentRepository.updateStudentContact(it.contact, it.create)
    }

    /**
     * With type EMAIL and a blank email, only ErrorMissingRequiredInputs is sent, and no update
     * reaches the repository.
     */
    fun saveContact() {
        if (!verifyRequiredInputs()) {
            _eventChannel.sendAsync(Event.ErrorMissingRequiredInputs)
            return
        }
        val isCreate = isCreateContactMode()
        val selectedCountry = selectedCountry.get()
        val contact = DtoStudentContact(
            activeStudentId.toString(),
            selectedContactType.get(),
            email.get(),
            textMessageNumber.get(),
            selectedCountry?.countryId?.toString()
        )
        _savingContactLiveData.value = ContactUpdateContainer(contact, isCreate)
    }

    private fun isCreateContactMode(): Boolean {
        // requestType 0 means create and any other value means update, e.g. 2 → update.
        return contactData?.requestType == NO_CONTACT_ID.toInt()
    }

    /**
     * Checks that the input required by the selected contact type has been provided
     */
    private fun verifyRequiredInputs(): Boolean {
        var valid = true
        val preferredContactType = selectedContactType.get()
        // Types other than EMAIL and TEXT, or no type at all, pass without any check.
        when (preferredContactType) {
            PreferredContactType.EMAIL -> {
                val email = email.get()
                if (email.isNullOrBlank()) {
                    valid = false
                }
            }
            PreferredContactType.TEXT -> {
                val textMessageNumber = textMessageNumber.get()
                val country = selectedCountry.get()
                // TEXT needs both a non-blank number and a selected country.
                if (textMessageNumber.isNullOrBlank() || country == null) {
                    valid = false
                }
            }
            else -> {}
        }
        return valid
    }

    /**
     * Safe calls make a null outState a no-op. A missing contactData is saved as student 0 and
     * request type 0, which restores as create mode.
     */
    fun saveState(outState: Bundle?) {
        with(SaveState) {
            outState?.studentIdState = contactData?.studentId ?: NO_CONTACT_ID
            outState?.requestType = contactData?.requestType ?: NO_CONTACT_ID.toInt()
            outState?.preferredContactTypeState = selectedContactType.get()
            outState?.emailState = email.get()
            outState?.textMessageNumberState = textMessageNumber.get()
            outState?.selectedCountryId = selectedCountry.get()?.countryId
        }
    }

    /**
     * Rebuilds the form from the Bundle without fetching the stored contact. It waits for the
     * first country list to turn the saved id back into a code.
     */
    private fun restoreState(savedInstanceState: Bundle) {
        with(SaveState) {
            loadingDetailsJob?.cancel()
            loadingDetailsJob = viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    with(savedInstanceState) {
                        contactData = ContactData(studentIdState, requestType)
                        selectedContactType.set(preferredContactTypeState)
                        email.set(emailState)
                        textMessageNumber.set(textMessageNumberState)
                    }
                    // The country comes back as an id, is mapped to its alpha-3 code and is matched
                    // against the list in init.
                    val countryId = savedInstanceState.selectedCountryId
                    // When no country matches the id, the code falls back to the value
                    // countryCodeFlow starts with.
                    countryCodeFlow.value = countryFlow.first()
                        .firstOrNull { it.countryId == countryId }?.isoCountryCdAlpha3 ?: ""
                }
            }
        }
    }

    init {
        // combine emits only once both flows have a value. countryCodeFlow starts with one, so the
        // first country list alone triggers a rebuild. The first option whose alpha-3 code matches
        // is selected. With no match, selectedCountry keeps whatever it held before.
        countryFlow.combine(countryCodeFlow) { countries, alpha3 ->
            countryOptions.clear()
            countryOptions.add(Country())
            countryOptions.addAll(countries)
            for (i in countryOptions) {
                if (i.isoCountryCdAlpha3 == alpha3) {
                    selectedCountry.set(i)
                    break
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A null Bundle starts a fresh fetch using the navigation argument's request type, and
     * anything else restores the saved input. The country list loads through init either way.
     */
    fun loadCountries(savedInstanceState: Bundle?, safeArgs: EditStudentContactBottomSheetFragmentArgs) {
        if (savedInstanceState == null) {
            setContactData(safeArgs.studentRequestType)

        } else {
            restoreState(savedInstanceState)
        }
    }
}
