/*
 * Feeds a course detail screen with one class's details, count, document and employee, all keyed
 * by a single selected class id. The screen calls setClassId, and each switchMap stream then drops
 * its previous source and queries the repositories for the new id. The employee stream turns a
 * Store flow into LiveData and pushes its loading and error states into the two state flows.
 * requestVerification does not depend on the class id.
 */
package org.valnoria.sni.institute.ux.courses.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.dropbox.android.external.store4.StoreResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.valnoria.mobile.ext.isLoading
import org.valnoria.mobile.livedata.AbsentLiveData
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.institute.datasource.database.employee.Employee
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassCount
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassDetails
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteDocument
import org.valnoria.sni.institute.datasource.repository.employee.EmployeeRepository
import org.valnoria.sni.institute.datasource.repository.instituteclass.InstituteClassRepository
import org.valnoria.sni.institute.datasource.repository.profile.ProfileRepository

@HiltViewModel
class CourseDetailsViewModel
    @Inject
    constructor(
        profileRepository: ProfileRepository,
        private val instituteClassRepository: InstituteClassRepository,
        private val employeeRepository: EmployeeRepository,
    ) : ViewModel() {
        sealed class Event

        // Every switchMap below reads this id, so none of them emits until setClassId is first
        // called.
        private val classId = MutableLiveData<Long>()

        val requestVerification: LiveData<Boolean> = profileRepository.profileRequiresVerification()

        // Written on each employee response, so a later response without an error resets an
        // earlier message to null.
        val hasError: MutableStateFlow<String?> = MutableStateFlow(null)

        val loadingEmployee: MutableStateFlow<Boolean> = MutableStateFlow(false)

        // A class id of 0 means no class is selected
        val classDetails: LiveData<InstituteClassDetails?> = classId.switchMap {
            if (it == 0L) AbsentLiveData.create() else instituteClassRepository.findClassDetailsByClassId(it)
        }

        // Uses the same 0 guard as classDetails, so details, count and document all switch
        // together when the id changes.
        val classCount: LiveData<Resource<InstituteClassCount>> = classId.switchMap {
            if (it == 0L) AbsentLiveData.create() else instituteClassRepository.findClassCount(it)
        }

        val classDocument: LiveData<Resource<InstituteDocument>> = classId.switchMap {
            if (it == 0L) AbsentLiveData.create() else instituteClassRepository.findClassDocument(it)
        }

        // Unlike the three streams above, this one has no 0 guard, so every id, including 0, is
        // passed to findEmployee.
        val employeeDetails: LiveData<Employee?> = classId.switchMap {
            // onEach runs before the filter, so loading and error responses update the state flows
            // even though only Data responses reach the LiveData.
            employeeRepository.findEmployee(it, true)
                .onEach { response ->
                    hasError.value = response.errorMessageOrNull()
                    loadingEmployee.value = response.isLoading
                }
                .filterIsInstance<StoreResponse.Data<Employee>>()
                .mapLatest { data -> data.dataOrNull() }
                .distinctUntilChanged()
                .flowOn(Dispatchers.IO)
                .asLiveData()
        }

        fun setClassId(classId: Long) {
            // Skips equal ids, so setClassId(5) called twice restarts the queries only once.
            if (this.classId.value != classId) {
                this.classId.value = classId
            }
        }
    }
