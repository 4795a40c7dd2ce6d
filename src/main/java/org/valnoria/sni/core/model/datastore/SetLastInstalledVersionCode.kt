/*
 * Stores the version code as an Int; clearUserData keeps it through a reset.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setLastInstalledVersionCode(value: Int) {
    set(UserPreferenceDataSource.Keys.PREF_LAST_INSTALLED_VERSION_CODE, value)
}
