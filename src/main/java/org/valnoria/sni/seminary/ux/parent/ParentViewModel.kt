/*
 * Exposes student registration data as a flow that is reloaded on demand, with separate loading
 * and error flows set as a side effect of that same pipeline. Feedback requests go out as one-off
 * events on a channel tied to this ViewModel.
 */
package org.valnoria.sni.seminary.ux.parent

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.*
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isLoading
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.sni.seminary.datasource.database.student.StudentRegistrationInfo
import org.valnoria.sni.seminary.datasource.repository.studentregistration.StudentRegistrationRepository

@HiltViewModel
class ParentViewModel @Inject constructor(
    studentRegistrationRepository: StudentRegistrationRepository
) : ViewModel() {

    sealed class Event {
        object SendFeedback : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    private val refreshFlow = RefreshFlow()

    private val _isLoadingStateFlow = MutableStateFlow(false)
    /**
     * Starts as false, so collectors see "not loading" until the first repository response
     * arrives.
     */
    val isLoadingFlow = _isLoadingStateFlow as Flow<Boolean>

    /**
     * Null means no error; because every response overwrites it, a later Data response clears an
     * earlier error.
     */
    private val _hasErrorFlow = MutableStateFlow<String?>(null)
    val hasErrorFlow = _hasErrorFlow as Flow<String?>

    // Reloads registrations on every refresh, publishing loading/error state and emitting only data responses
    val studentFlow = refreshFlow
        .transformLatest { emitAll(studentRegistrationRepository.getStudentsRegistration(true)) }
        .onEach { response ->
            _isLoadingStateFlow.value = response.isLoading
            _hasErrorFlow.value = response.errorMessageOrNull()
        }
        .filterIsInstance<StoreResponse.Data<List<StudentRegistrationInfo>>>()
        .mapLatest { it.dataOrNull() }
        .filterNotNull()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    /**
     * transformLatest cancels the repository collection still in progress and starts a fresh one
     * for each refresh.
     */
    fun forceReload() = refreshFlow.refresh()

    fun sendFeedback() {
        _eventChannel.sendAsync(Event.SendFeedback)
    }

}
