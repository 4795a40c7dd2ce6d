/*
 * Turns an absence id into the repository's result for marking that absence excused. Each
 * markAbsenceExcused call replaces the id, and switchMap then drops the previous LiveData and
 * follows the new one.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.sni.seminary.datasource.repository.enrollment.EnrollmentRepository
import javax.inject.Inject

@HiltViewModel
class MarkAttendanceViewModel @Inject constructor(
    enrollmentRepo: EnrollmentRepository
) : ViewModel() {
    sealed class Event

    private val markAttendanceMutator = MutableLiveData<Long>()

    val markingStatusLiveData: LiveData<Boolean> = markAttendanceMutator.switchMap { absenceId ->
        if (absenceId != 0L) {
            enrollmentRepo.markAttendanceExcused(absenceId)
        } else {
            AbsentLiveData.create()
        }
    }

    fun markAbsenceExcused(markId: Long) {
        markAttendanceMutator.value = markId
    }

}
