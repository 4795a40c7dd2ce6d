/*
 * Gives view models an event stream: subclasses push events through sendAsync and observers read
 * them from eventChannel, the receive side of the same channel.
 */
package org.valnoria.sni.core.ui.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import org.valnoria.mobile.coroutine.channel.ViewModelChannel

open class BaseViewModel<T> : ViewModel() {

    private val _eventChannel = ViewModelChannel<T>(this)

    val eventChannel: ReceiveChannel<T> = _eventChannel

    protected fun sendAsync(event: T): Job = _eventChannel.sendAsync(event)
}
