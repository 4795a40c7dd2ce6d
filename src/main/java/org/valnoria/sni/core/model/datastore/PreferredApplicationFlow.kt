/*
 * Adapts preference snapshots into a stream of the preferred SIApp by wrapping each downstream
 * collector in PreferredApplicationFlowCollector.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.SIApp

class PreferredApplicationFlow(private val preferencesFlow: Flow<Preferences>) : Flow<SIApp> {
    override suspend fun collect(collector: FlowCollector<SIApp>) = preferencesFlow.collect(PreferredApplicationFlowCollector(collector))
}
