/*
 * Turns a preferences stream into a stream of Long timestamps by wrapping each downstream
 * collector.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackgroundTimestampFlow constructor(
    private val flow: Flow<Preferences>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each call to collect starts a new collection of the upstream flow.
        flow.collect(BackgroundTimestampFlowCollector(collector))
    }
}
