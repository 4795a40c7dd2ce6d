/*
 * Runs only the last block of a burst. Each call cancels the pending job and schedules the new
 * block 400 ms later in the given scope and context.
 */
package org.valnoria.sni.core.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceUtil(private val coroutineScope: CoroutineScope, private val cc: CoroutineContext = Dispatchers.Default) {

    private var debounceJob: Job? = null

    fun debounce(block: () -> Unit) {
        // Cancelling first means a call made within 400 ms of the previous one replaces it.
        debounceJob?.cancel()
        debounceJob = coroutineScope.launch(cc) {
            delay(DEBOUNCE_DELAY)
            block()
        }
    }

    companion object {
        private const val DEBOUNCE_DELAY = 400L
    }
}
