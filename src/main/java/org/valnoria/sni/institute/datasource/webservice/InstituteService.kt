/*
 * Declares the Retrofit HTTP endpoints of the institute backend, with each path resolved against
 * the client's base URL. The suspend methods return a Response to check for status and body inside
 * a coroutine. The other methods return a Call, which sends nothing until the caller executes or
 * enqueues it. Placeholders are filled from @Path arguments, and @Query arguments are appended to
 * the URL. Enrollment posting and deletion and the class listing use api/v1.1, while the other
 * routes use api/v1.
 */
package org.valnoria.sni.institute.datasource.webservice

import okhttp3.ResponseBody
import org.valnoria.sni.institute.datasource.webservice.dto.DtoAttendance
import org.valnoria.sni.institute.datasource.webservice.dto.DtoClassCount
import org.valnoria.sni.institute.datasource.webservice.dto.DtoCountry
import org.valnoria.sni.institute.datasource.webservice.dto.DtoDocument
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEmployee
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEnrollment
import org.valnoria.sni.institute.datasource.webservice.dto.DtoEvent
import org.valnoria.sni.institute.datasource.webservice.dto.DtoGraduationSummary
import org.valnoria.sni.institute.datasource.webservice.dto.DtoInstituteProgramClasses
import org.valnoria.sni.institute.datasource.webservice.dto.DtoLanguage
import org.valnoria.sni.institute.datasource.webservice.dto.DtoLegalDoc
import org.valnoria.sni.institute.datasource.webservice.dto.DtoNews
import org.valnoria.sni.institute.datasource.webservice.dto.DtoProfile
import org.valnoria.sni.institute.datasource.webservice.dto.DtoProgram
import org.valnoria.sni.institute.datasource.webservice.dto.DtoProgramInfo
import org.valnoria.sni.institute.datasource.webservice.dto.DtoReadingMark
import org.valnoria.sni.institute.datasource.webservice.dto.DtoReadings
import org.valnoria.sni.institute.datasource.webservice.dto.DtoRequestedEvent
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InstituteService {

    /**
     * One path serves both reading and replacing the profile, because updateProfile sends the
     * whole DtoProfile as the body.
     */
    @GET("api/v1/self")
    suspend fun getProfile(): Response<DtoProfile>

    @PUT("api/v1/self")
    suspend fun updateProfile(@Body profile: DtoProfile): Response<DtoProfile>

    @GET("api/v1/legaldocumentinfo")
    suspend fun getLegalDocument(): Response<DtoLegalDoc>

    @GET("api/v1/wiselanguages")
    suspend fun getLanguages(): Response<List<DtoLanguage>>

    @GET("api/v1/countries")
    suspend fun getCountries(): Response<List<DtoCountry>>

    /**
     * programId is numeric and employeeId is a String, and both are URL-encoded into the path.
     */
    @GET("api/v1/programs/{programId}/employees/{employeeId}")
    suspend fun getEmployee(@Path("programId") programId: Long, @Path("employeeId") employeeId: String): Response<DtoEmployee>

    @GET("api/v1/enrollments")
    suspend fun fetchEnrollments(): Response<List<DtoEnrollment>>
    /**
     * Unlike fetchEnrollments, this returns a Call, so no request is sent until the caller
     * executes or enqueues it.
     */
    @GET("api/v1/enrollments/{enrollmentId}/absences")
    fun getAttendance(@Path("enrollmentId") enrollmentId: Long): Call<List<DtoAttendance>>
    @GET("api/v1/graduationsummary")
    fun getGraduationSummary(): Call<DtoGraduationSummary>

    @GET("api/v1/classes/{classId}/document")
    fun getClassDocument(@Path("classId") classId: Long): Call<DtoDocument>
    @GET("api/v1/classes/{classId}/counts")
    fun getClassCount(@Path("classId") classId: Long): Call<DtoClassCount>
    /**
     * The id and reason are sent as query parameters rather than in a body. For example, id 42
     * with reason "moved" requests api/v1.1/enrollments?id=42&reason=moved.
     */
    @DELETE("api/v1.1/enrollments")
    fun deleteEnrollment(@Query("id") enrollmentId: Long, @Query("reason") reason: String): Call<ResponseBody>
    /**
     * The class is named by classId in the query, and the response body is parsed as a Long.
     */
    @POST("api/v1.1/enrollments")
    fun postEnrollment(@Query("classId") classId: Long): Call<Long>

    @GET("api/v1/enrollments/{enrollmentId}/readings")
    suspend fun fetchReadings(@Path("enrollmentId") enrollmentId: Long): Response<DtoReadings>

    /**
     * Sends one mark for one reading of an enrollment, and the response is parsed as DtoReadings.
     */
    @PUT("api/v1/enrollments/{enrollmentId}/readings/{readingId}/marks")
    suspend fun putReading(
        @Path("enrollmentId") enrollmentId: Long,
        @Path("readingId") readingId: Long,
        @Body dtoReadingMark: DtoReadingMark
    ): Response<DtoReadings>

    /**
     * The school is a path segment, so Retrofit URL-encodes it, and the response body is returned
     * unparsed.
     */
    @POST("api/v1/graduation/request/{school}")
    fun requestCreditTransfer(@Path("school") school: String): Call<ResponseBody>
    @GET("api/v1/news")
    fun getNews(): Call<List<DtoNews>>
    @GET("api/v1/events")
    fun getAllEvents(): Call<List<DtoEvent>>
    /**
     * This is the same GET as getEventsByProgramId.
     */
    @GET("api/v1/programs/{programId}/events")
    fun getEventsCall(@Path("programId") programId: Long): Call<List<DtoEvent>>

    @GET("api/v1/suggestedprograms")
    fun getSuggestedPrograms(): Call<List<DtoProgramInfo>>
    @GET("api/v1/studentprograms")
    fun getStudentPrograms(): Call<List<DtoProgram>>
    /**
     * This adds a program by programId in the query, whereas removeProgram deletes by an
     * association id in the path.
     */
    @POST("api/v1/studentprograms")
    fun addProgram(@Query("programId") programId: Long): Call<DtoProgram>

    /**
     * This is the same endpoint as fetchReadings.
     */
    @GET("api/v1/enrollments/{enrollmentId}/readings")
    suspend fun getReadings(@Path("enrollmentId") enrollmentId: Long): Response<DtoReadings>

    @GET("api/v1/programs/{programId}/events")
    fun getEventsByProgramId(@Path("programId") programId: Long): Call<List<DtoEvent>>
    @GET("api/v1.1/programs/{programId}/classes")
    fun getClassesByProgramId(@Path("programId") programId: Long): Call<DtoInstituteProgramClasses>
    @GET("api/v1/studentprograms")
    fun getStudentProgramList(): Call<List<DtoProgram>>

    @DELETE("api/v1/studentprograms/{associationId}")
    fun removeProgram(@Path("associationId") associationId: Long): Call<ResponseBody>

    @POST("api/v1/events/submissions")
    fun postEventRequest(@Body event: DtoRequestedEvent): Call<DtoRequestedEvent>
}
