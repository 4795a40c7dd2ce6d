/*
 * Room entity for the user's profile row, keyed by id and indexed on address_id and country_id. It
 * also turns its columns into display text. The name helpers fall back from displayFirstName to
 * firstName. The membership and street helpers join only the non-blank parts with newlines.
 * canRegister combines the verification flag with the agreement flag.
 */
package org.valnoria.sni.institute.datasource.database.profile

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.time.LocalDateTime
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.util.DateTimeFormatters

@Entity(
    tableName = "profile",
    primaryKeys = ["id"],
    indices = [
        Index("address_id"),
        Index("country_id")
    ]
)
class Profile {
    @ColumnInfo(name = "address_id")
    var addressId: Long = 0

    @ColumnInfo(name = "age")
    var age: Int = 0

    @ColumnInfo(name = "agreement_accepted")
    var agreementAccepted: Boolean = false

    @ColumnInfo(name = "agreement_current_document_id")
    var agreementCurrentDocumentId: Long = 0

    @ColumnInfo(name = "agreement_document_id")
    var agreementDocumentId: Long = 0

    @ColumnInfo(name = "agreement_document_is_current")
    var agreementDocumentIsCurrent: Boolean = false

    @ColumnInfo(name = "country_id")
    var countryId: Long = 0

    @ColumnInfo(name = "do_not_contact")
    var doNotContact: Boolean = false

    @ColumnInfo(name = "college_student")
    var isCollegeStudent: Boolean = false

    @ColumnInfo(name = "hc_requires_verification")
    var requiresVerification: Boolean = false

    @ColumnInfo(name = "language_id")
    var languageId: Long = 0

    @ColumnInfo(name = "id")
    var id: Long = 0

    /**
     * Defaults to the moment of construction, not DAWN_OF_TIME, so an unfilled profile shows
     * today's date in profileInfo.
     */
    @ColumnInfo(name = "birthday")
    var birthday: LocalDateTime = LocalDateTime.now()

    @ColumnInfo(name = "first_name")
    var firstName: String = ""

    @ColumnInfo(name = "last_name")
    var lastName: String = ""

    @ColumnInfo(name = "preferred_name")
    var preferredName: String = ""

    @ColumnInfo(name = "gender")
    var gender: GenderType = GenderType.MALE

    @ColumnInfo(name = "display_first_name")
    var displayFirstName: String = ""

    @ColumnInfo(name = "ward_name")
    var wardName: String = ""

    @ColumnInfo(name = "stake_name")
    var stakeName: String = ""

    @ColumnInfo(name = "address1")
    var address1: String = ""

    @ColumnInfo(name = "address2")
    var address2: String = ""

    @ColumnInfo(name = "address3")
    var address3: String = ""

    @ColumnInfo(name = "address4")
    var address4: String = ""

    @ColumnInfo(name = "address5")
    var address5: String = ""

    @ColumnInfo(name = "address_postal_code")
    var postalCode: String = ""

    @ColumnInfo(name = "image_location")
    var imageLocation: String = ""

    /**
     * DAWN_OF_TIME until a fetch stamps it, so min(cached) in ProfileDao sees an unstamped row as
     * oldest.
     */
    @ColumnInfo(name = "cached")
    var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME

    /**
     * Built only from the remote base URL plus a fixed path; no profile field, including
     * imageLocation, is used. No slash is inserted, so the base must already end with one.
     */
    fun getImageUrl(remoteConfig: RemoteConfig): String {
        return remoteConfig.instituteBaseUrl + "api/self/image/"
    }

    /**
     * postalCode alone does not count as an address.
     */
    fun hasAddress(): Boolean {
        return (address1.isNotBlank()
                || address2.isNotBlank()
                || address3.isNotBlank()
                || address4.isNotBlank()
                || address5.isNotBlank())
    }

    fun hasMembershipInfo(): Boolean {
        return wardName.isNotBlank() || stakeName.isNotBlank()
    }

    /**
     * Ward "North", stake "Central" gives "North\nCentral". A blank ward with stake "Central"
     * gives "Central". Both blank give "".
     */
    fun membershipInfo(): String {
        val membership: StringBuilder = StringBuilder()
        membership.append(wardName)
        if (wardName.isNotBlank() && stakeName.isNotBlank()) {
            membership.append("\n")
        }
        if (stakeName.isNotBlank()) {
            membership.append(stakeName)
        }
        return membership.toString()
    }

    fun canRegister(): Boolean {
        return !requiresVerification && agreementAccepted
    }

    /**
     * Fills the student_basic_info_content resource with five arguments in that order. Gender is
     * passed as the enum name, such as MALE, and displayFirstName is used as is, without the
     * firstName fallback.
     */
    fun profileInfo(context: Context): String {
        return context.getString(
            R.string.student_basic_info_content,
            displayFirstName,
            lastName,
            DateTimeFormatters.formatDayMonthYear(context, birthday),
            age.toString(),
            gender.name
        )
    }

    /**
     * ifBlank turns an empty or all-space displayFirstName into null, so the elvis falls back to
     * firstName: "  " with firstName "Ann" gives "Ann".
     */
    fun displayNameFirst(): String {
        return displayFirstName.ifBlank { null } ?: firstName
    }

    /**
     * A blank lastName leaves a trailing space.
     */
    fun displayNameFull(): String {
        return displayNameFirst() + " " + lastName
    }

    /**
     * address1 is always written, even when blank. With address1 "1 Main", postal "12345" and
     * address4 "Springfield", the result is "1 Main\n12345\nSpringfield". Adding address3 "Apt 4"
     * gives "1 Main\nApt 4 12345\nSpringfield".
     */
    fun fullFormattedStreet(): String {
        val print = StringBuilder(address1)

        address2.ifBlank { null }?.let {
            print.append("\n$it")
        }

        address3.ifBlank { null }?.let {
            print.append("\n$it")
        }

        // Postal code goes on its own line only when there is no address3 before it
        postalCode.ifBlank { null }?.let {
            if (address3.isBlank()) print.append("\n") else print.append(" ")
            print.append(it)
        }

        address4.ifBlank { null }?.let {
            print.append("\n$it")
        }

        address5.ifBlank { null }?.let {
            print.append("\n$it")
        }

        return print.toString()
    }

}
