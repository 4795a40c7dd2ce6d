/*
 * Chains three lookups from one attendance id: the attendance record, then the enrollment named by
 * its enrollmentId, then an employee found through the enrollment's classId. Every step uses
 * switchMap, so a new upstream value drops the previous downstream source and starts a new one. A
 * zero id, a null record or a classId of 0 or less yields AbsentLiveData at that step.
 * setAttendanceId drives the whole chain and ignores repeats of the current id.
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
import org.valnoria.sni.institute.datasource.database.attendance.Attendance
import org.valnoria.sni.institute.datasource.database.employee.Employee
import org.valnoria.sni.institute.datasource.database.enrollment.Enrollment
import org.valnoria.sni.institute.datasource.repository.attendance.AttendanceRepository
import org.valnoria.sni.institute.datasource.repository.employee.EmployeeRepository
import org.valnoria.sni.institute.datasource.repository.enrollment.EnrollmentRepository

@HiltViewModel
class AttendanceDetailViewModel @Inject constructor(
    application: Application,
    private val enrollmentRepository: EnrollmentRepository,
    private val attendanceRepository: AttendanceRepository,
    private val employeeRepository: EmployeeRepository
) : AndroidViewModel(application) {

    private val attendanceId = MutableLiveData<Long>()

    val attendanceLiveData: LiveData<Attendance> = attendanceId.switchMap {
        if (it != 0L) {
            attendanceRepository.findAttendanceById(it)
        } else {
            AbsentLiveData.create()
        }
    }

    /**
     * If the attendance source emits null, this step switches to AbsentLiveData instead of
     * querying.
     */
    val enrollmentData: LiveData<Enrollment> = attendanceLiveData.switchMap { attendance ->
        if (attendance == null || attendance.enrollmentId == 0L) {
            AbsentLiveData.create()
        } else {
            enrollmentRepository.findEnrollmentByEnrollmentId(attendance.enrollmentId)
        }
    }

    /**
     * The employee lookup key is the enrollment's classId, passed to findEmployee with true. The
     * resulting Store flow keeps only data responses, maps each one to its value, drops repeats of
     * an equal employee, runs upstream on the IO dispatcher and is then turned into LiveData.
     */
    val employeeData = enrollmentData.switchMap { enrollment ->
        if ((enrollment?.classId ?: 0L) > 0L) {
            // The elvis only satisfies the type checker, because the condition above already
            // guarantees that enrollment is non-null here.
            employeeRepository.findEmployee(enrollment?.classId ?: 0L, true)
                // only data responses are passed on; loading and error responses are skipped
                .filterIsInstance<StoreResponse.Data<Employee>>()
                .mapLatest { it.dataOrNull() }
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
                .asLiveData()
        } else {
            AbsentLiveData.create()
        }
    }

    fun setAttendanceId(attendanceId: Long) {
        // Skipping an equal id avoids restarting all three chained lookups.
        if (this.attendanceId.value != attendanceId) {
            this.attendanceId.value = attendanceId
        }
    }

}
