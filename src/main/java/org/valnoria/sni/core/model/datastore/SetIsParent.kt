/*
 * Writes the is-parent flag into a preferences edit; clearUserData removes it.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setIsParent(value: Boolean) {
    set(UserPreferenceDataSource.Keys.PREF_IS_PARENT, value)
}
