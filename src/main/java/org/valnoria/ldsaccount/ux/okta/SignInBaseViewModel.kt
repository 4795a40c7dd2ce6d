package org.valnoria.ldsaccount.ux.okta

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.channels.ReceiveChannel
import org.valnoria.mobile.coroutine.channel.ViewModelChannel

/** A sign-in view model that sends one-off events of type [E] to its screen. */
abstract class SignInBaseViewModel<E>(application: Application) : AndroidViewModel(application) {

    private val _eventChannel = ViewModelChannel<E>(this)
    val eventChannel: ReceiveChannel<E> = _eventChannel

    fun sendEvent(event: E) {
        _eventChannel.sendAsync(event)
    }
}
