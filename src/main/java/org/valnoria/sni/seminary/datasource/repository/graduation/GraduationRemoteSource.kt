/*
 * Fetches a student's graduation progress from the seminary web service in two forms: a plain
 * ApiResponse built through executeSafely, and a suspend variant that yields a Store
 * FetcherResult. The store path first checks connectivity. It then calls
 * getGraduationProgressResponse on the IO dispatcher and turns the Retrofit Response into Data,
 * Error.Message or Error.Exception.
 */
package org.valnoria.sni.seminary.datasource.repository.graduation

import androidx.annotation.VisibleForTesting
import com.dropbox.android.external.store4.FetcherResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.datasource.webservice.WebServiceUtil
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGraduationProgress
import retrofit2.Response
import timber.log.Timber

@Singleton
class GraduationRemoteSource @Inject constructor(
    private val seminaryService: SeminaryService,
    private val networkUtil: NetworkUtil,
) {
    /**
     * Not a suspend function; error handling is left to executeSafely, which receives networkUtil.
     */
    fun getGraduationProgress(studentId: Long): ApiResponse<List<DtoGraduationProgress>> =
        seminaryService.getSeminaryGraduationProgress(studentId).executeSafely(networkUtil)

    suspend fun getGraduationProgressForStore(studentId: Long): FetcherResult<List<DtoGraduationProgress>> =
        withContext(Dispatchers.IO) {
            // Without a connection, no request is made and the fetcher reports a
            // NetworkDisconnectedException.
            if (!networkUtil.isConnected())
                return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())
            try {
                val response = getGraduationProgressResponse(studentId)
                // A successful response with a null body falls through to the Message error, the
                // same as an HTTP failure.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null)
                        return@withContext FetcherResult.Data(body)
                }
                // Exceptions thrown by the service call also end up here, because
                // getGraduationProgressResponse turns them into an error response with code 481
                // instead of rethrowing.
                Timber.w("Failed to get graduation progress for store | ${response.code()} ${response.message()}")
                return@withContext FetcherResult.Error.Message("Failed to get graduation progress for store")
            } catch (e: Exception) {
                Timber.e(e, "Failed to get graduation progress for store")
                return@withContext FetcherResult.Error.Exception(e)
            }
        }

    /**
     * Any exception from the service call is caught and replaced by an error response with code
     * 481, so callers get a Response rather than a throw.
     */
    @VisibleForTesting
    internal suspend fun getGraduationProgressResponse(studentId: Long): Response<List<DtoGraduationProgress>> =
        withContext(Dispatchers.IO) {
            try {
                seminaryService.getSeminaryGraduationProgressResponse(
                    studentId = studentId,
                )
            } catch (e: Exception) {
                Timber.e(e, "Failed to get graduation progress")
                WebServiceUtil.errorResponse(481, "Failed to get graduation progress")
            }
        }

}
