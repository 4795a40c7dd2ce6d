/*
 * Exposes the start-drawer-opened flag as a flow; each collect subscribes upstream through
 * StartDrawerOpenedFlowCollector, which maps every preferences snapshot.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Flow class
 */
class StartDrawerOpenedFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(StartDrawerOpenedFlowCollector(collector))
    }
}
