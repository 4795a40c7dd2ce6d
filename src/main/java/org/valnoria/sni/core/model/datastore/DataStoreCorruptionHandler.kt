package org.valnoria.sni.core.model.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import timber.log.Timber

/*
    If the data store has a corruption exception then it is simply cleared.
 */
object DataStoreCorruptionHandler : (CorruptionException) -> Preferences {
    /**
     * Returning empty preferences discards every stored impersonation value, so all readers fall
     * back to their defaults.
     */
    override operator fun invoke(ex: CorruptionException): Preferences {
        Timber.e(ex, "ImpersonationPreferenceDataSource Corrupted... recreating...")
        return emptyPreferences()
    }
}
