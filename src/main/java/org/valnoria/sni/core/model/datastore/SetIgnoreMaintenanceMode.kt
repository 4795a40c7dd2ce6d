/*
 * Writes the ignore-maintenance-mode flag into a preferences edit, replacing any earlier value.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setIgnoreMaintenanceMode(value: Boolean) {
    set(UserPreferenceDataSource.Keys.PREF_IGNORE_MAINTENANCE_MODE, value)
}
