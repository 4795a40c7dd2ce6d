/*
 * Exposes one enrollment and one employee as LiveData, each loaded from an id the screen sets. A
 * new enrollment id switches to the repository's enrollment LiveData. A new class id switches to a
 * fresh employee flow that is filtered, run on IO and converted to LiveData. Observers get nothing
 * until the matching setter has been called.
 */
package org.valnoria.sni.institute.ux.courses.learningexp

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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transform
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.sni.institute.datasource.database.employee.Employee
import org.valnoria.sni.institute.datasource.database.enrollment.Enrollment
import org.valnoria.sni.institute.datasource.repository.employee.EmployeeRepository
import org.valnoria.sni.institute.datasource.repository.enrollment.EnrollmentRepository

@HiltViewModel
class CourseLearningExperienceViewModel @Inject constructor(
    application: Application,
    private val enrollmentRepository: EnrollmentRepository,
    private val employeeRepository: EmployeeRepository,
) : AndroidViewModel(application) {

    private val enrollmentId = MutableLiveData<Long>()
    // An enrollment id of 0 means there is no enrollment to load
    val enrollmentData: LiveData<Enrollment> = enrollmentId.switchMap { id ->
        if (id != 0L) enrollmentRepository.findEnrollmentByEnrollmentId(id)
        else AbsentLiveData.create()
    }

    private val classId = MutableLiveData<Long>()
    /**
     * The class id is passed to findEmployee as it stands. Loading and error responses are
     * dropped, so observers keep the last employee shown. distinctUntilChanged stops equal
     * consecutive values from reaching observers.
     */
    val employeeData = classId.switchMap { id ->
        employeeRepository.findEmployee(id, true)
            // Only pass on responses that carry data
            .transform { storeResponse ->
                if (storeResponse is StoreResponse.Data) {
                    emit(storeResponse)
                }
            }
            .mapLatest { it.dataOrNull() }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }

    /**
     * Ignoring an unchanged id stops switchMap from swapping in a new source and reloading.
     * MutableLiveData.value must be set on the main thread.
     */
    fun setClassId(classId: Long) {
        if (this.classId.value == null || this.classId.value != classId) {
            this.classId.value = classId
        }
    }

    /**
     * An unchanged id is skipped here too, so a repeated call does not restart the enrollment
     * lookup.
     */
    fun setEnrollmentId(enrollmentId: Long) {
        if (this.enrollmentId.value == null || this.enrollmentId.value != enrollmentId) {
            this.enrollmentId.value = enrollmentId
        }
    }

}
