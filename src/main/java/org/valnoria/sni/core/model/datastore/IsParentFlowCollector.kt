/*
 * Forwards the is-parent flag from each preferences snapshot and treats a missing key as false, so
 * the downstream collector never receives null.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Downstream flow collector class
 */
class IsParentFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferenceDataSource.Keys.PREF_IS_PARENT] ?: false)
    }
}
