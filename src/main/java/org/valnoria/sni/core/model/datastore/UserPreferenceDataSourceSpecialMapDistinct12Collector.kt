/*
 * Reads the developer-mode flag from each Preferences snapshot and emits it, treating a missing
 * key as false, so each input produces exactly one output.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserPreferenceDataSourceSpecialMapDistinct12Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Preferences)[UserPreferenceDataSource.Keys.PREF_DEVELOPER_MODE] ?: false)
    }
}
