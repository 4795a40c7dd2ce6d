/*
 * Fetches one employee from the institute web service on the IO dispatcher and wraps the outcome
 * as a Store4 FetcherResult, either data or an error.
 */
package org.valnoria.sni.institute.datasource.repository.employee

import com.dropbox.android.external.store4.FetcherResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.mobile.ext.NetworkDisconnectedException
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.institute.datasource.webservice.InstituteService
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEmployee
import timber.log.Timber

@Singleton
class EmployeeRemoteDataSource @Inject constructor(
    private val instituteService: InstituteService,
    private val networkUtil: NetworkUtil
) {
    suspend fun findEmployee(programId: Long, employeeId: String): FetcherResult<DtoEmployee> = withContext(Dispatchers.IO) {
        // No request is made while offline. Instead, the caller gets a
        // NetworkDisconnectedException wrapped as an error.
        if (!networkUtil.isConnected()) return@withContext FetcherResult.Error.Exception(NetworkDisconnectedException())

        try {
            val response = instituteService.getEmployee(programId, employeeId)

            if (response.isSuccessful) {
                val responseEmployee = response.body()
                if (responseEmployee != null) {
                    return@withContext FetcherResult.Data(responseEmployee)
                }
            }

            // Reached both for non-success codes and for a success with a null body, so both
            // produce the same Message error.
            Timber.w("Unable to retrieve employee | ${response.code()} ${response.message()}")

            return@withContext FetcherResult.Error.Message("Unable to retrieve employee")
        } catch (e: Exception) {
            Timber.e(e, "Unable to retrieve employee")
            return@withContext FetcherResult.Error.Exception(e)
        }
    }
}
