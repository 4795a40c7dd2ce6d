/*
 * Turns one enrollment id into three live streams for a course attendance screen. setEnrollmentId
 * stores the id in a shared container. attendanceList and enrollmentData each switch to a
 * repository query whenever that container changes. employeeData is chained off enrollmentData and
 * looks up the enrollment's classId. forceRefresh re-emits the current container with force set,
 * so the attendance and enrollment queries run again.
 */
package org.valnoria.sni.institute.ux.courses.attendance

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.dropbox.android.external.store4.StoreResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.institute.datasource.database.attendance.Attendance
import org.valnoria.sni.institute.datasource.database.employee.Employee
import org.valnoria.sni.institute.datasource.database.enrollment.Enrollment
import org.valnoria.sni.institute.datasource.repository.attendance.AttendanceRepository
import org.valnoria.sni.institute.datasource.repository.employee.EmployeeRepository
import org.valnoria.sni.institute.datasource.repository.enrollment.EnrollmentRepository

@HiltViewModel
class CourseAttendanceViewModel @Inject constructor(
    application: Application,
    private val enrollmentRepository: EnrollmentRepository,
    private val attendanceRepository: AttendanceRepository,
    private val employeeRepository: EmployeeRepository,
) : AndroidViewModel(application) {

    /**
     * Null until setEnrollmentId is first called; the force flag travels with the id so both
     * streams see one consistent value.
     */
    private val enrollmentId = MutableLiveData<EnrollmentIdContainer>()

    val attendanceList: LiveData<Resource<List<Attendance>>> = enrollmentId.switchMap {
        when {
            // An id of 0 counts as no enrollment and yields AbsentLiveData instead of a query;
            // only this stream passes the force flag to its repository.
            it == null || it.enrollmentId == 0L -> AbsentLiveData.create()
            else -> attendanceRepository.findAttendanceList(it.enrollmentId, it.force)
        }
    }

    val enrollmentData: LiveData<Enrollment> = enrollmentId.switchMap { idContainer ->
        when {
            // Ignores the force flag, but is still re-queried on forceRefresh because any new
            // container value restarts this switchMap.
            idContainer == null || idContainer.enrollmentId == 0L -> AbsentLiveData.create()
            else -> enrollmentRepository.findEnrollmentByEnrollmentId(idContainer.enrollmentId)
        }
    }

    val employeeData: LiveData<Employee?> = enrollmentData.switchMap { enrollment ->
        when {
            // classId must be non-null and positive (classId 0 gives AbsentLiveData);
            // distinctUntilChanged drops repeated identical employees.
            enrollment?.classId != null && enrollment.classId > 0 ->
                // only data responses are passed on; loading and error responses are skipped
                employeeRepository.findEmployee(enrollment.classId, true)
                    .filterIsInstance<StoreResponse.Data<Employee>>()
                    .mapLatest { it.dataOrNull() }
                    .distinctUntilChanged()
                    .flowOn(Dispatchers.IO)
                    .asLiveData()

            else -> AbsentLiveData.create()
        }
    }

    private data class EnrollmentIdContainer(
        val enrollmentId: Long,
        val force: Boolean,
    )

    fun forceRefresh() {
        /**
         * If no id was set yet, this stores null, which both switchMaps turn into AbsentLiveData.
         */
        enrollmentId.value = enrollmentId.value?.copy(force = true)
    }

    fun setEnrollmentId(enrollmentId: Long) {
        // Setting 5 twice emits nothing the second time; setting 7 emits a new container with
        // force false.
        this.enrollmentId.value.let {
            if (it == null || it.enrollmentId != enrollmentId) {
                this.enrollmentId.value = EnrollmentIdContainer(enrollmentId, false)
            }
        }
    }
}
