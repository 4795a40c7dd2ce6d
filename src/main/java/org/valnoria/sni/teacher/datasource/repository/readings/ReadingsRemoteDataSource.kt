/*
 * Fetches reading data from TeacherService through Retrofit. getClassReadings runs two blocking
 * calls in sequence, first attendance and then the marks for one assignment, and merges them into
 * one composite ApiResponse. The two list lookups delegate to executeSafely with networkUtil. The
 * three marking methods only build Calls for the caller to execute.
 */
package org.valnoria.sni.teacher.datasource.repository.readings

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.teacher.datasource.webservice.TeacherService
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingAssignment
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingMark
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingUpdate
import org.valnoria.sni.teacher.datasource.webservice.dto.composites.DtoClassReadingsComposite
import retrofit2.Call
import retrofit2.HttpException
import timber.log.Timber

@Singleton
class ReadingsRemoteDataSource @Inject constructor(
    private val teacherService: TeacherService,
    private val networkUtil: NetworkUtil
) {
    /**
     * Get class attendance and reading marks
     */
    fun getClassReadings(classId: Long, readingAssignmentId: Long): ApiResponse<DtoClassReadingsComposite> {
        // execute() blocks the calling thread for each of the two requests.
        return try {
            val attendanceResponse = teacherService.findAttendance(classId).execute()
            // A failed attendance call returns an HttpException response at once, so the marks
            // request is never sent. These early returns bypass the catch block and are not
            // logged.
            if (!attendanceResponse.isSuccessful) {
                return ApiResponse(HttpException(attendanceResponse))
            }
            val teacherClass = attendanceResponse.body()

            val marksResponse = teacherService.findMarksForReading(classId, readingAssignmentId).execute()
            if (!marksResponse.isSuccessful) {
                return ApiResponse(HttpException(marksResponse))
            }
            val marks = marksResponse.body()

            // A missing body throws here and is caught below, so it is logged and wrapped just
            // like a network error.
            if (teacherClass == null || marks == null) {
                throw Exception("Results not returned")
            }

            // The status 200 is set here, not read from either response.
            ApiResponse(200, DtoClassReadingsComposite(teacherClass = teacherClass, readingAssignmentMarks = marks))

        } catch (e: Exception) {
            Timber.e(e, "Failed to get Class Readings")
            ApiResponse(e)
        }
    }

    fun getClassAssignments(classId: Long): ApiResponse<List<DtoReadingAssignment>> {
        return teacherService.findReadingsForClass(classId).executeSafely(networkUtil)
    }

    fun findAssignmentMarksForStudent(classId: Long, enrollId: Long): NetworkBoundResource.NetworkResponse<List<DtoReadingMark>> {
        return teacherService.findReadingMarksForStudent(classId, enrollId).executeSafely(networkUtil)
    }

    /**
     * Returns the Call unexecuted. readingUpdate is passed whole, and its readingId is also passed
     * as a separate argument.
     */
    fun markStudentReading(classId: Long, readingUpdate: DtoReadingUpdate): Call<DtoReadingMark> {
        return teacherService.markReading(classId, readingUpdate.readingId, readingUpdate)
    }

    /**
     * The Call is not executed here. complete is passed through unchanged for all marks of the
     * reading.
     */
    fun markAllReadings(classId: Long, readingId: Long, complete: Boolean): Call<List<DtoReadingMark>> {
        return teacherService.markAllReadings(classId, readingId, complete)
    }

    /**
     * Same as markAllReadings, but scoped to one enrollment instead of one reading.
     */
    fun markAllReadingsForStudent(classId: Long, enrollId: Long, complete: Boolean): Call<List<DtoReadingMark>> {
        return teacherService.markAllReadingsForStudent(classId, enrollId, complete)
    }
}
