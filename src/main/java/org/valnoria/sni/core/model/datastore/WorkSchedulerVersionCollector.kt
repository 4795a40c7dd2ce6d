/*
 * Maps each preferences snapshot to the stored work scheduler version and forwards that Int to the
 * wrapped collector.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource.Keys.PREF_WORK_SCHEDULER_VERSION

public class WorkSchedulerVersionCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key reads as 0.
        collector.emit(value[PREF_WORK_SCHEDULER_VERSION] ?: 0)
    }
}
