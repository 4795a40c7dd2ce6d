/*
 * Keeps the stored profile and its contacts. Reads come from the profile DAO as a Flow, a LiveData
 * or a one-off query, and saveProfile swaps the stored profile for one received as a DTO. The
 * private converters turn DTO fields into entity values, putting defaults in place of missing
 * ones.
 */
package org.valnoria.sni.institute.datasource.repository.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.institute.datasource.database.profile.Contact
import org.valnoria.sni.institute.datasource.database.profile.ContactType
import org.valnoria.sni.institute.datasource.database.profile.GenderType
import org.valnoria.sni.institute.datasource.database.profile.Profile
import org.valnoria.sni.institute.datasource.database.profile.ProfileWithContacts
import org.valnoria.sni.institute.datasource.webservice.dto.DtoContact
import org.valnoria.sni.institute.datasource.webservice.dto.DtoProfile

@Singleton
class ProfileLocalDataSource @Inject constructor(
    private val instituteDatabaseWrapper: InstituteDatabaseWrapper
) {
    /**
     * Loads only the profile cache record and passes it to isCacheStale, which makes the staleness
     * decision; no profile data is read here.
     */
    fun isProfileStale(): Boolean {
        val profileCache = instituteDatabaseWrapper.profileDao.findProfileCache()
        return isCacheStale(profileCache)
    }

    fun findProfile(): Flow<ProfileWithContacts?> = instituteDatabaseWrapper.profileDao.findProfileFlow()

    /**
     * Maps each profile emission to the inverse of canRegister. With nothing stored, the null
     * falls back to true, so the result is false and no verification is reported until a profile
     * exists.
     */
    fun profileRequiresVerification(): LiveData<Boolean> {
        return instituteDatabaseWrapper.profileDao.findProfileFlow().asLiveData().map { profileWithContacts ->
            val isProfileVerified = profileWithContacts?.profile?.canRegister() ?: true
            !isProfileVerified
        }
    }

    /**
     * A one-off synchronous counterpart of profileRequiresVerification, with the same rule that a
     * missing profile counts as able to register.
     */
    fun canUserRegister(): Boolean {
        val userProfile = instituteDatabaseWrapper.profileDao.fetchProfile()
        return userProfile?.canRegister() ?: true
    }

    fun findProfileContacts(profileId: Long): LiveData<List<Contact>> {
        return instituteDatabaseWrapper.profileDao.findContactsByProfileId(profileId)
    }

    /**
     * If birthday, first name, last name, gender or display first name is missing, the whole DTO
     * is dropped and nothing is written, so an incomplete response never replaces the stored
     * profile.
     */
    suspend fun saveProfile(profile: DtoProfile) {
        if (profile.birthday == null || profile.firstName == null || profile.lastName == null) {
            return
        }
        if (profile.gender == null || profile.displayFirstName == null) {
            return
        }

        // The deletes and inserts run in one transaction, so readers see either the old profile or
        // the new one. If anything throws, such as a contact with a null id, Room ends the
        // transaction without committing and the old rows stay.
        instituteDatabaseWrapper.database.runInTransaction {
            instituteDatabaseWrapper.profileDao.apply {
                deleteAllContacts()
                deleteAll()
                insert(dtoToProfile(profile))
                // Contacts without a type code are skipped rather than stored. Each kept contact
                // is linked by the DTO's profile id, the same id the inserted profile gets.
                profile.contacts?.forEach { dtoContact ->
                    if (dtoContact.contactTypeCode == null) {
                        return@forEach
                    }
                    val contact = dtoToContact(dtoContact, profile.id)
                    insert(contact)
                }
            }
        }
    }

    /**
     * The !! makes this throw when the contact id is null. Other missing fields become empty
     * strings, or the EMAIL type for the contact type.
     */
    private fun dtoToContact(dto: DtoContact, profileId: Long): Contact = Contact().apply {
        id = dto.id!!
        this.profileId = profileId
        contactTypeCode = dto.contactTypeCode ?: ContactType.EMAIL
        contactValue = dto.contactValue ?: ""
        isPreferred = dto.isPreferred
        providerCode = dto.providerCode ?: ""
    }

    /**
     * Flattens the nested agreement and address objects into profile columns. A missing agreement
     * gives false and 0 for its fields, and a missing address gives 0 ids and empty strings.
     */
    private fun dtoToProfile(dto: DtoProfile): Profile = Profile().apply {
        id = dto.id
        birthday = dto.birthday ?: LocalDateTime.now()
        age = dto.age
        firstName = dto.firstName ?: ""
        lastName = dto.lastName ?: ""
        preferredName = dto.preferredName ?: ""
        gender = dto.gender ?: GenderType.MALE
        languageId = dto.languageId
        requiresVerification = dto.requiresVerification
        displayFirstName = dto.displayFirstName ?: ""
        isCollegeStudent = dto.isCollegeStudent ?: true
        agreementAccepted = dto.agreement?.accepted ?: false
        agreementDocumentId = dto.agreement?.documentId ?: 0L
        agreementCurrentDocumentId = dto.agreement?.currentDocId ?: 0L
        agreementDocumentIsCurrent = dto.agreement?.documentIsCurrent ?: false
        wardName = dto.wardName ?: ""
        stakeName = dto.stakeName ?: ""
        doNotContact = dto.doNotContact
        addressId = dto.address?.id ?: 0L
        address1 = dto.address?.address1 ?: ""
        address2 = dto.address?.address2 ?: ""
        address3 = dto.address?.address3 ?: ""
        address4 = dto.address?.address4 ?: ""
        address5 = dto.address?.address5 ?: ""
        countryId = dto.address?.countryId ?: 0L
        postalCode = dto.address?.postalCode ?: ""
        // Stamps the row with the time of this save.
        cached = LocalDateTime.now()
    }
}
