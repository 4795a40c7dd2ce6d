/*
 * Fetches the country list from the seminary service and turns every outcome into a Store
 * FetcherResult instead of throwing. No connection, an unsuccessful or bodiless response, and any
 * exception each become an error result. Only a non-null successful body becomes Data.
 */
package org.valnoria.sni.seminary.datasource.repository.country

import com.dropbox.android.external.store4.FetcherResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoCountryCode
import timber.log.Timber

@Singleton
class CountryRemoteDataSource @Inject constructor(
    internal val seminaryService: SeminaryService,
    private val networkUtil: NetworkUtil
) {
    suspend fun findCountries(): FetcherResult<List<DtoCountryCode>> =
        withContext(Dispatchers.IO) {
            // Checked first, so an offline device gets an error result without any request being
            // attempted.
            if (!networkUtil.isConnected()) {
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            }
            try {
                val response = seminaryService.getCountries()
                // A successful response with a null body is treated the same as an HTTP failure:
                // it is logged with its code and message and returned as an error message.
                val data = if (response.isSuccessful) response.body() else null
                if (data != null) {
                    FetcherResult.Data(data)
                } else {
                    Timber.w("Unable to retrieve countries | ${response.code()} ${response.message()}")
                    FetcherResult.Error.Message("Unable to retrieve countries")
                }
            } catch (e: Exception) {
                Timber.e(e, "Unable to retrieve countries")
                FetcherResult.Error.Exception(e)
            }
        }
}
