/*
 * Emits whether the initial remote config step is marked complete, reading false when the key has
 * never been written.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserPreferenceDataSourceSpecialMapDistinct15Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[UserPreferenceDataSource.Keys.PREF_INITIAL_REMOTE_CONFIG_COMPLETE] ?: false)
    }
}
