/*
 * Declares the Retrofit endpoints a teacher client uses for class readings, reading marks, session
 * attendance, student details, navigation and messaging absent students. Each method only builds a
 * Call, and no request is sent until the caller runs execute or enqueue on it. Path placeholders
 * are filled from the @Path arguments, and responses are converted into the Dto types.
 */
package org.valnoria.sni.teacher.datasource.webservice

import org.valnoria.sni.teacher.datasource.webservice.dto.DtoNavigation
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingAssignment
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingAssignmentMarks
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingMark
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingUpdate
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoSessionMark
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoSessionMarkResponse
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoStudentDetails
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoTeacherClass
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoTeacherClassSession

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TeacherService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path. The body comes back typed as String rather than parsed into DTOs.
     */
    @GET("/api/v1/class/{classId}/readings")
    fun findReadings(@Path("classId") classId: Long): Call<String>

    @GET("api/v1/class/{classId}/readings")
    fun findReadingsForClass(@Path("classId") classId: Long): Call<List<DtoReadingAssignment>>

    @GET("api/v1/class/{classId}/readings/{readingId}/marks")
    fun findMarksForReading(
        @Path("classId") classId: Long,
        @Path("readingId") readingId: Long
    ): Call<DtoReadingAssignmentMarks>

    /**
     * The DtoReadingUpdate is sent as the request body, so classId 5 and readingId 9 give PUT
     * Api/v1/class/5/readings/9/marks.
     */
    @PUT("Api/v1/class/{classId}/readings/{readingId}/marks")
    fun markReading(
        @Path("classId") classId: Long,
        @Path("readingId") readingId: Long,
        @Body readingUpdate: DtoReadingUpdate
    ): Call<DtoReadingMark>

    /**
     * complete is sent as the marked query, so markAllReadings(5, 9, true) sends PUT
     * Api/v1/class/5/readings/9/marks/all?marked=true.
     */
    @PUT("Api/v1/class/{classId}/readings/{readingId}/marks/all")
    fun markAllReadings(
        @Path("classId") classId: Long,
        @Path("readingId") readingId: Long,
        @Query("marked") complete: Boolean
    ): Call<List<DtoReadingMark>>

    @GET("api/v1/class/{classId}/enrollments/{enrollId}/readingmarks")
    fun findReadingMarksForStudent(
        @Path("classId") classId: Long,
        @Path("enrollId") enrollId: Long
    ): Call<List<DtoReadingMark>>

    /**
     * Follows the same pattern as markAllReadings, but is keyed by enrollment instead of by
     * reading.
     */
    @PUT("Api/v1/class/{classId}/enrollments/{enrollId}/readingmarks/all")
    fun markAllReadingsForStudent(
        @Path("classId") classId: Long,
        @Path("enrollId") enrollId: Long,
        @Query("marked") complete: Boolean
    ): Call<List<DtoReadingMark>>

    @GET("api/v1/attendance/{id}")
    fun findAttendance(@Path("id") id: Long): Call<DtoTeacherClass>

    @GET("api/v1/day/{classId}/{sessionId}")
    fun findAttendanceMarksForSession(
        @Path("classId") classId: Long,
        @Path("sessionId") sessionId: Long
    ): Call<DtoTeacherClassSession>

    /**
     * Calls the same path as findAttendanceMarksForSession, with the fixed query isAssignment=true
     * built into the URL.
     */
    @GET("api/v1/day/{classId}/{sessionId}?isAssignment=true")
    fun findAssignmentMarksForSession(
        @Path("classId") classId: Long,
        @Path("sessionId") sessionId: Long
    ): Call<DtoTeacherClassSession>

    /**
     * The path is resolved from the host root, and the whole DtoSessionMark goes in the body with
     * no ids in the path.
     */
    @PATCH("/api/v1/day")
    fun markAttendance(@Body mark: DtoSessionMark): Call<DtoSessionMarkResponse>

    @GET("api/v1/studentenrollment/{classId}/{enrollId}?deep=true")
    fun findSessionMarksForStudent(
        @Path("classId") classId: Long,
        @Path("enrollId") enrollId: Long
    ): Call<DtoStudentDetails>

    @GET("api/v1/navigation/{level}/{id}")
    fun findNavigation(
        @Path("level") level: String,
        @Path("id") id: String
    ): Call<DtoNavigation>

    /**
     * The path is resolved from the host root, and the response body is parsed as a single Long.
     */
    @POST("/api/v1/quickclassmsg/{classId}/{sessionId}")
    fun messageAbsentStudents(
        @Path("classId") classId: Long,
        @Path("sessionId") sessionId: Long
    ): Call<Long>
}
