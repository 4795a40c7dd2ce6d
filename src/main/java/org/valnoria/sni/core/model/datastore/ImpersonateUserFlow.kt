/*
 * Wraps a preferences flow so that each collection collects upstream and receives one
 * impersonate-user string per snapshot.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ImpersonateUserFlow(private val upstream: Flow<Preferences>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ImpersonateUserCollector(collector))
    }
}
