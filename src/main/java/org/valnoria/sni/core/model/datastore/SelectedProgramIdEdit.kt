/*
 * Writes the selected program id as a Long into the preferences being edited, replacing any
 * earlier value.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource.Keys.PREF_SELECTED_PROGRAM

internal suspend fun MutablePreferences.selectedProgramIdEdit(value: Long) {
    set(PREF_SELECTED_PROGRAM, value)
}
