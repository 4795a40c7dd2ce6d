/*
 * Starts a class registration through EnrollmentRepository.register and exposes the resulting
 * class name and RegistrationStatus as LiveData. setData feeds registerData, and registerStatus
 * switches to the repository's source for each new class id.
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
import org.valnoria.sni.institute.datasource.repository.enrollment.EnrollmentRepository
import org.valnoria.sni.institute.datasource.repository.enrollment.RegistrationStatus

@HiltViewModel
class RegisterClassViewModel @Inject constructor(
    application: Application,
    private val enrollmentRepository: EnrollmentRepository
) : AndroidViewModel(application) {

    /**
     * Seeded with 0L paired with an empty string, so switchMap maps to AbsentLiveData until a real
     * class id arrives.
     */
    private val registerData = MutableLiveData<Pair<Long, String>>().apply { value = 0L to "" }

    val registerStatus: LiveData<Pair<String, RegistrationStatus>> = registerData.switchMap { (classId, className) ->
        if (classId == 0L) {
            AbsentLiveData.create()
        } else {
            enrollmentRepository.register(classId, className)
        }
    }

    fun setData(classId: Long, className: String) {
        val newPair = classId to className
        // Pairs compare by value, so skipping an equal pair keeps switchMap from calling register
        // a second time.
        if (registerData.value != newPair) {
            registerData.value = newPair
        }
    }
}
