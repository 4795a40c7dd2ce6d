/*
 * Maps a preferences stream to a stream of NavigationPrefs; each collection builds one converting
 * collector that decodes every snapshot into one NavigationPrefs value.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigationPrefsFlow constructor(
    private val flow: Flow<Preferences>
) : Flow<UserPreferenceDataSource.NavigationPrefs> {
    override suspend fun collect(collector: FlowCollector<UserPreferenceDataSource.NavigationPrefs>) {
        flow.collect(NavigationPrefsFlowCollector(collector))
    }
}
