/*
 * Maps each preferences snapshot to an SIApp by looking up the stored name with SIApp.valueOf,
 * emitting SIApp.UNKNOWN when no current-app value is stored.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.SIApp

/**
 *  Downstream flow collector class
 */
class CurrentAppFlowCollector(private val collector: FlowCollector<SIApp>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[UserPreferenceDataSource.Keys.PREF_CURRENT_APP]?.let { SIApp.valueOf(it) } ?: SIApp.UNKNOWN)
    }
}
