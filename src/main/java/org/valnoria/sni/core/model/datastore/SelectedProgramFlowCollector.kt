/*
 * Emits the selected-program id from each preferences snapshot and falls back to 0L when none is
 * stored, so an unset id looks like a stored zero.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Downstream flow collector class
 */
class SelectedProgramFlowCollector(private val collector: FlowCollector<Long>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferenceDataSource.Keys.PREF_SELECTED_PROGRAM] ?: 0L)
    }
}
