/*
 * Starts a class drop through EnrollmentRepository.drop and exposes its result as LiveData of a
 * string paired with a boolean. setData supplies the enrollment id, reason and class name, and
 * dropStatus switches to the repository's source for that input, or to AbsentLiveData when the id
 * is 0.
 */
package org.valnoria.sni.institute.ux.courses.registration

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.sni.institute.datasource.repository.enrollment.DropReason
import org.valnoria.sni.institute.datasource.repository.enrollment.EnrollmentRepository

@HiltViewModel
class DropClassViewModel @Inject constructor(
    application: Application,
    private val enrollmentRepository: EnrollmentRepository
) : AndroidViewModel(application) {

    /**
     * Holds no value until setData runs, so switchMap produces nothing before then.
     */
    private val dropData = MutableLiveData<Triple<Long, DropReason, String>>()

    val dropStatus: LiveData<Pair<String, Boolean>> = dropData.switchMap { (enrollmentId, reason, className) ->
        if (enrollmentId == 0L) {
            AbsentLiveData.create()
        } else {
            enrollmentRepository.drop(enrollmentId, reason, className)
        }
    }

    fun setData(enrollmentId: Long, dropReason: DropReason, className: String) {
        val newTriple = Triple(enrollmentId, dropReason, className)
        // Triple compares by value, so sending identical input again does not restart switchMap
        // and call drop a second time.
        if (dropData.value != newTriple) {
            dropData.value = newTriple
        }
    }
}
