/*
 * Builds a NavigationPrefs value from four preference keys in each snapshot and forwards it
 * downstream.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class NavigationPrefsFlowCollector constructor(
    private val collector: FlowCollector<UserPreferenceDataSource.NavigationPrefs>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The arguments are positional, so their order must match the NavigationPrefs constructor;
        // unset keys give id "0", level "root", false and an empty display string.
        val navigationPrefs = UserPreferenceDataSource.NavigationPrefs(
            value[UserPreferenceDataSource.Keys.PREF_NAVIGATION_ID] ?: "0",
            value[UserPreferenceDataSource.Keys.PREF_NAVIGATION_LEVEL] ?: "root",
            value[UserPreferenceDataSource.Keys.PREF_NAVIGATION_SEMINARY] ?: false,
            value[UserPreferenceDataSource.Keys.PREF_NAVIGATION_DISPLAY] ?: "",
        )
        collector.emit(navigationPrefs)
    }
}
