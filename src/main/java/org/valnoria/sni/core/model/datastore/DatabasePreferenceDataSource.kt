/*
 * Keeps a database password in a preferences DataStore, encrypted with EncryptUtil on write and
 * decrypted on read. getPassword blocks the calling thread to read the first value from the
 * decrypting flow. When that value is blank, it saves a new random UUID and returns it. reset
 * clears the store, so the next getPassword makes a new password.
 */
package org.valnoria.sni.core.model.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.valnoria.mobile.util.EncryptUtil
import timber.log.Timber

@Suppress("DEPRECATION")
@Singleton
class DatabasePreferenceDataSource @Inject constructor(
    private val application: Application,
    internal val encryptUtil: EncryptUtil,
) {

    /**
     * A corrupted store file is replaced with empty preferences, so getPassword then generates a
     * new password.
     */
    private val Context.dataStore by preferencesDataStore(
        name = DATABASE_PREFS_NAMESPACE,
        corruptionHandler = ReplaceFileCorruptionHandler {
            Timber.e(it, "DatabasePreferenceDataSource Corrupted... recreating...")
            emptyPreferences()
        },
    )

    /**
     * When decrypt returns null, including for a missing key, the flow emits an empty string.
     */
    private val databasePasswordFlow = application.dataStore.data
        .map { preferences -> encryptUtil.decrypt(preferences[Keys.PREF_DB_PASSWORD]) ?: "" }
        .distinctUntilChanged()

    private suspend fun setDatabasePassword(value: String) {
        application.dataStore.edit {
            it[Keys.PREF_DB_PASSWORD] = encryptUtil.encrypt(value)!!
        }
    }

    suspend fun reset() {
        application.dataStore.edit { it.clear() }
    }

    // Generates and stores a random password the first time none is saved
    fun getPassword(): String = runBlocking {
        // Whitespace-only values also count as blank, and a new password is saved before it is
        // returned.
        databasePasswordFlow.first().takeIf { it.isNotBlank() }
            ?: UUID.randomUUID().toString().also { setDatabasePassword(it) }
    }

    internal object Keys {
        val PREF_DB_PASSWORD = stringPreferencesKey("PREF_DPD")
    }

    companion object {
        private const val DATABASE_PREFS_NAMESPACE = "dbPrefs"
    }
}
