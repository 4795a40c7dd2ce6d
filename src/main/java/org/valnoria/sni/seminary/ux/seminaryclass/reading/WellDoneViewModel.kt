/*
 * Loads a reading badge and a day count from saved state and exposes them as data-binding
 * observables for the screen. Calling close() sends a Close event that whoever reads eventChannel
 * can act on.
 */
package org.valnoria.sni.seminary.ux.seminaryclass.reading

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.ReceiveChannel
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.delegate.requireSavedState
import org.valnoria.sni.seminary.data.reading.ReadingBadge
import javax.inject.Inject

@HiltViewModel
class WellDoneViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * Both values come through saved-state delegates under these keys. The observables below take
     * their values once, at construction, so later writes to these properties do not reach the
     * bindings.
     */
    private var _badgeName: ReadingBadge by savedStateHandle.requireSavedState("badgeName")
    private var _daysRead: Int by savedStateHandle.requireSavedState("daysRead")

    val badgeName = ObservableField(_badgeName)
    val daysRead = ObservableInt(_daysRead)

    fun close() {
        // close() is not a suspend function, so the event goes out through sendAsync.
        _eventChannel.sendAsync(Event.Close)
    }

    sealed class Event {
        object Close : Event()
    }

}
