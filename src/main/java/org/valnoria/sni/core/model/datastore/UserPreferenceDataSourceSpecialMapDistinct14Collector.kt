/*
 * Decodes the stored network-lane name into a NetworkLane for each Preferences snapshot.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.core.model.NetworkLane

internal class UserPreferenceDataSourceSpecialMapDistinct14Collector<T>(private val collector: FlowCollector<NetworkLane>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            (value as Preferences)[UserPreferenceDataSource.Keys.PREF_NETWORK_LANE]?.let { NetworkLane.valueOf(it) }
                ?: UserPreferenceDataSource.DEFAULT_NETWORK_LANE
        )
    }
}
