package org.valnoria.mobile.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/** Keeps the upstream running while collected, and 5 s after the last collector leaves (e.g. rotation). */
private val DEFAULT_STARTED = SharingStarted.WhileSubscribed(5_000)

fun <T> Flow<T>.stateInDefault(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(scope, DEFAULT_STARTED, initialValue)

/** Shared with the last value replayed to new collectors. */
fun <T> Flow<T>.shareInDefaults(scope: CoroutineScope): SharedFlow<T> =
    shareIn(scope, DEFAULT_STARTED, replay = 1)
