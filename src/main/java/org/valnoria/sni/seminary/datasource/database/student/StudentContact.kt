/*
 * Stores one row per student of contact settings in a Room table keyed by studentId, implementing
 * BaseContact and adding country code and name.
 */
package org.valnoria.sni.seminary.datasource.database.student

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDateTime

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

/**
 * Every field has a default, so a bare instance starts with EMAIL as its method and cached at
 * DAWN_OF_TIME.
 */
@Entity
data class StudentContact(
    @PrimaryKey override var studentId: Long = 0,
    override var preferredContactMethod: PreferredContactType = PreferredContactType.EMAIL,
    override var email: String = "",
    override var textMessageNumber: String = "",
    override var textCountryId: Long = 0,
    override var cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME,
    var countryCode: String = "",
    var countryName: String = "",
) : BaseContact
