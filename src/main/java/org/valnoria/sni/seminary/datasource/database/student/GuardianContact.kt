/*
 * Room entity for a student's guardian contacts, stored in guardian_contacts and keyed by
 * contactId, so several rows can share one studentId. Fields start empty, zero or false, and
 * cached starts at UserPreferenceDataSource.DAWN_OF_TIME until set.
 */
package org.valnoria.sni.seminary.datasource.database.student

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDateTime

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity(tableName = "guardian_contacts")
class GuardianContact : BaseContact {
    @PrimaryKey
    var contactId: Long = 0
    var isPrimary: Boolean = false
    override var studentId: Long = 0

    // Contact
    override var textCountryId: Long = 0
    override var preferredContactMethod: PreferredContactType = PreferredContactType.EMAIL
    override var email: String = ""
    override var textMessageNumber: String = ""

    // Contact
    var firstName: String = ""
    var lastName: String = ""
    var homePhone: String = ""
    var cellPhone: String = ""
    var workPhone: String = ""

    // Contact
    var address1: String = ""
    var address2: String = ""
    var address3: String = ""
    var countryCode: String = ""
    var countryName: String = ""

    // Cache
    override var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME

    /**
     * True only when at least one address line has non-whitespace text and countryCode is not
     * blank; for example, address2 "12 Main St" with countryCode "" gives false.
     */
    fun hasValidAddress(): Boolean {
        return (address1.isNotBlank() || address2.isNotBlank() || address3.isNotBlank()) && countryCode.isNotBlank()
    }
}
