/*
 * Loads the profile with its contacts, along with the country and language lists, and copies them
 * into data-binding fields for an edit form. On save it builds an updated profile from those
 * fields. Each of the three loads restarts whenever refreshFlow emits and drives its own loading
 * flag. The flags merge into isLoadingFlow, and only profile errors reach hasError. The init block
 * combines the three streams, and each combination overwrites the form fields and
 * originalProfileWithContacts. saveProfile takes untouched values from that snapshot and edited
 * ones from the fields and selected ids, then reports the outcome through eventChannel.
 */
package org.valnoria.sni.institute.ux.information.profile

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.sni.institute.datasource.database.country.Country
import org.valnoria.sni.institute.datasource.database.language.Language
import org.valnoria.sni.institute.datasource.database.profile.Contact
import org.valnoria.sni.institute.datasource.database.profile.ContactType
import org.valnoria.sni.institute.datasource.database.profile.Profile
import org.valnoria.sni.institute.datasource.database.profile.ProfileWithContacts
import org.valnoria.sni.institute.datasource.repository.country.CountryRepository
import org.valnoria.sni.institute.datasource.repository.language.LanguageRepository
import org.valnoria.sni.institute.datasource.repository.profile.ProfileRepository
import org.valnoria.sni.institute.datasource.webservice.dto.DtoLegalDoc

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val profileRepository: ProfileRepository,
    val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository
) : ViewModel() {

    /**
     * The last profile received. saveProfile does nothing while this is null, which is the case
     * until the first profile arrives.
     */
    var originalProfileWithContacts: ProfileWithContacts? = null
    /**
     * Both ids start from the loaded profile and are replaced by onCountrySelected and
     * onLanguageSelected. saveProfile writes 0 for either one that is still null.
     */
    private var selectedCountryId: Long? = null
    private var selectedLanguageId: Long? = null

    private val _eventChannel = ViewModelChannel<Event>(viewModel = this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    val personalInfo = ObservableField("")
    val membershipInfo = ObservableField("")
    val homePhone = ObservableField("")
    val mobilePhone = ObservableField("")
    val textMessagesNumber = ObservableField("")
    val workPhone = ObservableField("")
    val email = ObservableField("")
    val address = ObservableField("")
    val addressLine2 = ObservableField("")
    val cityState = ObservableField("")
    val postalCode = ObservableField("")
    val countryName = ObservableField("")
    val languageName = ObservableField("")
    val agreementAccepted = ObservableBoolean(false)
    val isCollegeStudent = ObservableBoolean(false)

    private val profileLoadingFlow = MutableStateFlow(false)
    private val countriesLoadingFlow = MutableStateFlow(false)
    private val languagesLoadingFlow = MutableStateFlow(false)

    /**
     * Emits true while any of the three loads is fetching from its fetcher. All three inputs are
     * StateFlows starting at false, so the combination emits straight away.
     */
    val isLoadingFlow = combine(profileLoadingFlow, countriesLoadingFlow, languagesLoadingFlow) { it.contains(true) }

    private val refreshFlow = RefreshFlow()
    private val _hasError = MutableStateFlow<String?>(null)
    val hasError: Flow<String?> = _hasError

    /**
     * transformLatest cancels an in-flight fetch when refreshFlow emits again. Every response sets
     * the loading flag and replaces _hasError, so a later response that is not an error clears an
     * earlier message. Only Data responses with non-null data pass through. distinctUntilChanged
     * drops a profile equal to the one before it. flowOn runs the repository call and onEach on
     * Dispatchers.IO.
     */
    private val profileFlow = refreshFlow
        .transformLatest { emitAll(profileRepository.findProfile(force = true)) }
        .onEach {
            profileLoadingFlow.value = it.isLoadingFromFetcher()
            _hasError.value = it.errorMessageOrNull()
        }
        .filterIsInstance<StoreResponse.Data<ProfileWithContacts>>()
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    /**
     * With WhileSubscribed(0) the fetch runs only while something collects this flow; the init
     * combine collects it for as long as viewModelScope lives. The initial emptyList lets combine
     * run before countries load, and countryName is then "". Country errors do not set _hasError.
     */
    private val _countryOptionsFlow: StateFlow<List<Country>> = refreshFlow
        .transformLatest { emitAll(countryRepository.findCountries(force = true)) }
        .onEach {
            countriesLoadingFlow.value = it.isLoadingFromFetcher()
        }
        .filterIsInstance<StoreResponse.Data<List<Country>>>()
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), emptyList())
    val countryOptionsFlow: Flow<List<Country>> = _countryOptionsFlow

    /**
     * Works like the country flow: the initial value is emptyList, so languageName is "" until the
     * languages arrive.
     */
    private val _languageOptionsFlow: StateFlow<List<Language>> = refreshFlow
        .transformLatest { emitAll(languageRepository.findLanguages(force = true)) }
        .onEach {
            languagesLoadingFlow.value = it.isLoadingFromFetcher()
        }
        .filterIsInstance<StoreResponse.Data<List<Language>>>()
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), emptyList())
    val languageOptionsFlow: Flow<List<Language>> = _languageOptionsFlow

    init {
        // The options flows already hold emptyList, so the first update runs as soon as a profile
        // arrives. It runs again when each list loads and on every later emission, and each run
        // resets every form field from the profile.
        combine(
            profileFlow,
            _countryOptionsFlow,
            _languageOptionsFlow
        ) { profile, countries, languages ->
            updateProfileInfo(profile, countries, languages)
        }.launchIn(viewModelScope)
    }

    /**
     * A contact field is set only when a contact of that type exists with a non-blank value;
     * otherwise the field keeps what it had. For example, a blank HOME value leaves homePhone at
     * its initial "" or its previous text. A country or language id that is missing from its list
     * gives an empty name.
     */
    private fun updateProfileInfo(
        profileWithContacts: ProfileWithContacts,
        countries: List<Country>,
        languages: List<Language>
    ) {
        originalProfileWithContacts = profileWithContacts

        val profile = profileWithContacts.profile
        val contacts = profileWithContacts.contacts

        personalInfo.set(profile.profileInfo(context))
        membershipInfo.set(profile.membershipInfo())
        contacts.find { it.contactTypeCode == ContactType.HOME }?.contactValue?.takeIf { it.isNotBlank() }?.let { homePhone.set(it) }
        contacts.find { it.contactTypeCode == ContactType.CELL }?.contactValue?.takeIf { it.isNotBlank() }?.let { mobilePhone.set(it) }
        contacts.find { it.contactTypeCode == ContactType.TEXT }?.contactValue?.takeIf { it.isNotBlank() }?.let { textMessagesNumber.set(it) }
        contacts.find { it.contactTypeCode == ContactType.WORK }?.contactValue?.takeIf { it.isNotBlank() }?.let { workPhone.set(it) }
        contacts.find { it.contactTypeCode == ContactType.EMAIL }?.contactValue?.takeIf { it.isNotBlank() }?.let { email.set(it) }
        address.set(profile.address1)
        addressLine2.set(profile.address2)
        cityState.set(profile.address3)
        postalCode.set(profile.postalCode)
        val country = countries.find { it.id == profile.countryId }
        countryName.set(country?.name ?: "")
        selectedCountryId = profile.countryId
        val language = languages.find { it.id == profile.languageId }
        languageName.set(language?.name ?: "")
        selectedLanguageId = profile.languageId
        agreementAccepted.set(profile.agreementAccepted)
        isCollegeStudent.set(profile.isCollegeStudent)
    }

    /**
     * Runs on Dispatchers.Default and returns the Job. Identity, names, agreement documents, ward
     * and stake, address4 and address5, and the image come from the snapshot. The address lines,
     * postal code, agreement and student flags, and the selected ids come from the form. A null
     * field becomes "", and a null id becomes 0.
     */
    fun saveProfile() = viewModelScope.launch(Dispatchers.Default) {
        val originalProfileWithContacts = originalProfileWithContacts ?: return@launch

        val profile = Profile()
        val profileWithContacts = originalProfileWithContacts
        profile.id = profileWithContacts.profile.id
        profile.birthday = profileWithContacts.profile.birthday
        profile.age = profileWithContacts.profile.age
        profile.firstName = profileWithContacts.profile.firstName
        profile.lastName = profileWithContacts.profile.lastName
        profile.preferredName = profileWithContacts.profile.preferredName
        profile.gender = profileWithContacts.profile.gender
        profile.languageId = selectedLanguageId ?: 0
        profile.requiresVerification = profileWithContacts.profile.requiresVerification
        profile.isCollegeStudent = isCollegeStudent.get()
        profile.displayFirstName = profileWithContacts.profile.displayFirstName
        profile.agreementAccepted = agreementAccepted.get()
        profile.agreementDocumentId = profileWithContacts.profile.agreementDocumentId
        profile.agreementCurrentDocumentId = profileWithContacts.profile.agreementCurrentDocumentId
        profile.agreementDocumentIsCurrent = profileWithContacts.profile.agreementDocumentIsCurrent
        profile.wardName = profileWithContacts.profile.wardName
        profile.stakeName = profileWithContacts.profile.stakeName
        profile.doNotContact = profileWithContacts.profile.doNotContact
        profile.addressId = profileWithContacts.profile.addressId
        profile.address1 = address.get() ?: ""
        profile.address2 = addressLine2.get() ?: ""
        profile.address3 = cityState.get() ?: ""
        profile.address4 = profileWithContacts.profile.address4
        profile.address5 = profileWithContacts.profile.address5
        profile.countryId = selectedCountryId ?: 0
        profile.postalCode = postalCode.get() ?: ""
        profile.imageLocation = profileWithContacts.profile.imageLocation
        profile.cached = LocalDateTime.now()

        // Uses the snapshot's contacts and profile id so that new contacts are attached to this
        // profile.
        val updatedContacts = getUpdatedContacts(profileWithContacts.contacts, profileWithContacts.profile.id)

        // Only SUCCESS and ERROR produce an event; any other status sends nothing.
        when (profileRepository.updateProfile(ProfileWithContacts(profile, updatedContacts))) {
            ProfileRepository.PatchingStatus.SUCCESS -> _eventChannel.sendAsync(Event.SaveProfileSuccess)
            ProfileRepository.PatchingStatus.ERROR -> _eventChannel.sendAsync(Event.ShowErrorSavingProfile)
            else -> {
                // Ignored
            }
        }
    }

    /**
     * Patches copies, so the contacts in originalProfileWithContacts are not changed. Every
     * non-null field is written, including "". Clearing a field therefore stores an empty value
     * rather than removing the contact. The fields start as "" and this class sets only non-blank
     * values, so each of the five types is present in the result unless something else stores
     * null.
     */
    private fun getUpdatedContacts(
        originalContacts: List<Contact>,
        profileId: Long
    ): List<Contact> {
        val mutableContacts = originalContacts.map { it.copyContact() }.toMutableList()

        val phone = homePhone.get()
        val mobile = mobilePhone.get()
        val emailAddress = email.get()
        val work = workPhone.get()
        val text = textMessagesNumber.get()

        if (phone != null) {
            mutableContacts.patchOrUpdateNumber(profileId, ContactType.HOME, phone)
        }
        if (mobile != null) {
            mutableContacts.patchOrUpdateNumber(profileId, ContactType.CELL, mobile)
        }
        if (emailAddress != null) {
            mutableContacts.patchOrUpdateNumber(profileId, ContactType.EMAIL, emailAddress)
        }
        if (work != null) {
            mutableContacts.patchOrUpdateNumber(profileId, ContactType.WORK, work)
        }
        if (text != null) {
            mutableContacts.patchOrUpdateNumber(profileId, ContactType.TEXT, text)
        }
        return mutableContacts
    }

    /**
     * Only the first contact of the type is changed, and later duplicates keep their values. When
     * there is no contact of the type, a new one is added with id 0, isPreferred false and an
     * empty providerCode.
     */
    private fun MutableList<Contact>.patchOrUpdateNumber(profileId: Long, contactType: ContactType, value: String) {
        val index = indexOfFirst { it.contactTypeCode == contactType }
        if (index >= 0) {
            this[index].contactValue = value
        } else {
            add(
                Contact().also {
                    it.id = 0
                    it.profileId = profileId
                    it.contactTypeCode = contactType
                    it.contactValue = value
                    it.isPreferred = false
                    it.providerCode = ""
                }
            )
        }
    }

    /**
     * Copies the six fields this class reads or sets, so changing contactValue on the copy leaves
     * the source contact as it was.
     */
    private fun Contact.copyContact() = Contact().also { resultContact ->
        resultContact.id = id
        resultContact.profileId = profileId
        resultContact.contactTypeCode = contactTypeCode
        resultContact.contactValue = contactValue
        resultContact.isPreferred = isPreferred
        resultContact.providerCode = providerCode
    }

    fun forceRefresh() {
        // Makes all three loads fetch again with force = true, cancelling any fetch still running.
        refreshFlow.refresh()
    }

    fun onLanguageSelected(language: Language) {
        // Only the id is recorded. languageName is not updated here, and the new id is used by the
        // next saveProfile.
        selectedLanguageId = language.id
    }

    fun onCountrySelected(country: Country) {
        // Only the id is recorded. countryName is not updated here, and the new id is used by the
        // next saveProfile.
        selectedCountryId = country.id
    }

    /**
     * Success sends the legal document, Error sends an error event, and Running sends nothing.
     */
    fun onShowStudentAgreementClicked() = viewModelScope.launch {
        when (val model = profileRepository.fetchLegalDocUrl()) {
            is ProfileRepository.LegalDocStatus.Success -> _eventChannel.sendAsync(Event.ShowLegalDoc(model.dtoLegalDoc))
            is ProfileRepository.LegalDocStatus.Error -> _eventChannel.sendAsync(Event.ShowLegalDocError)
            is ProfileRepository.LegalDocStatus.Running -> Unit
        }
    }

    /**
     * One-off results sent to the UI through eventChannel.
     */
    sealed class Event {
        data class ShowLegalDoc(val doc: DtoLegalDoc) : Event()
        object ShowLegalDocError : Event()
        object ShowErrorSavingProfile : Event()
        object SaveProfileSuccess : Event()
    }
}
