/*
 * Exposes the stored is-parent flag as a flow; each collect runs the preferences flow through
 * IsParentFlowCollector, which maps every snapshot.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Flow class
 */
class IsParentFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsParentFlowCollector(collector))
    }
}
