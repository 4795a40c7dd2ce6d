/*
 * Converts a preferences stream into a Boolean stream for the welcome screen flag, decoding each
 * snapshot through a wrapping collector.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WelcomeScreenFlow constructor(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(WelcomeScreenFlowCollector(collector))
    }
}
