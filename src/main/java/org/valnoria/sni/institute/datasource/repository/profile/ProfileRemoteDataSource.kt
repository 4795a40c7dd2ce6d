/*
 * Wraps the institute web service calls for the profile and the legal document in store4
 * FetcherResult values. Each method follows the same steps. When the device is offline, it returns
 * a NetworkDisconnectedException error without calling the service. Otherwise it runs the call on
 * Dispatchers.IO and maps the HTTP response to Data, a Message error or an Exception error.
 */
package org.valnoria.sni.institute.datasource.repository.profile

import com.dropbox.android.external.store4.FetcherResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.institute.datasource.webservice.InstituteService
import org.valnoria.sni.institute.datasource.webservice.dto.DtoLegalDoc
import org.valnoria.sni.institute.datasource.webservice.dto.DtoProfile
import timber.log.Timber

@Singleton
class ProfileRemoteDataSource @Inject constructor(
    private val instituteService: InstituteService,
    private val networkUtil: NetworkUtil
) {

    /**
     * A successful response with a body becomes Data. A failed status, or a success with a null
     * body, is logged as a warning and ends in the generic Message error below. A thrown exception
     * is logged and returned as an Exception error. For example, a 404 gives Message("Failed to
     * find profile").
     */
    suspend fun findProfile(): FetcherResult<DtoProfile> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }
        try {
            val response = instituteService.getProfile()
            if (response.isSuccessful) {
                response.body()?.let {
                    return@withContext FetcherResult.Data(it)
                }
            }
            // Reached both for a non-success status and for a successful response whose body is
            // null; the code and message logged here tell the two apart.
            Timber.w("Failed to find profile | ${response.code()} ${response.message()}")
        } catch (e: Exception) {
            Timber.e(e, "Failed to find profile")
            return@withContext FetcherResult.Error.Exception(e)
        }
        return@withContext FetcherResult.Error.Message("Failed to find profile")
    }

    /**
     * Uses the same three-way mapping as findProfile, applied to the legal document request.
     */
    suspend fun fetchLegalDoc(): FetcherResult<DtoLegalDoc> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }
        try {
            val response = instituteService.getLegalDocument()
            if (response.isSuccessful) {
                response.body()?.let {
                    return@withContext FetcherResult.Data(it)
                }
            }
            Timber.w("Failed to fetch legal doc | ${response.code()} ${response.message()}")
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch legal doc")
            return@withContext FetcherResult.Error.Exception(e)
        }
        return@withContext FetcherResult.Error.Message("Failed to fetch legal doc")
    }

    /**
     * Sends the given DTO and returns the server's reply as Data. The mapping matches findProfile,
     * so a network failure comes back as an Exception error rather than being thrown to the
     * caller.
     */
    suspend fun updateProfile(profile: DtoProfile): FetcherResult<DtoProfile> = withContext(Dispatchers.IO) {
        if (!networkUtil.isConnected()) {
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
        }
        try {
            val response = instituteService.updateProfile(profile)
            if (response.isSuccessful) {
                response.body()?.let {
                    return@withContext FetcherResult.Data(it)
                }
            }
            Timber.w("Failed to update profile | ${response.code()} ${response.message()}")
        } catch (e: Exception) {
            Timber.e(e, "Failed to update profile")
            return@withContext FetcherResult.Error.Exception(e)
        }
        // Reached only when no Data was produced and nothing was thrown.
        return@withContext FetcherResult.Error.Message("Failed to update profile")
    }

}
