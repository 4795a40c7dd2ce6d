/*
 * Exposes a preferences stream as a Boolean stream: every collect call wraps the downstream
 * collector in a decoding collector, then collects upstream.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IgnoreMaintenanceModeFlow constructor(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IgnoreMaintenanceModeFlowCollector(collector))
    }
}
