/*
 * Emits the bypass-PIN flag from each Preferences snapshot, falling back to false when the key is
 * unset, so downstream never receives null.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserPreferenceDataSourceSpecialMapDistinct13Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[UserPreferenceDataSource.Keys.PREF_BYPASS_PIN] ?: false)
    }
}
