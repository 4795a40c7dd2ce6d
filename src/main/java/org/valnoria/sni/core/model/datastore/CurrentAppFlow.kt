/*
 * Exposes the stored current app as a flow; each collect subscribes to the preferences flow and
 * routes every snapshot through CurrentAppFlowCollector.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.SIApp

/**
 *  Flow class
 */
class CurrentAppFlow(private val upstream: Flow<Preferences>) : Flow<SIApp> {
    override suspend fun collect(collector: FlowCollector<SIApp>) {
        upstream.collect(CurrentAppFlowCollector(collector))
    }
}
