/*
 * Records the initial remote config flag, one of the values clearUserData keeps across resets.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setInitialRemoteConfigComplete(value: Boolean) {
    set(UserPreferenceDataSource.Keys.PREF_INITIAL_REMOTE_CONFIG_COMPLETE, value)
}
