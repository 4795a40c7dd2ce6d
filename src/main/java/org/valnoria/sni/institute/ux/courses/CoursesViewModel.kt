/*
 * Exposes the student's enrolled classes as a flow that restarts on every refresh signal. Each
 * restart calls the repository with the current force flag and then clears the flag, so only a
 * refresh started by forceRefresh passes true. On the way through, each repository response
 * updates the loading state, and an error response also queues a one-off error event. Only data
 * responses reach collectors, so a failed load leaves the screen's last list in place.
 */
package org.valnoria.sni.institute.ux.courses

import androidx.lifecycle.ViewModel
import com.dropbox.android.external.store4.StoreResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.ext.isLoadingFromFetcher
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo
import org.valnoria.sni.institute.datasource.repository.enrollment.EnrollmentRepository

@HiltViewModel
class CoursesViewModel @Inject constructor(
    private val enrollmentRepository: EnrollmentRepository
) : ViewModel() {

    /**
     * Each value this emits makes flatMapLatest drop the previous repository flow and start a new
     * one.
     */
    private val refreshFlow = RefreshFlow()
    /**
     * Read once per restart in enrollmentsFlow and reset to false straight after. Later restarts
     * therefore call getEnrollments(false) unless forceRefresh sets it again.
     */
    private var force = false

    /**
     * Carries one-off UI events. The only one so far is the generic error message.
     */
    private val _eventChannel = ViewModelChannel<Event>(viewModel = this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    private val _isLoadingFlow = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = _isLoadingFlow

    /**
     * The student's enrolled classes; a pull to refresh fetches them from the server again.
     */
    val enrollmentsFlow: Flow<List<InstituteClassInfo>> = refreshFlow
        .flatMapLatest { enrollmentRepository.getEnrollments(force).also { force = false } }
        .onEach {
            // True only while the response comes from the fetcher, so reads served only from local
            // storage do not show a spinner.
            _isLoadingFlow.value = it.isLoadingFromFetcher()
            // The error still reaches filterIsInstance below, which drops it, so collectors get no
            // new list for it.
            if (it is StoreResponse.Error) _eventChannel.sendAsync(Event.ShowGenericErrorMessage)
        }
        .filterIsInstance<StoreResponse.Data<List<InstituteClassInfo>>>()
        .map { it.value }
        .flowOn(Dispatchers.IO)

    /**
     * Order matters: the flag must be set before refresh(), so the new flatMapLatest call reads
     * true.
     */
    fun forceRefresh() {
        force = true
        refreshFlow.refresh()
    }

    /**
     * Sealed, so a when over the received events can be exhaustive.
     */
    sealed class Event {
        object ShowGenericErrorMessage : Event()
    }
}
