/*
 * Fetches enrollment and term-progress data from the seminary web service and gives the caller the
 * call for updating a mark. Both reads run their Retrofit call through executeSafely with the
 * network utility and return an ApiResponse. The mark update returns the Call without running it.
 */
package org.valnoria.sni.seminary.datasource.repository.enrollment

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoMissedEnrollmentSession
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoSeminaryEnrollment
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoTermProgress
import retrofit2.Call

@Singleton
class EnrollmentRemoteSource @Inject constructor(
    private val seminaryService: SeminaryService,
    private val networkUtil: NetworkUtil
) {

    /**
     * Runs the request straight away on the calling thread and wraps the outcome in an
     * ApiResponse.
     */
    fun getStudentEnrollments(studentId: Long): ApiResponse<List<DtoSeminaryEnrollment>> =
        seminaryService.getStudentEnrollments(studentId).executeSafely(networkUtil)

    fun getStudentTermSummary(studentId: Long): ApiResponse<List<DtoTermProgress>> =
        seminaryService.getTermProgress(studentId).executeSafely(networkUtil)

    /**
     * Returns the Retrofit Call without running it, so nothing is sent until the caller executes
     * or enqueues it.
     */
    fun markAttendance(update: DtoMissedEnrollmentSession, studentId: Long, markId: Long): Call<ResponseBody> =
        seminaryService.putStudentMark(update, studentId, markId)
}
