/*
 * Emits the welcome-screen flag from each preferences snapshot to the downstream collector.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WelcomeScreenFlowCollector constructor(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Unlike the maintenance flag, an unset key defaults to true here, not false.
        val welcomeScreenShown = value[UserPreferenceDataSource.Keys.PREF_SHOW_WELCOME_SCREEN] ?: true
        collector.emit(welcomeScreenShown)
    }
}
