/*
 * Fetches seminary registration data from the remote web service. Some methods hand back raw
 * Retrofit Calls for the caller to execute. Others run the call through executeSafely with
 * networkUtil and return an ApiResponse. getRegistrationData runs five calls one after another on
 * the calling thread and merges their bodies into one composite. It stops at the first required
 * call that fails.
 */
package org.valnoria.sni.seminary.datasource.repository.registration

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.ResponseBody

import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.seminary.data.SearchDistance
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoAgreement
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoBuilding
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoBuildingSearchResponse
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGradYear
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoProgramContact
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoRegistrationComposite
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentRegistration
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentRegistrationPost

import retrofit2.Call
import retrofit2.HttpException

@Singleton
class RegistrationRemoteSource @Inject constructor(private val seminaryService: SeminaryService, private val networkUtil: NetworkUtil) {

    /**
     * The SearchDistance is split into its distance value and its isMiles flag, which the service
     * takes as separate arguments.
     */
    fun searchSeminaryBuildingsByAddress(query: String, searchDistance: SearchDistance): ApiResponse<List<DtoBuildingSearchResponse>> {
        return seminaryService.searchSeminaryBuildingsByAddress(query, searchDistance.distance, searchDistance.isMiles).executeSafely(networkUtil)
    }

    fun getGradYears(studentId: Long): Call<List<DtoGradYear>> {
        return seminaryService.getGradYears(studentId)
    }

    fun getRecommendedSeminaryBuildings(unitId: Long, studentId: Long): Call<List<DtoBuilding>> {
        return seminaryService.getRecommendedSeminaryBuildings(unitId, studentId)
    }

    /**
     * The getter builds a new Call on every read, because a Retrofit Call can only be executed
     * once.
     */
    val agreementCall: Call<DtoAgreement> get() = seminaryService.getAgreement()

    fun getRegistration(studentId: Long): Call<DtoStudentRegistration> {
        return seminaryService.getRegistration(studentId)
    }

    /**
     * The student id and registration year id are read from the post body and sent alongside it,
     * so both must be set before calling.
     */
    fun updateStudentRegistration(studentRegistration: DtoStudentRegistrationPost): ApiResponse<ResponseBody> {
        return seminaryService.postRegistration(studentRegistration.studentId, studentRegistration.registrationYearId, studentRegistration).executeSafely(networkUtil)
    }

    fun getRegistrationData(studentId: Long, unitId: Long): ApiResponse<DtoRegistrationComposite> {
        try {
            // execute() blocks until the response arrives, so this method blocks for up to five
            // network round trips in sequence.
            val registrationCallResponse = getRegistration(studentId).execute()
            if (!registrationCallResponse.isSuccessful) {
                // The HttpException keeps the failed response, so its status code reaches the
                // caller; none of the later calls are made.
                return ApiResponse(HttpException(registrationCallResponse))
            }
            val gradYearsCallResponse = getGradYears(studentId).execute()
            if (!gradYearsCallResponse.isSuccessful) {
                return ApiResponse(HttpException(gradYearsCallResponse))
            }
            val recommendedSeminaryBuildingsCallResponse = getRecommendedSeminaryBuildings(unitId, studentId).execute()
            if (!recommendedSeminaryBuildingsCallResponse.isSuccessful) {
                return ApiResponse(HttpException(recommendedSeminaryBuildingsCallResponse))
            }
            // The agreement is fetched before the composite is built so that its document id can
            // be copied into the registration.
            val agreementCallResponse = agreementCall.execute()
            // A failed agreement or contact call without a body does not fail the whole request
            if (!agreementCallResponse.isSuccessful && agreementCallResponse.body() != null) {
                return ApiResponse(HttpException(agreementCallResponse))
            }
            val programContactCallResponse = getProgramContact(unitId).execute()
            if (!programContactCallResponse.isSuccessful && programContactCallResponse.body() != null) {
                return ApiResponse(HttpException(programContactCallResponse))
            }

            val agreement = agreementCallResponse.body()
            // apply mutates the deserialized registration in place. With an agreement documentId
            // of 42 the field becomes 42; with no agreement body it becomes 0. A null registration
            // body stays null.
            val registration = registrationCallResponse.body()?.apply {
                currentParentAgreementDocId = agreement?.documentId ?: 0L
            }

            val registrationComposite = DtoRegistrationComposite(
                agreement = agreement,
                registration = registration,
                gradYears = gradYearsCallResponse.body() ?: listOf(),
                buildings = recommendedSeminaryBuildingsCallResponse.body() ?: listOf(),
                programContact = programContactCallResponse.body()
            )

            // The status is always 200 here, whatever codes the five responses carried.
            return ApiResponse(200, registrationComposite)
        } catch (e: Exception) {
            return ApiResponse(e)
        }
    }

    fun getProgramContact(unitId: Long): Call<DtoProgramContact> = seminaryService.getProgramContact(unitId)

}
