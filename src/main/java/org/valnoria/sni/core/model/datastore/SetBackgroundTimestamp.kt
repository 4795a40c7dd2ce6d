/*
 * Writes a Long timestamp into a preferences edit, overwriting the previous one.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setBackgroundTimestamp(value: Long) {
    set(UserPreferenceDataSource.Keys.PREF_BACKGROUND_TIMESTAMP, value)
}
