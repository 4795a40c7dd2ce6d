/*
 * Handles a corrupt preferences file by logging the error and starting over from empty
 * preferences, which loses every stored value.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import timber.log.Timber

internal val corruptionHandler: (CorruptionException) -> Preferences = {
    Timber.e(it, "UserPreferenceDataSource Corrupted... recreating...")
    emptyPreferences()
}
