/*
 * Declares the Retrofit endpoints the seminary and reading features call on the backend: students,
 * alerts, contacts, registrations, buildings, graduation and term progress, and reading goals.
 * Retrofit builds the implementation, and each method's return type sets how it runs.
 * LiveData<ApiResponse> methods need a matching call adapter on the Retrofit instance. Call
 * methods wait until the caller runs execute or enqueue. Suspend methods return a Response whose
 * isSuccessful the caller must check, because an HTTP error status does not throw. Paths that
 * start with "/" resolve from the host root and the others from the base URL's path, so the two
 * kinds reach the same place only when the base URL has no path after the host.
 */
package org.valnoria.sni.seminary.datasource.webservice

import androidx.lifecycle.LiveData
import okhttp3.ResponseBody
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoAgreement
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoAlert
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoBuilding
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoBuildingSearchResponse
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoCountryCode
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGradYear
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGraduationProgress
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGuardianContact
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoLanguage
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoMissedEnrollmentSession
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoProgramContact
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoReadingSummary
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoSelf
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoSeminaryEnrollment
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudent
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentContact
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentRegistration
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentRegistrationPost
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentSemInfo
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoTermProgress
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoUserRole
import org.valnoria.sni.seminary.datasource.webservice.dto.reading.DtoEnrollmentReadingProgress
import org.valnoria.sni.seminary.datasource.webservice.dto.reading.DtoReadingGoalProgressModel
import org.valnoria.sni.seminary.datasource.webservice.dto.reading.DtoSetGoal
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SeminaryService {


    /**
     * Returns LiveData rather than a Call, so the request runs through the LiveData call adapter
     * when observed and is never run by hand.
     */
    @GET("/api/v1/languages")
    fun getLanguages(): LiveData<ApiResponse<List<DtoLanguage>>>

    @GET("api/v1/students")
    fun getParentStudents(): LiveData<ApiResponse<List<DtoStudent>>>

    /**
     * Uses the same endpoint as getParentStudents but returns a Call, for callers that run the
     * request themselves.
     */
    @GET("api/v1/students")
    fun getParentStudentsCall(): Call<List<DtoStudent>>

    /**
     * The Long overload sends one id as the studentids query value.
     */
    @GET("/api/v1.1/alerts")
    fun getAlertsCall(@Query("studentids") studentId : Long): Call<List<DtoAlert>>

    /**
     * The String overload sends the caller's text as studentids unchanged apart from URL encoding.
     */
    @GET("/api/v1.1/alerts")
    fun getAlertsCall(@Query("studentids") studentId : String): Call<List<DtoAlert>>

    @GET("/api/v2/students/{studentId}/enrollment")
    fun getStudentEnrollments(@Path("studentId") id: Long): Call<List<DtoSeminaryEnrollment>>

    /**
     * Creates a contact, and the server's copy of it comes back as the parsed body.
     */
    @POST("/api/v1/students/{studentId}/guardianContacts")
    fun postGuardianContacts(
        @Path("studentId") studentId: Long,
        @Body contact: DtoGuardianContact
    ): Call<DtoGuardianContact>

    /**
     * Both path values are filled in by name, and the raw ResponseBody is returned for the caller
     * to read or close.
     */
    @PUT("/api/students/{studentId}/guardianContacts/{contactId}")
    fun updateGuardianContacts(
        @Path("studentId") studentId: Long,
        @Path("contactId") contactId: Long,
        @Body contact: DtoGuardianContact
    ): Call<ResponseBody>

    @POST("api/v1/students/{studentId}/studentContacts")
    fun updateStudentContact(
        @Path("studentId") studentId: Long,
        @Body contact: DtoStudentContact
    ): Call<ResponseBody>

    @GET("/api/v1/agreement")
    fun getAgreement(): Call<DtoAgreement>

    @GET("api/v1/userRole")
    fun getUserRole(): Call<DtoUserRole>

    @GET("/api/v1/gradyears/{studentId}")
    fun getGradYears(@Path("studentId") studentId: Long): Call<List<DtoGradYear>>



    // SEMINARY PACKAGE
    @GET("/api/v1/students/{studentId}/guardianContacts")
    fun getGuardianContacts(@Path("studentId") studentId: Long): Call<List<DtoGuardianContact>>

    /**
     * Issues the same GET as getGuardianContacts, so either one gives the same list.
     */
    @GET("/api/v1/students/{studentId}/guardianContacts")
    fun fetchGuardianContacts(@Path("studentId") studentId: Long): Call<List<DtoGuardianContact>>

    @GET("api/v1/students/{studentId}/studentContacts")
    fun fetchStudentContacts(@Path("studentId") studentId: Long): Call<List<DtoStudentContact>>

    @GET("/api/v1/churchUnit/{unitId}/program")
    fun getProgramContact(@Path("unitId") unitId: Long): Call<DtoProgramContact>

    /**
     * Sends all three values as query parameters, with isMiles written as "true" or "false".
     */
    @GET("api/v2/buildingsearchbyaddress")
    fun searchSeminaryBuildingsByAddress(
        @Query("address") address: String,
        @Query("radius") radius: Int,
        @Query("miles") isMiles: Boolean
    ): Call<List<DtoBuildingSearchResponse>>

    /**
     * Same path as getRecommendedBuildings, but this one adds the studentId query and returns a
     * Call.
     */
    @GET("/api/v2/churchunit/{unitId}/buildings")
    fun getRecommendedSeminaryBuildings(
        @Path("unitId") unitId: Long,
        @Query("studentId") studentId: Long
    ): Call<List<DtoBuilding>>

    @GET("/api/v1/students/{studentId}/registrations")
    fun getRegistration(@Path("studentId") studentId: Long): Call<DtoStudentRegistration>

    /**
     * Registration is sent as a PUT keyed by student and year, which sets that year's record
     * rather than adding one.
     */
    @PUT("/api/v1/students/{studentId}/registrations/{yearId}")
    fun postRegistration(
        @Path("studentId") studentId: Long,
        @Path("yearId") yearId: Long,
        @Body post: DtoStudentRegistrationPost
    ): Call<ResponseBody>

    /**
     * The Body parameter comes first, which is fine because Retrofit matches parameters by
     * annotation, not by position.
     */
    @PUT("/api/v1/students/{studentId}/enrollment/{markId}")
    fun putStudentMark(
        @Body update: DtoMissedEnrollmentSession,
        @Path("studentId") studentId: Long,
        @Path("markId") markId: Long
    ): Call<ResponseBody>

    @GET("/api/v1/studentinfo")
    fun getSelfInfo(): Call<DtoSelf>

    @GET("api/v1/students/self")
    fun getStudentSelf(): Call<DtoStudent>

    @GET("/api/v1/studentSemInfo/{studentId}")
    fun getSemesterInfo(@Path("studentId") studentId: Long): Call<DtoStudentSemInfo>

    @GET("/api/v1/students/{studentId}/seminaryGraduationProgress")
    fun getSeminaryGraduationProgress(@Path("studentId") studentId: Long): Call<List<DtoGraduationProgress>>

    @GET("api/v1/students/{studentid}/terms")
    fun getTermProgress(@Path("studentid") studentid: Long): Call<List<DtoTermProgress>>

    @GET("/api/v2/churchunit/{unitId}/buildings")
    suspend fun getRecommendedBuildings(
        @Path("unitId") unitId: Long
    ) : Response<List<DtoBuilding>>

    /**
     * Keyed by a cmis id instead of a student id, and here yearId is an Int, unlike the Long in
     * postRegistration.
     */
    @PUT("api/v1/students/cmis/{cmisId}/registrations/{yearId}")
    suspend fun postRegistrationCmis(
        @Path("cmisId") cmisId: Long,
        @Path("yearId") yearId: Int,
        @Body post: DtoStudentRegistrationPost
    ) : Response<ResponseBody>

    @GET("/api/v1/countryCodes")
    suspend fun getCountries() : Response<List<DtoCountryCode>>

    /**
     * Suspend version of getSeminaryGraduationProgress that calls the same endpoint.
     */
    @GET("/api/v1/students/{studentId}/seminaryGraduationProgress")
    suspend fun getSeminaryGraduationProgressResponse(@Path("studentId") studentId: Long) : Response<List<DtoGraduationProgress>>




    // READING package
    @GET("api/v1/students/{studentId}/studentreadings/summary")
    suspend fun getStudentReadingSummary(@Path("studentId") studentId: Long, @Query("language") language: String): Response<DtoReadingSummary>

    /**
     * The complete flag goes in the query string, and the converter parses the body as a Boolean.
     */
    @PUT("api/v1/students/{studentId}/studentreadings/{assignmentId}")
    suspend fun markStudentReadingAssignement(
        @Path("studentId") studentId : Long,
        @Path("assignmentId") assignmentId: Long,
        @Query("complete") complete : Boolean
    ) : Response<Boolean>

    @GET("/api/v1/students/{studentId}/enrollmentreadingprogress/history")
    suspend fun getEnrollmentReadingProgressHistory(@Path("studentId") studentId: Long, @Query("languageCode") languageCode: String) : Response<List<DtoEnrollmentReadingProgress>>

    @GET("/api/v1/students/{studentId}/enrollments/{enrollmentId}/enrollmentreadingprogress")
    suspend fun getEnrollmentReadingProgress(@Path("studentId") studentId: Long, @Path("enrollmentId") enrollmentId: Long, @Query("languageCode") languageCode: String) : Response<DtoEnrollmentReadingProgress>

    /**
     * Returns the raw body, so the caller parses the goal itself and must close the ResponseBody.
     */
    @GET("/api/v1/students/{studentId}/readinggoal/")
    suspend fun getStudentReadingGoal(
        @Path("studentId") id: Long
    ): Response<ResponseBody>

    /**
     * Update and create share the path and body and differ only in the verb: PUT for an existing
     * goal, POST for a new one.
     */
    @PUT("/api/v1/students/{studentId}/readinggoal")
    suspend fun updateStudentReadingGoal(
        @Path("studentId") id: Long,
        @Body dtoSetGoal: DtoSetGoal
    ): Response<ResponseBody>

    @POST("/api/v1/students/{studentId}/readinggoal")
    suspend fun createStudentReadingGoal(
        @Path("studentId") id: Long,
        @Body dtoSetGoal: DtoSetGoal
    ): Response<ResponseBody>

    /**
     * How the date string is written into the body depends on the converter registered on the
     * Retrofit instance.
     */
    @POST("api/v1/students/{studentId}/readingprogress")
    suspend fun addReadingProgress(
        @Path("studentId") studentId: Long,
        @Body dateString : String
    ) : Response<DtoReadingGoalProgressModel>

    /**
     * Removes one progress entry by its id, and the reply body is returned raw.
     */
    @DELETE("api/v1/students/{studentId}/readingprogress/{readingGoalProgressId}")
    suspend fun deleteReadingProgress(
        @Path("studentId") studentId: Long,
        @Path("readingGoalProgressId") readingGoalProgressId: Long
    ): Response<ResponseBody>
}
