/*
 * Exposes the registered-student list for the leader screen, along with loading and error state.
 * Each emission of refreshFlow restarts the repository query. Every response updates the loading
 * and error flows, and only data responses reach studentFlow.
 */
package org.valnoria.sni.seminary.ux.leader

import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.StoreResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.mobile.ext.isLoading
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.sni.core.ui.viewmodel.BaseViewModel
import org.valnoria.sni.seminary.datasource.database.student.StudentRegistrationInfo
import org.valnoria.sni.seminary.datasource.repository.studentregistration.StudentRegistrationRepository

@HiltViewModel
class LeaderViewModel @Inject constructor(
    studentRegistrationRepository: StudentRegistrationRepository,
) : BaseViewModel<LeaderViewModel.Event>() {

    private val refreshFlow = RefreshFlow()

    private val _isLoadingStateFlow = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = _isLoadingStateFlow.stateInDefault(viewModelScope, false)

    private val _hasErrorFlow = MutableStateFlow<String?>(null)
    val hasErrorFlow: Flow<String?> = _hasErrorFlow

    val studentFlow: Flow<List<StudentRegistrationInfo>> = refreshFlow
        .transformLatest {
            emitAll(studentRegistrationRepository.getStudentsRegistration(true))
        }
        .onEach {
            _isLoadingStateFlow.value = it.isLoading()
            _hasErrorFlow.value = it.errorMessageOrNull()
        }
        .filterIsInstance<StoreResponse.Data<List<StudentRegistrationInfo>>>()
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    /**
     * Goes through refreshFlow, which restarts the query chain in studentFlow.
     */
    fun forceReload() {
        refreshFlow.refresh()
    }

    sealed class Event
}
