package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.core.impersonation.AuthToken

/**
 * Cold flow: each collect subscribes to upstream anew and turns every Preferences emission into an
 * AuthToken.
 */
internal class TeacherTokenFlow(private val upstream: Flow<Preferences>): Flow<AuthToken> {
    override suspend fun collect(collector: FlowCollector<AuthToken>) {
        upstream.collect(TeacherTokenCollector(collector))
    }
}
