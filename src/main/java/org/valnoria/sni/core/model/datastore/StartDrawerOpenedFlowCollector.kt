/*
 * Emits the start-drawer-opened flag from each snapshot and defaults to true when the key is
 * absent, unlike the is-parent flag, which defaults to false.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Downstream flow collector class
 */
class StartDrawerOpenedFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferenceDataSource.Keys.PREF_START_DRAWER_OPENED] ?: true)
    }
}
