/*
 * Pulls the selected event id out of each preferences snapshot and emits it downstream.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SelectedEventFlowCollector constructor(
    private val collector: FlowCollector<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key emits 0L, the same value as a stored id of zero.
        val selectedEventId = value[UserPreferenceDataSource.Keys.PREF_SELECTED_EVENT] ?: 0L
        collector.emit(selectedEventId)
    }
}
