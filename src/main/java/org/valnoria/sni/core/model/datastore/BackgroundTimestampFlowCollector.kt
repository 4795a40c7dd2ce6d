/*
 * Maps every preferences snapshot to its background timestamp and forwards that value downstream.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BackgroundTimestampFlowCollector constructor(
    private val collector: FlowCollector<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields 0L, which cannot be told apart from a stored zero.
        val lcTimestamp = value[UserPreferenceDataSource.Keys.PREF_BACKGROUND_TIMESTAMP] ?: 0L
        collector.emit(lcTimestamp)
    }
}
