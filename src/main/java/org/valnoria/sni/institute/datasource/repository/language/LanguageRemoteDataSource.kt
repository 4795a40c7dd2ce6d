/*
 * Fetches the language list from InstituteService on the IO dispatcher and maps the outcome to a
 * Store FetcherResult. A successful response with a body becomes Data, and being offline or a
 * thrown call becomes Error.Exception. Anything else, such as an error status code or an empty
 * body, is logged and ends as Error.Message.
 */
package org.valnoria.sni.institute.datasource.repository.language

import com.dropbox.android.external.store4.FetcherResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.institute.datasource.webservice.InstituteService
import org.valnoria.sni.institute.datasource.webservice.dto.DtoLanguage
import timber.log.Timber

@Singleton
class LanguageRemoteDataSource @Inject constructor(
    internal val instituteService: InstituteService,
    private val networkUtil: NetworkUtil
) {

    suspend fun findLanguages(): FetcherResult<List<DtoLanguage>> = withContext(Dispatchers.IO) {
        // The connectivity check comes before any request, so when offline no call is attempted
        // and the caller gets a NetworkDisconnectedException.
        if (!networkUtil.isConnected())
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        try {
            val response = instituteService.getLanguages()
            // A successful response with a null body, for example a 200 with no content, skips
            // this return and falls through to the warning below.
            if (response.isSuccessful) {
                response.body()?.let {
                    return@withContext FetcherResult.Data(it)
                }
            }
            Timber.w("Could't find languages | ${response.code()} ${response.message()}")
        } catch (e: Exception) {
            // Exceptions thrown by the request are returned as Error.Exception, not rethrown, so
            // the caller sees them only through the result.
            Timber.e(e, "Could't find languages")
            return@withContext FetcherResult.Error.Exception(e)
        }
        // Reached after the warning, for either an unsuccessful status or a missing body; both
        // give the same fixed message.
        return@withContext FetcherResult.Error.Message("Could't find languages")
    }
}
