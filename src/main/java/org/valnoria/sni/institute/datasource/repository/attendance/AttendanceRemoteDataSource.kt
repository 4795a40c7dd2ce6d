/*
 * Fetches an enrollment's attendance from the institute web service. The call runs through
 * executeSafely with the network utility, so the result comes back as an ApiResponse instead of a
 * raw call.
 */
package org.valnoria.sni.institute.datasource.repository.attendance

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.institute.datasource.webservice.InstituteService
import org.valnoria.sni.institute.datasource.webservice.dto.DtoAttendance

@Singleton
class AttendanceRemoteDataSource @Inject constructor(
    private val instituteService: InstituteService,
    private val networkUtil: NetworkUtil
) {
    fun findAttendanceList(enrollmentId: Long): ApiResponse<List<DtoAttendance>> {
        return instituteService.getAttendance(enrollmentId)
            .executeSafely(networkUtil)
    }
}
