/*
 * Serves the country list through a Store4 store whose source of truth is the local data source
 * and whose fetcher calls the remote one. findCountries opens a stream that emits stored countries
 * and asks the fetcher to refresh. The fetcher goes to the network only when forced or when local
 * data is stale, and non-empty results are written back locally for the reader to re-emit.
 */
package org.valnoria.sni.institute.datasource.repository.country

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.sni.core.datasource.ForceKey
import org.valnoria.sni.institute.datasource.database.country.Country
import org.valnoria.sni.institute.datasource.webservice.dto.DtoCountry
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryRepository @Inject constructor(
    private val countryLocal: CountryLocalDataSource,
    private val countryRemote: CountryRemoteDataSource
) {
    /**
     * A long-lived single Store for Countries.
     * On read, the remote data is fetched if needed and saved to local when it is not empty.
     */
    private val countryStore = StoreBuilder
        .from(
            fetcher = Fetcher.ofResultFlow { (force): ForceKey -> fetchCountriesIfNeeded(force) },
            sourceOfTruth = SourceOfTruth.of(
                reader = { _: ForceKey -> countryLocal.findCountries() },
                writer = { _: ForceKey, data: List<DtoCountry> ->
                    if (data.isNotEmpty()) {
                        // Only a non-empty list reaches saveCountries, so an empty remote result
                        // leaves the local rows untouched.
                        countryLocal.saveCountries(data)
                    }
                }
            )
        ).build()

    /**
     * Streams the countries from the Store, refreshing them through the fetcher.
     */
    fun findCountries(force: Boolean): Flow<StoreResponse<List<Country>>> {
        // A cached request with refresh set to true emits local data and also starts the fetcher,
        // so ForceKey(false) still refreshes when the cache is stale.
        return countryStore.stream(StoreRequest.cached(ForceKey(force), true))
    }

    private fun fetchCountriesIfNeeded(force: Boolean): Flow<FetcherResult<List<DtoCountry>>> {
        return flow {
            // When neither condition holds, the flow completes without emitting, and nothing is
            // written.
            if (force || countryLocal.isCountryDataStale()) {
                emit(countryRemote.findCountries())
            }
        }
    }
}
