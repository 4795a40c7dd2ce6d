/*
 * Keeps the attendance cache for an enrollment in the Room database. Reads go through the
 * attendance DAO as LiveData, and staleness is judged from the oldest cache date of the
 * enrollment's rows. A fetched DTO list replaces the enrollment's rows inside one transaction, and
 * each stored row gets the current time as its cache stamp.
 */
package org.valnoria.sni.institute.datasource.repository.attendance

import androidx.lifecycle.LiveData
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.institute.datasource.database.attendance.Attendance
import org.valnoria.sni.institute.datasource.webservice.dto.DtoAttendance

@Singleton
class AttendanceLocalDataSource @Inject constructor(
    private val instituteDatabaseWrapper: InstituteDatabaseWrapper
) {
    fun isAttendanceDataStale(enrollmentId: Long = 0): Boolean {
        return isCacheStale(instituteDatabaseWrapper.attendanceDao.findOldestAttendanceCacheDate(enrollmentId))
    }

    fun findAttendanceList(enrollmentId: Long = 0): LiveData<List<Attendance>> {
        return instituteDatabaseWrapper.attendanceDao.findAllAttendanceByEnrollment(enrollmentId)
    }

    fun findAttendanceById(attendanceId: Long): LiveData<Attendance> {
        return instituteDatabaseWrapper.attendanceDao.findAttendanceById(attendanceId)
    }

    /**
     * The delete and the inserts run in one Room transaction, so observers see either the old set
     * or the new one. An empty list clears the enrollment, and an exception from any insert rolls
     * the delete back.
     */
    fun saveAttendanceList(attendanceDtoList: List<DtoAttendance>, enrollmentId: Long) {
        instituteDatabaseWrapper.database.runInTransaction {
            with(instituteDatabaseWrapper.attendanceDao) {
                deleteAttendanceForEnrollment(enrollmentId)
                attendanceDtoList.forEach {
                    insert(dtoToAttendance(it, enrollmentId))
                }
            }
        }
    }

    /**
     * Missing parts of the DTO fall back to the current time, empty strings and 0. For example, a
     * DTO with no day gets the date now and sessionId 0.
     */
    private fun dtoToAttendance(attendanceDto: DtoAttendance, enrollId: Long): Attendance {
        return Attendance().apply {
            enrollmentId = enrollId
            date = attendanceDto.day?.date ?: LocalDateTime.now()
            notes = attendanceDto.attendance?.notes ?: ""
            mark = attendanceDto.attendance?.mark ?: ""
            sessionId = attendanceDto.day?.sessionId ?: 0
            classSessionId = attendanceDto.attendance?.classSessionId ?: 0
            cached = LocalDateTime.now()
        }
    }
}
