/*
 * Records the navigation target (id, level, seminary flag and display text) into one
 * MutablePreferences, so a single edit stores all four together.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource.Keys.PREF_NAVIGATION_DISPLAY
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource.Keys.PREF_NAVIGATION_ID
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource.Keys.PREF_NAVIGATION_LEVEL
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource.Keys.PREF_NAVIGATION_SEMINARY

/**
 * Each of the four keys is overwritten with the given value, with no merge or check against what
 * was stored.
 */
internal suspend fun MutablePreferences.navigationEdit(
    id: String,
    level: String,
    seminary: Boolean,
    display: String,
) {
    set(PREF_NAVIGATION_ID, id)
    set(PREF_NAVIGATION_LEVEL, level)
    set(PREF_NAVIGATION_SEMINARY, seminary)
    set(PREF_NAVIGATION_DISPLAY, display)
}
