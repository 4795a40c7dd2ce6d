/*
 * Fetches and updates an enrollment's readings over the network and wraps each outcome in a store4
 * FetcherResult instead of throwing. Each public method runs on Dispatchers.IO and first asks
 * checkNetworkConnected; only when that returns null does it call InstituteService. A successful
 * response with a body becomes Data, a non-successful or empty one is logged and becomes
 * Error.Message, and any exception thrown by the call is logged and becomes Error.Exception.
 */
package org.valnoria.sni.institute.datasource.repository.reading

import com.dropbox.android.external.store4.FetcherResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.institute.datasource.webservice.InstituteService
import org.valnoria.sni.institute.datasource.webservice.dto.DtoReadingMark
import org.valnoria.sni.institute.datasource.webservice.dto.DtoReadings
import timber.log.Timber

@Singleton
class ReadingRemoteDataSource @Inject constructor(
    private val instituteService: InstituteService,
    private val networkUtil: NetworkUtil,
) {
    suspend fun findReadings(enrollmentId: Long): FetcherResult<DtoReadings> = withContext(Dispatchers.IO) {
        // The elvis operator makes the service call conditional: a non-null disconnected error is
        // returned as is, and the try block runs only when the check yields null.
        checkNetworkConnected()
            ?: try {
                val response = instituteService.getReadings(enrollmentId)
                // a successful response without a body is treated as a failure
                val body = if (response.isSuccessful) response.body() else null
                if (body != null) {
                    FetcherResult.Data(body)
                } else {
                    // This branch covers both a non-2xx status and a 2xx response whose body is
                    // null, so the logged code and message tell the two apart.
                    Timber.w("Unable to retrieve readings | ${response.code()} ${response.message()}")
                    FetcherResult.Error.Message("Unable to retrieve readings")
                }
            } catch (e: Exception) {
                Timber.e(e, "Unable to retrieve readings")
                FetcherResult.Error.Exception(e)
            }
    }

    /**
     * The ids go both as separate call arguments and inside the DtoReadingMark body, along with
     * the complete flag, and the readings returned in the response body become the Data result.
     */
    suspend fun markReadingComplete(enrollmentId: Long, assignmentId: Long, complete: Boolean): FetcherResult<DtoReadings> =
        withContext(Dispatchers.IO) {
            checkNetworkConnected()
                ?: try {
                    val response = instituteService.putReading(enrollmentId, assignmentId, DtoReadingMark(enrollmentId, assignmentId, complete))
                    // a successful response without a body is treated as a failure
                    val body = if (response.isSuccessful) response.body() else null
                    if (body != null) {
                        FetcherResult.Data(body)
                    } else {
                        Timber.w("Unable to mark readings complete | ${response.code()} ${response.message()}")
                        FetcherResult.Error.Message("Unable to mark readings complete")
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Unable to mark readings complete")
                    FetcherResult.Error.Exception(e)
                }
        }

    /**
     * Same flow as findReadings, but it calls fetchReadings on the service instead of getReadings.
     */
    suspend fun getReadings(enrollmentId: Long): FetcherResult<DtoReadings> =
        withContext(Dispatchers.IO) {
            checkNetworkConnected()
                ?: try {
                    val response = instituteService.fetchReadings(enrollmentId)
                    // a successful response without a body is treated as a failure
                    val body = if (response.isSuccessful) response.body() else null
                    if (body != null) {
                        FetcherResult.Data(body)
                    } else {
                        Timber.w("Unable to get readings | ${response.code()} ${response.message()}")
                        FetcherResult.Error.Message("Unable to get readings")
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Unable to get readings")
                    FetcherResult.Error.Exception(e)
                }
        }

    /**
     * Null means connected and lets the caller go on, and the DtoReadings type parameter lets all
     * three methods return this error directly.
     */
    private fun checkNetworkConnected(): FetcherResult<DtoReadings>? {
        if (!networkUtil.isConnected()) return FetcherResult.Error.Exception(NetworkDisconnectedException())
        return null
    }
}
