/*
 * Loads the country list from the institute web service for Store and returns a FetcherResult on
 * the IO dispatcher. A missing connection yields an exception result without making a call. A
 * successful response with a body yields Data. Any other response, or a thrown exception, is
 * logged and turned into an error result.
 */
package org.valnoria.sni.institute.datasource.repository.country

import com.dropbox.android.external.store4.FetcherResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.institute.datasource.webservice.InstituteService
import org.valnoria.sni.institute.datasource.webservice.dto.DtoCountry
import timber.log.Timber

@Singleton
class CountryRemoteDataSource @Inject constructor(
    internal val instituteService: InstituteService,
    private val networkUtil: NetworkUtil
) {
    private val networkError = "Unable to retrieve countries"

    suspend fun findCountries(): FetcherResult<List<DtoCountry>> {
        return withContext(Dispatchers.IO) {
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }
            try {
                val response = instituteService.getCountries()
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        return@withContext FetcherResult.Data(data)
                    }
                }
                // Reached for a non-success status or an empty body. For example, a 404 is logged
                // with its code and message, then falls through to Error.Message.
                Timber.w("$networkError | ${response.code()} ${response.message()}")
            } catch (e: Exception) {
                Timber.e(e, networkError)
                return@withContext FetcherResult.Error.Exception(e)
            }
            FetcherResult.Error.Message(networkError)
        }
    }
}
