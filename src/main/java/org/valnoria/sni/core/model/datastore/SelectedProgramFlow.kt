/*
 * Exposes the stored selected-program id as a Long flow by wrapping the downstream collector in
 * SelectedProgramFlowCollector on each collect.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Flow class
 */
class SelectedProgramFlow(private val upstream: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(SelectedProgramFlowCollector(collector))
    }
}
