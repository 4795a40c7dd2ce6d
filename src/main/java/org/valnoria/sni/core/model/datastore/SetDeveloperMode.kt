/*
 * Writes the developer-mode flag into a preferences edit, replacing any earlier value.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setDeveloperMode(value: Boolean) {
    set(UserPreferenceDataSource.Keys.PREF_DEVELOPER_MODE, value)
}
