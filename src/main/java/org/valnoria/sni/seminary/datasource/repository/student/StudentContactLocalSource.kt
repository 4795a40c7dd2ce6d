/*
 * Saves guardian contacts and a student's own contact details from web service DTOs into the local
 * seminary database, and reads them back. It also reports whether a student's cached contact rows
 * are stale. The country table is used at save time to fill in country names, and for student
 * contacts the country code too, so countries must already be stored for those fields to be
 * filled. Each save batch runs in one transaction and shares one timestamp, which later feeds the
 * staleness checks.
 */
package org.valnoria.sni.seminary.datasource.repository.student

import androidx.lifecycle.LiveData
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import org.valnoria.sni.seminary.datasource.database.student.GuardianContact
import org.valnoria.sni.seminary.datasource.database.student.PreferredContactType
import org.valnoria.sni.seminary.datasource.database.student.StudentContact
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGuardianContact
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentContact

@Singleton
class StudentContactLocalSource @Inject constructor(
    private val databaseWrapper: SeminaryDatabaseWrapper,
) {

    /**
     * Checks guardian contacts only. The oldest cache date for the student's guardian contacts is
     * passed to isCacheStale.
     */
    fun isContactDataStale(studentId: Long): Boolean {
        val date = databaseWrapper.studentDao.findOldestContactCacheDate(studentId)
        return isCacheStale(date)
    }

    /**
     * Same as isContactDataStale, but based on the student's own contact row, not the guardians'.
     */
    fun isStudentContactDataStale(studentId: Long): Boolean {
        val date = databaseWrapper.studentDao.findOldestStudentContactCacheDate(studentId)
        return isCacheStale(date)
    }

    fun getStudentContactLiveData(studentId: Long): LiveData<StudentContact?> {
        return databaseWrapper.studentDao.findStudentContactByIdLiveData(studentId)
    }

    fun getContactById(id: Long): GuardianContact? {
        return databaseWrapper.studentDao.findContactById(id)
    }

    fun getStudentContactById(id: Long): StudentContact? {
        return databaseWrapper.studentDao.findStudentContactById(id)
    }

    /**
     * The timestamp is taken before the transaction opens, and every contact in the list is
     * stamped with it.
     */
    fun saveContacts(contact: List<DtoGuardianContact>) {
        val time = LocalDateTime.now()
        databaseWrapper.database.runInTransaction {
            contact.forEach { dtoGuardianContact ->
                if (dtoGuardianContact.textCountryId != 0L) {
                    // isBlank() != false is true when countryName is null or blank. The lookup
                    // runs only when a country id is set and there is no usable name.
                    if (dtoGuardianContact.countryName?.isBlank() != false) {
                        // This writes into the DTO passed in, so the caller's object changes. If
                        // the country is not found, the old null or blank value is kept.
                        // dtoToContact then stores null as "", while a blank string is stored
                        // unchanged.
                        dtoGuardianContact.countryName =
                            databaseWrapper.countryDao.findCountryById(dtoGuardianContact.textCountryId)?.name
                                ?: dtoGuardianContact.countryName
                    }
                }
                databaseWrapper.studentDao.insert(dtoToContact(dtoGuardianContact, time))
            }
        }
    }

    fun saveStudentContact(contact: List<DtoStudentContact>) {
        val time = LocalDateTime.now()
        databaseWrapper.database.runInTransaction {
            // Each contact triggers its own country lookup inside dtoToStudentContact, all within
            // this transaction.
            contact.forEach { databaseWrapper.studentDao.insert(dtoToStudentContact(it, time)) }
        }
    }

    /**
     * Turns a guardian DTO into a GuardianContact. Null strings become "", a null contactId
     * becomes 0, and a missing contact method defaults to EMAIL.
     */
    private fun dtoToContact(
        contact: DtoGuardianContact,
        time: LocalDateTime = LocalDateTime.now(),
    ): GuardianContact {
        val guardianContact = GuardianContact()
        guardianContact.contactId = contact.contactId ?: 0
        guardianContact.studentId = contact.studentId
        guardianContact.firstName = contact.firstName ?: ""
        guardianContact.lastName = contact.lastName ?: ""
        guardianContact.preferredContactMethod =
            contact.preferredContactMethod ?: PreferredContactType.EMAIL
        guardianContact.email = contact.email ?: ""
        guardianContact.homePhone = contact.homePhone ?: ""
        guardianContact.cellPhone = contact.cellPhone ?: ""
        guardianContact.workPhone = contact.workPhone ?: ""
        guardianContact.textMessageNumber = contact.textMessageNumber ?: ""
        guardianContact.textCountryId = contact.textCountryId
        guardianContact.address1 = contact.address1 ?: ""
        guardianContact.address2 = contact.address2 ?: ""
        guardianContact.address3 = contact.address3 ?: ""
        guardianContact.countryCode = contact.countryCode ?: ""
        guardianContact.isPrimary = contact.isPrimary
        guardianContact.countryName = contact.countryName ?: ""
        guardianContact.cached = time
        return guardianContact
    }

    /**
     * Unlike dtoToContact, country code and name come from the country table, not the DTO. If no
     * country matches the text country id, both are stored as "".
     */
    private fun dtoToStudentContact(
        contact: DtoStudentContact,
        time: LocalDateTime = LocalDateTime.now(),
    ): StudentContact {
        val country = databaseWrapper.countryDao.findCountryById(contact.getTextCountryId())
        val studentContact = StudentContact()
        studentContact.studentId = contact.getStudentId()
        studentContact.preferredContactMethod =
            contact.preferredContactMethod ?: PreferredContactType.EMAIL
        studentContact.email = contact.email ?: ""
        studentContact.textMessageNumber = contact.textMessageNumber ?: ""
        studentContact.textCountryId = contact.getTextCountryId()
        studentContact.cached = time
        // The stored countryCode is the alpha-3 ISO code of the looked-up country.
        studentContact.countryCode = country?.isoCountryCdAlpha3 ?: ""
        studentContact.countryName = country?.name ?: ""
        return studentContact
    }
}
