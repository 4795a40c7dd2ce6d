/*
 * Wraps TeacherService calls for class attendance and marks. The four lookup methods run their
 * call at once through executeSafely with networkUtil and hand back a
 * NetworkBoundResource.NetworkResponse, so callers get a result rather than a request. The two
 * write methods, marking attendance and messaging absent students, return the Retrofit Call
 * unexecuted, so nothing reaches the server until the caller executes or enqueues it.
 */
package org.valnoria.sni.teacher.datasource.repository.attendance

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.teacher.datasource.webservice.TeacherService
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoSessionMark
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoSessionMarkResponse
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoStudentDetails
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoTeacherClass
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoTeacherClassSession

import retrofit2.Call

@Singleton
class AttendanceRemoteDataSource @Inject constructor(
    private val teacherService: TeacherService,
    private val networkUtil: NetworkUtil
) {
    /**
     * Looks up by class id through findAttendance, yielding the class as a DtoTeacherClass.
     */
    fun findSessionById(classId: Long): NetworkBoundResource.NetworkResponse<DtoTeacherClass> =
        teacherService.findAttendance(classId).executeSafely(networkUtil)

    fun findAttendanceMarksForSession(classId: Long, sessionId: Long): NetworkBoundResource.NetworkResponse<DtoTeacherClassSession> =
        teacherService.findAttendanceMarksForSession(classId, sessionId).executeSafely(networkUtil)

    fun findAssignmentMarksForSession(classId: Long, sessionId: Long): NetworkBoundResource.NetworkResponse<DtoTeacherClassSession> =
        teacherService.findAssignmentMarksForSession(classId, sessionId).executeSafely(networkUtil)

    /**
     * Keyed by enrollment id, not session id, returning one student's details within the class.
     */
    fun findSessionMarksForStudent(classId: Long, enrollId: Long): NetworkBoundResource.NetworkResponse<DtoStudentDetails> =
        teacherService.findSessionMarksForStudent(classId, enrollId).executeSafely(networkUtil)

    fun markAttendance(mark: DtoSessionMark): Call<DtoSessionMarkResponse> =
        teacherService.markAttendance(mark)

    fun messageAbsentStudents(classId: Long, sessionId: Long): Call<Long> =
        teacherService.messageAbsentStudents(classId, sessionId)
}
