/*
 * Reads and writes the country table of the seminary database. It reports staleness from the
 * oldest cache date, exposes all countries as a Flow, and saves fetched DTOs stamped with the
 * current time.
 */
package org.valnoria.sni.seminary.datasource.repository.country

import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import org.valnoria.sni.seminary.datasource.database.country.Country
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoCountryCode

@Singleton
class CountryLocalSource @Inject constructor(
    private val databaseWrapper: SeminaryDatabaseWrapper
) {
    fun isCountryDataStale() = isCacheStale(databaseWrapper.countryDao.findOldestCacheDate())

    fun findCountries(): Flow<List<Country>> =
        databaseWrapper.countryDao.findAllCountries()

    fun saveCountries(countries: List<DtoCountryCode>) {
        // All inserts of one list run in a single transaction, so they commit together.
        databaseWrapper.database.runInTransaction {
            for (country in countries) {
                databaseWrapper.countryDao.insert(country.toCountry())
            }
        }
    }

    /**
     * A null name or code becomes an empty string. Each row is stamped with now(), which the
     * staleness check later reads through the oldest cache date.
     */
    private fun DtoCountryCode.toCountry() =
        Country(
            countryId = countryId,
            name = name ?: "",
            isoCountryCdAlpha3 = isoCountryCdAlpha3 ?: "",
            cached = LocalDateTime.now()
        )
}
