/*
 * Turns a Preferences flow into a cold Boolean flow: every collect subscribes to the upstream
 * afresh and sends each value through the Distinct12 collector to the caller.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserPreferenceDataSourceSpecialMapDistinct12(private val upstream: Flow<@JvmSuppressWildcards Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UserPreferenceDataSourceSpecialMapDistinct12Collector<Preferences>(collector))
    }
}
