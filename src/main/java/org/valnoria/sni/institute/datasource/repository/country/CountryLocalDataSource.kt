/*
 * Keeps the country cache in the Room database. It offers a staleness check on the oldest cache
 * date, a LiveData name lookup by id and a Flow of all countries. The transactional save converts
 * DTOs and stamps each with the current time.
 */
package org.valnoria.sni.institute.datasource.repository.country

import androidx.lifecycle.LiveData
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.institute.datasource.database.country.Country
import org.valnoria.sni.institute.datasource.webservice.dto.DtoCountry

@Singleton
class CountryLocalDataSource @Inject constructor(
    private val instituteDatabaseWrapper: InstituteDatabaseWrapper
) {
    fun isCountryDataStale(): Boolean {
        return isCacheStale(instituteDatabaseWrapper.countryDao.findOldestCacheDate())
    }

    fun findCountryNameLive(id: Long): LiveData<String> {
        return instituteDatabaseWrapper.countryDao.findCountryNameById(id)
    }

    fun findCountries(): Flow<List<Country>> {
        return instituteDatabaseWrapper.countryDao.findAll()
    }

    fun saveCountries(countries: List<DtoCountry>) {
        instituteDatabaseWrapper.database.runInTransaction {
            countries.forEach{ dto ->
                if (dto.name != null) {
                    instituteDatabaseWrapper.countryDao.insert(dtoToCountry(dto))
                }
            }
        }
    }

    private fun dtoToCountry(dtoCountry: DtoCountry): Country {
        return Country().apply {
            id = dtoCountry.id
            name = dtoCountry.name ?: ""
            cached = LocalDateTime.now()
        }
    }
}
