/*
 * Wraps a preferences flow so each collection runs upstream through TeacherEnabledCollector,
 * yielding one teacher-enabled flag per snapshot.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TeacherEnabledFlow(private val upstream: Flow<Preferences>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TeacherEnabledCollector(collector))
    }
}
