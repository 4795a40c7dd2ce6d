/*
 * Keeps one enrollment id, with a force flag, in a single LiveData and derives two streams from
 * it: the attendance list from the attendance repository and the enrollment record from the
 * enrollment repository. Until setEnrollmentId is called, or when the id is 0, both streams come
 * from AbsentLiveData. forceRefresh re-emits the current id with force set, which makes both
 * switchMaps run their lookups again.
 */
package org.valnoria.sni.institute.ux.courses.assignments

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.institute.datasource.database.attendance.Attendance
import org.valnoria.sni.institute.datasource.database.enrollment.Enrollment
import org.valnoria.sni.institute.datasource.repository.attendance.AttendanceRepository
import org.valnoria.sni.institute.datasource.repository.enrollment.EnrollmentRepository

@HiltViewModel
class IncompleteAssignmentsViewModel @Inject constructor(
    application: Application,
    private val enrollmentRepository: EnrollmentRepository,
    private val attendanceRepository: AttendanceRepository
) : AndroidViewModel(application) {

    private val enrollmentId = MutableLiveData<EnrollmentIdContainer>()

    /**
     * Only this lookup receives the force flag; enrollmentData ignores it but still queries again
     * on every emission.
     */
    val assignmentList: LiveData<Resource<List<Attendance>>> = enrollmentId.switchMap { container ->
        if (container == null || container.enrollmentId == 0L) {
            AbsentLiveData.create()
        } else {
            attendanceRepository.findAttendanceList(container.enrollmentId, container.force)
        }
    }

    val enrollmentData: LiveData<Enrollment> = enrollmentId.switchMap { container ->
        if (container == null || container.enrollmentId == 0L) {
            AbsentLiveData.create()
        } else {
            enrollmentRepository.findEnrollmentByEnrollmentId(container.enrollmentId)
        }
    }

    fun forceRefresh() {
        // With no id set yet, this assigns null, and the null checks in both switchMaps turn that
        // into AbsentLiveData.
        enrollmentId.value = enrollmentId.value?.copy(force = true)
    }

    fun setEnrollmentId(enrollmentId: Long) {
        // Passing the current id again leaves both streams untouched, while a new id starts a new
        // lookup with force reset to false.
        if (this.enrollmentId.value?.enrollmentId != enrollmentId) {
            this.enrollmentId.value = EnrollmentIdContainer(enrollmentId, false)
        }
    }

    /**
     * Being a data class gives it the copy used by forceRefresh.
     */
    private data class EnrollmentIdContainer(val enrollmentId: Long, val force: Boolean)

}
