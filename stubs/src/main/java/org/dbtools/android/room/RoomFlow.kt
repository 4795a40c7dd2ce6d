// Stand-in for dbtools-room's org.dbtools.android.room.toFlow (the served 4.9.7 has none).
package org.dbtools.android.room

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.channels.Channel

/**
 * Runs block and emits its result each time one of the tables changes (and once at start when initValue is true).
 * Changes that arrive while block runs are folded into one more run.
 */
fun <T> RoomDatabase.toFlow(vararg tables: String, initValue: Boolean = false, block: suspend () -> T): Flow<T> =
    callbackFlow {
        val observer = object : InvalidationTracker.Observer(tables) {
            override fun onInvalidated(tables: Set<String>) {
                trySend(Unit)
            }
        }
        if (initValue) trySend(Unit)
        invalidationTracker.addObserver(observer)
        awaitClose { invalidationTracker.removeObserver(observer) }
    }.buffer(Channel.CONFLATED).map { block() }.flowOn(Dispatchers.IO)
