/*
 * Removes the four navigation keys from a preferences edit and leaves every other key as it is.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.clearNavigation() {
    remove(UserPreferenceDataSource.Keys.PREF_NAVIGATION_LEVEL)
    remove(UserPreferenceDataSource.Keys.PREF_NAVIGATION_ID)
    remove(UserPreferenceDataSource.Keys.PREF_NAVIGATION_SEMINARY)
    remove(UserPreferenceDataSource.Keys.PREF_NAVIGATION_DISPLAY)
}
