/*
 * Loads a student's records, wrapped in a network Resource, for a list screen. setStudentId emits
 * a new request only when the student id changes. forceRefresh emits the current request again
 * with force set to true. attendanceList switches to the repository source for each emitted
 * request.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.seminary.datasource.repository.enrollment.EnrollmentRepository
import org.valnoria.sni.seminary.datasource.repository.enrollment.StudentRecordComposite

@HiltViewModel
class RecordListViewModel
@Inject
constructor(
    enrollmentRepo: EnrollmentRepository
) : ViewModel() {

    private data class RecordContainer(val studentId: Long, val attendance: Boolean, val force: Boolean)

    private val reloadMutator = MutableLiveData<RecordContainer>()

    // A student id of 0 yields an empty source instead of a lookup
    val attendanceList: LiveData<Resource<StudentRecordComposite>> = reloadMutator.switchMap {
        if (it.studentId == 0L) AbsentLiveData.create() else enrollmentRepo.findRecordsByStudent(studentId = it.studentId, attendance = it.attendance, force = it.force)
    }

    fun setStudentId(studentId: Long, isAttendance: Boolean) {
        // Only the id is compared. For example, with (5, true) current, setStudentId(5, false)
        // does nothing and the attendance flag stays true.
        if (reloadMutator.value?.studentId != studentId) {
            reloadMutator.value = RecordContainer(studentId, isAttendance, false)
        }
    }

    fun forceRefresh() {
        // This does nothing before the first setStudentId, since there is no request to repeat.
        if (reloadMutator.value != null) {
            // copy keeps the id and attendance flag. force stays true until a different student id
            // replaces the container with force false.
            reloadMutator.value = reloadMutator.value?.copy(force = true)
        }
    }

    sealed class Event
}
