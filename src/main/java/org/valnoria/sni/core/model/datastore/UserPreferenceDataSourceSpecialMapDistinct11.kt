/*
 * Turns a Preferences flow into a cold Int flow: every collect subscribes to the upstream afresh
 * and passes each value through the Distinct11 collector to the caller.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserPreferenceDataSourceSpecialMapDistinct11(private val upstream: Flow<@JvmSuppressWildcards Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(UserPreferenceDataSourceSpecialMapDistinct11Collector<Preferences>(collector))
    }
}
