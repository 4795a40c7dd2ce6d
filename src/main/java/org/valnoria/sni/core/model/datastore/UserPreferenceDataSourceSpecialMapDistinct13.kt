/*
 * Turns a Preferences flow into a cold Boolean flow: every collect subscribes to the upstream
 * afresh and sends each value through the Distinct13 collector to the caller.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserPreferenceDataSourceSpecialMapDistinct13(private val upstream: Flow<@JvmSuppressWildcards Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UserPreferenceDataSourceSpecialMapDistinct13Collector<Preferences>(collector))
    }
}
