/*
 * Serves an enrollment's attendance as LiveData of Resource by building a new NetworkBoundResource
 * for each request. The local source supplies the rows from the database and the remote source
 * supplies the DTO list. Writes go back through the local source, which replaces the enrollment's
 * rows. Lookups by id read only the database.
 */
package org.valnoria.sni.institute.datasource.repository.attendance

import androidx.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.institute.datasource.database.attendance.Attendance
import org.valnoria.sni.institute.datasource.webservice.dto.DtoAttendance

@Singleton
class AttendanceRepository @Inject constructor(
    private val attendanceLocal: AttendanceLocalDataSource,
    private val attendanceRemote: AttendanceRemoteDataSource
) {
    fun findAttendanceList(enrollmentId: Long, force: Boolean): LiveData<Resource<List<Attendance>>> {

        val attendanceLoader = object : AttendanceLoader<Attendance>(enrollmentId, force) {
            override fun loadFromDb(): LiveData<List<Attendance>> {
                return attendanceLocal.findAttendanceList(enrollmentId)
            }
        }
        return attendanceLoader.asLiveData()
    }

    fun findAttendanceById(attendanceId: Long): LiveData<Attendance> {
        return attendanceLocal.findAttendanceById(attendanceId)
    }

    /**
     * This is an inner class so that its overrides can reach the repository's data sources.
     * Subclasses supply only loadFromDb, and T is left open for that query's row type.
     */
    abstract inner class AttendanceLoader<T>(
        val enrollmentId: Long,
        val force: Boolean
    ) : NetworkBoundResource<List<T>, List<DtoAttendance>>() {

        override suspend fun saveNetworkData(scope: CoroutineScope, data: List<DtoAttendance>) {
            attendanceLocal.saveAttendanceList(data, enrollmentId)
        }

        /**
         * Refreshes when forced or when the stored rows are judged stale; the data passed in is
         * not consulted.
         */
        override suspend fun shouldFetch(scope: CoroutineScope, data: List<T>?): Boolean {
            return force || attendanceLocal.isAttendanceDataStale(enrollmentId)
        }

        override suspend fun fetchFromNetwork(scope: CoroutineScope): ApiResponse<List<DtoAttendance>> {
            return attendanceRemote.findAttendanceList(enrollmentId)
        }
    }
}
