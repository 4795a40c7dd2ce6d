/*
 * Stores a Boolean under the start-drawer-opened key in the preferences being edited, replacing
 * any earlier value.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource.Keys.PREF_START_DRAWER_OPENED

internal suspend fun MutablePreferences.startDrawerOpenedEdit(value: Boolean) {
    set(PREF_START_DRAWER_OPENED, value)
}
