package org.valnoria.mobile.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Groups the collectors of a screen under the lifecycle owner they run on.
 */
class LifecycleGroup(val lifecycleOwner: LifecycleOwner) {

    /** Hands each element of this channel to [onReceive] while the owner is at least [state]. */
    fun <E> ReceiveChannel<E>.receiveWhen(state: Lifecycle.State, onReceive: suspend (E) -> Unit): Job =
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(state) {
                for (element in this@receiveWhen) onReceive(element)
            }
        }
}
