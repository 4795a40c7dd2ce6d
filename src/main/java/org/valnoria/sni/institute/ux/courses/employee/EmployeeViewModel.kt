/*
 * Exposes one employee record for a selected class id, plus loading and error state for the UI.
 * setClassId writes a state flow, and flatMapLatest cancels the previous repository subscription
 * whenever a new id arrives. Side effects in onEach update the error and loading flows before
 * non-data responses are filtered out.
 */
package org.valnoria.sni.institute.ux.courses.employee

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dropbox.android.external.store4.StoreResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.valnoria.mobile.ext.isLoading
import org.valnoria.sni.institute.datasource.database.employee.Employee
import org.valnoria.sni.institute.datasource.repository.employee.EmployeeRepository

@HiltViewModel
class EmployeeViewModel @Inject constructor(
    application: Application,
    private val employeeRepository: EmployeeRepository,
) : AndroidViewModel(application = application) {
    /**
     * Starts at 0, so collecting employeeDetails queries the repository with id 0 until setClassId
     * is called.
     */
    private val classId: MutableStateFlow<Long> = MutableStateFlow(0L)

    /**
     * Overwritten by each response, so an earlier error message clears once a later response
     * arrives without one.
     */
    private val _hasError: MutableStateFlow<String?> = MutableStateFlow(null)
    val hasError: Flow<String?> = _hasError

    private val _loadingEmployee: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingEmployee: Flow<Boolean> = _loadingEmployee

    // Error and loading state are published from every store response; only data responses reach the details flow
    val employeeDetails = classId.flatMapLatest { classId ->
        employeeRepository.findEmployee(classId, true)
            .onEach { employeeResponse ->
                _hasError.value = employeeResponse.errorMessageOrNull()
                _loadingEmployee.value = employeeResponse.isLoading()
            }
            .filterIsInstance<StoreResponse.Data<Employee>>()
            .mapLatest { employeeResponse ->
                employeeResponse.dataOrNull()
            }
            .distinctUntilChanged()
    }

    fun setClassId(classId: Long) {
        // A state flow already skips equal values, so an equal id would not restart the query
        // either way.
        if (this.classId.value != classId) {
            this.classId.value = classId
        }
    }
}
