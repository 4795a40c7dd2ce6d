/*
 * Builds a Store that serves countries from the local database and refreshes them from the network
 * only on demand or when the cache is stale. The fetcher emits a remote result only when force is
 * set or the data is stale; otherwise it emits nothing, and the stream just relays the database
 * Flow. Fetched lists are written through the local source, and the reader Flow then picks them
 * up.
 */
package org.valnoria.sni.seminary.datasource.repository.country

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.sni.core.datasource.ForceKey
import org.valnoria.sni.seminary.datasource.database.country.Country
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoCountryCode

@Singleton
class CountryRepository @Inject constructor(
    internal val countryLocal: CountryLocalSource,
    internal val countryRemote: CountryRemoteDataSource
) {
    private val countryStore: Store<ForceKey, List<Country>> =
        StoreBuilder.from(
            fetcher = Fetcher.ofResultFlow { (force): ForceKey ->
                fetchCountriesIfNeeded(force)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { _: ForceKey -> countryLocal.findCountries() },
                writer = { _, countries: List<DtoCountryCode> ->
                    if (countries.isNotEmpty()) {
                        countryLocal.saveCountries(countries)
                    }
                }
            )
        )
            .build()

    /**
     * Requests cached data with refresh set, so the fetcher always runs. Whether it reaches the
     * network is decided in fetchCountriesIfNeeded.
     */
    fun findCountries(force: Boolean): Flow<StoreResponse<List<Country>>> =
        countryStore.stream(StoreRequest.cached(ForceKey(force), true))

    private fun fetchCountriesIfNeeded(force: Boolean): Flow<FetcherResult<List<DtoCountryCode>>> =
        flow {
            if (force || countryLocal.isCountryDataStale()) {
                emit(countryRemote.findCountries())
            }
        }
}
