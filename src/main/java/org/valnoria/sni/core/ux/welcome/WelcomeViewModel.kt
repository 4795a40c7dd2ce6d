/*
 * Turns a get-started click from the layout into an event on a channel that WelcomeActivity
 * consumes.
 */
package org.valnoria.sni.core.ux.welcome

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import org.valnoria.mobile.coroutine.channel.ViewModelChannel

@HiltViewModel
class WelcomeViewModel @Inject constructor() : ViewModel() {

    sealed class Event {
        object OnGetStartedClicked : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    /**
     * Only the receive side is public, so observers cannot send events themselves.
     */
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    fun onGetStartedClicked() {
        _eventChannel.sendAsync(Event.OnGetStartedClicked)
    }
}
