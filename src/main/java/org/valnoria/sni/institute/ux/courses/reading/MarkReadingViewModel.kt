/*
 * Asks the repository to mark a reading assignment complete or not complete, then passes the
 * Boolean result on as a one-off event that the screen reads from a channel.
 */
package org.valnoria.sni.institute.ux.courses.reading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.sni.institute.datasource.repository.reading.ReadingRepository

@HiltViewModel
class MarkReadingViewModel @Inject
constructor(
    private val readingRepository: ReadingRepository,
) : ViewModel() {

    sealed class Event {
        data class ReadingStatusUpdated(val success: Boolean) : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(viewModel = this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    // Runs in viewModelScope, so the work is cancelled when the view model is cleared; the
    // returned Job lets callers wait for it or cancel it.
    fun setReadingComplete(assignmentId: Long, complete: Boolean): Job = viewModelScope.launch {
        readingRepository.markComplete(assignmentId, complete).also {
            // Sends the event for a false result as well as a true one.
            _eventChannel.sendAsync(Event.ReadingStatusUpdated(it))
        }
    }
}
