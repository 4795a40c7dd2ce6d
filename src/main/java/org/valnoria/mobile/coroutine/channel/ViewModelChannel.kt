package org.valnoria.mobile.coroutine.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * A channel of one-off events from a view model to its screen. Events are buffered until the
 * screen receives them; [sendAsync] sends on the view model's scope.
 */
class ViewModelChannel<E> private constructor(
    private val viewModel: ViewModel,
    private val channel: Channel<E>,
) : Channel<E> by channel {

    constructor(viewModel: ViewModel) : this(viewModel, Channel(Channel.UNLIMITED))

    fun sendAsync(event: E): Job = viewModel.viewModelScope.launch { channel.send(event) }
}
