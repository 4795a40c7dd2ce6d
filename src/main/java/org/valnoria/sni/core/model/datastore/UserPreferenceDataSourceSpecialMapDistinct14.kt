/*
 * Turns a Preferences flow into a cold NetworkLane flow: every collect subscribes to the upstream
 * afresh, and the Distinct14 collector converts each value before the caller receives it.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.core.model.NetworkLane

internal class UserPreferenceDataSourceSpecialMapDistinct14(private val upstream: Flow<@JvmSuppressWildcards Preferences>) : Flow<NetworkLane> {
    override suspend fun collect(collector: FlowCollector<NetworkLane>) {
        upstream.collect(UserPreferenceDataSourceSpecialMapDistinct14Collector<Preferences>(collector))
    }
}
