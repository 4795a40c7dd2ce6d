/*
 * Room entity for one country row keyed by countryId; every field has a default, and cached starts
 * at UserPreferenceDataSource.DAWN_OF_TIME until it is set.
 */
package org.valnoria.sni.seminary.datasource.database.country

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.LocalDateTime

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Entity
data class Country(
    @PrimaryKey
    val countryId: Long = 0L,
    val name: String = "",
    val isoCountryCdAlpha3: String = "",
    val cached: LocalDateTime = UserPreferenceDataSource.DAWN_OF_TIME,
)
