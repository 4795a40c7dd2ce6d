/*
 * Reads the ignore-maintenance flag from each preferences snapshot and emits it downstream, one
 * value per snapshot.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IgnoreMaintenanceModeFlowCollector constructor(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Snapshots that repeat the same flag still emit, because nothing here drops duplicates.
        val ignoreMaintenanceMode = value[UserPreferenceDataSource.Keys.PREF_IGNORE_MAINTENANCE_MODE] ?: false
        collector.emit(ignoreMaintenanceMode)
    }
}
