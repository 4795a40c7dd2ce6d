/*
 * Wraps the institute web service for graduation calls, using networkUtil for the summary request.
 */
package org.valnoria.sni.institute.datasource.repository.graduation

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.institute.datasource.webservice.InstituteService
import org.valnoria.sni.institute.datasource.webservice.dto.DtoGraduationSummary
import retrofit2.Call

@Singleton
class GraduationRemoteDataSource @Inject constructor(
    private val instituteService: InstituteService,
    private val networkUtil: NetworkUtil
) {

    /**
     * Runs the request through executeSafely and returns its result as an ApiResponse.
     */
    fun getGraduationSummary(): ApiResponse<DtoGraduationSummary> = instituteService.getGraduationSummary().executeSafely(networkUtil)

    /**
     * Returns the Call without executing it, so the caller must run it, off the main thread if it
     * uses execute().
     */
    fun requestCreditTransfer(school: String): Call<ResponseBody> = instituteService.requestCreditTransfer(school)

}
