/*
 * Converts a preferences stream into a stream of selected event ids, wrapping the downstream
 * collector on every collect call.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedEventFlow constructor(
    private val flow: Flow<Preferences>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(SelectedEventFlowCollector(collector))
    }
}
