/*
 * Supplies a single missed record to a detail screen. A caller passes an id and an attendance flag
 * to setRecord, which wraps them in one value. absenceLiveData reacts to each new value by
 * switching to the repository lookup for that pair and drops the previous source. It emits nothing
 * until setRecord has been called.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.records

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.sni.seminary.datasource.database.enrollment.MissedRecord
import org.valnoria.sni.seminary.datasource.repository.enrollment.EnrollmentRepository

@HiltViewModel
class RecordDetailViewModel
@Inject
constructor(
    enrollmentRepo: EnrollmentRepository
) : ViewModel() {

    // Bundles both lookup keys, so a single LiveData update drives the switchMap.
    private data class RecordContainer(val recordId: Long, val isAttendance: Boolean)

    private val recordMutator = MutableLiveData<RecordContainer>()

    // A record id of 0 yields an empty source instead of a lookup
    val absenceLiveData: LiveData<MissedRecord?> = recordMutator.switchMap {
        if (it.recordId == 0L) AbsentLiveData.create() else enrollmentRepo.findRecordById(recordId = it.recordId, attendance = it.isAttendance)
    }

    fun setRecord(recordId: Long, isAttendance: Boolean) {
        // There is no equality check, so calling this again with the same values still triggers a
        // new lookup.
        recordMutator.value = RecordContainer(recordId, isAttendance)
    }

    sealed class Event
}
