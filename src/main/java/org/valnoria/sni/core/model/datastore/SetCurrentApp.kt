/*
 * Saves the app as the string in its name, replacing any stored one.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.sni.SIApp

internal fun MutablePreferences.setCurrentApp(app: SIApp) {
    set(UserPreferenceDataSource.Keys.PREF_CURRENT_APP, app.name)
}
