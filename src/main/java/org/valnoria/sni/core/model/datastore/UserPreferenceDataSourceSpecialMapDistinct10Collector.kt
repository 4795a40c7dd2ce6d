/*
 * Maps each emitted Preferences value to its work scheduler version and forwards that Int
 * downstream.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UserPreferenceDataSourceSpecialMapDistinct10Collector<T>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A missing key emits 0; a value that is not Preferences throws ClassCastException.
        collector.emit((value as Preferences)[UserPreferenceDataSource.Keys.PREF_WORK_SCHEDULER_VERSION] ?: 0)
    }
}
