/*
 * Adapts a stream of preference snapshots into a stream of institute auth tokens by wrapping each
 * downstream collector in InstituteTokenFlowCollector.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.core.impersonation.AuthToken

class InstituteTokenFlow(private val preferencesFlow: Flow<Preferences>) : Flow<AuthToken?> {
    override suspend fun collect(collector: FlowCollector<AuthToken?>) = preferencesFlow.collect(InstituteTokenFlowCollector(collector))
}
