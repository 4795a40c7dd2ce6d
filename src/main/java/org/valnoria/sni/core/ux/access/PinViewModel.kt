/*
 * Drives sign-out from the PIN screen. logout runs the data-layer logout, waits for it, then sends
 * ShowAppStartup on a channel that the activity reads.
 */
package org.valnoria.sni.core.ux.access

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.sni.core.datasource.DataStateManager

@HiltViewModel
class PinViewModel @Inject constructor(
    private val dataStateManager: DataStateManager,
) : ViewModel() {

    sealed class Event {
        object ShowAppStartup : Event()
    }

    /**
     * Only the ReceiveChannel view is public, so events can be sent only from inside this view
     * model.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    fun logout(): Job = viewModelScope.launch(Dispatchers.IO) {
        // join makes the event wait until the logout job completes, so the activity cannot restart
        // before that work finishes.
        dataStateManager.logout().join()

        _eventChannel.sendAsync(Event.ShowAppStartup)
    }
}
