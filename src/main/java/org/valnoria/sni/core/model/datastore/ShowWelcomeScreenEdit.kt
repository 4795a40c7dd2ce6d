/*
 * Stores a Boolean under the welcome-screen key in the preferences being edited, replacing any
 * earlier value.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource.Keys.PREF_SHOW_WELCOME_SCREEN

internal suspend fun MutablePreferences.showWelcomeScreenEdit(value: Boolean) {
    set(PREF_SHOW_WELCOME_SCREEN, value)
}
