/*
 * Calls InstituteService for enrollments and turns the HTTP outcomes into Store FetcherResult or
 * ApiResponse values. fetchEnrollments suspends and runs on the IO dispatcher, while register and
 * drop run their requests on the calling thread.
 */
package org.valnoria.sni.institute.datasource.repository.enrollment

import com.dropbox.android.external.store4.FetcherResult
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.institute.datasource.webservice.EnrollmentError
import org.valnoria.sni.institute.datasource.webservice.InstituteService
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEnrollment
import org.valnoria.sni.institute.datasource.webservice.dto.DtoError
import timber.log.Timber

@Singleton
class EnrollmentRemoteDataSource @Inject constructor(
    private val instituteService: InstituteService,
    private val networkUtil: NetworkUtil
) {
    private val gson = Gson()

    suspend fun fetchEnrollments(): FetcherResult<List<DtoEnrollment>> = withContext(Dispatchers.IO) {
        // No request is made when offline. The caller gets a NetworkDisconnectedException wrapped
        // as an error.
        if (!networkUtil.isConnected())
            return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())

        try {
            val response = instituteService.fetchEnrollments()
            if (response.isSuccessful) {
                response.body()?.let {
                    return@withContext FetcherResult.Data(it)
                }
            }
            // Reached for a non-success code or for a success with a null body. For example, a 500
            // is logged here and ends as the generic Message error below.
            Timber.w("Failed to fetch institute enrollments | ${response.code()} ${response.message()}")
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch institute enrollments")
            return@withContext FetcherResult.Error.Exception(e)
        }

        FetcherResult.Error.Message("Failed to fetch institute enrollments")
    }

    /**
     * Executes the call synchronously. Any exception from the request or from reading the error
     * body is returned as ApiResponse(e).
     */
    fun register(classId: Long): ApiResponse<Long> {
        try {
            val response = instituteService.postEnrollment(classId).execute()
            if (response.isSuccessful) {
                return ApiResponse(response)
            }
            val errorBody = response.errorBody() ?: return ApiResponse(EnrollmentError.Other)
            // The error body is read as DtoError, and its exceptionMessage is mapped to an
            // EnrollmentError by EnrollmentError.parse.
            val parsedError = gson.fromJson(errorBody.charStream(), DtoError::class.java)
            Timber.d("Error: $parsedError")
            return ApiResponse(EnrollmentError.parse(parsedError.exceptionMessage))
        } catch (e: Exception) {
            return ApiResponse(e)
        }
    }

    /**
     * Sends the reason's key, not its enum name, with the delete request.
     */
    fun drop(enrollmentId: Long, dropReason: DropReason): ApiResponse<ResponseBody> =
        instituteService.deleteEnrollment(enrollmentId, dropReason.key).executeSafely(networkUtil)
}
