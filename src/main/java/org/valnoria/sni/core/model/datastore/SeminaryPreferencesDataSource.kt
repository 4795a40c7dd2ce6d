/*
 * Keeps a few app-wide flags and one student id in a Preferences DataStore file named
 * SeminaryPrefs. Each flag is read as a Flow and written by a suspend setter. Every read maps the
 * full preference snapshot to one key, falls back to false or 0L when the key is absent, and drops
 * repeats. Each setter and clear runs one edit transaction on the same store, so any write
 * produces a new snapshot on every flow. Repeat filtering means only flows whose own value changed
 * emit.
 */
package org.valnoria.sni.core.model.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Singleton
class SeminaryPreferencesDataSource @Inject constructor(
    private val application: Application,
) {
    /**
     * The delegate builds the DataStore lazily on first access, and every call site reaches it
     * through the application context.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "SeminaryPrefs",
        corruptionHandler = ReplaceFileCorruptionHandler {
            Timber.e(it, "SeminaryPreferencesDataSource Corrupted... recreating...")
            emptyPreferences()
        }
    )

    /**
     * Writing ALLOW_BYPASS still produces a new snapshot here, but distinctUntilChanged suppresses
     * it because is_parent is unchanged.
     */
    val isParentFlow: Flow<Boolean> = application.dataStore.data.map { it[Keys.IS_PARENT] ?: false }.distinctUntilChanged()

    val isSeminarySetupFlow: Flow<Boolean> =
        application.dataStore.data.map { it[Keys.IS_SEMINARY_SETUP] ?: false }.distinctUntilChanged()

    val allowBypassFlow: Flow<Boolean> = application.dataStore.data.map { it[Keys.ALLOW_BYPASS] ?: false }.distinctUntilChanged()

    val hasSeenGraduationFlow: Flow<Boolean> =
        application.dataStore.data.map { it[Keys.HAS_SEEN_GRADUATION] ?: false }.distinctUntilChanged()

    /**
     * 0L stands for no stored id, both before the first write and after clear.
     */
    val activeStudentIdFlow: Flow<Long> =
        application.dataStore.data.map { it[Keys.ACTIVE_STUDENT_ID] ?: 0L }.distinctUntilChanged()

    val registerStudentReminderSeenFlow: Flow<Boolean> =
        application.dataStore.data.map { it[Keys.REGISTRATION_STUDENT_REMINDER_SEEN] ?: false }.distinctUntilChanged()

    suspend fun setIsParent(value: Boolean) {
        application.dataStore.edit { it[Keys.IS_PARENT] = value }
    }

    suspend fun setIsLeader(value: Boolean) {
        application.dataStore.edit { it[Keys.IS_LEADER] = value }
    }

    suspend fun setIsSeminarySetup(value: Boolean) {
        application.dataStore.edit { it[Keys.IS_SEMINARY_SETUP] = value }
    }

    suspend fun setAllowBypass(value: Boolean) {
        application.dataStore.edit { it[Keys.ALLOW_BYPASS] = value }
    }

    suspend fun setHasSeenGraduation(value: Boolean) {
        application.dataStore.edit { it[Keys.HAS_SEEN_GRADUATION] = value }
    }

    suspend fun setActiveStudentId(value: Long) {
        application.dataStore.edit { it[Keys.ACTIVE_STUDENT_ID] = value }
    }

    suspend fun setRegisterStudentReminderSeen(value: Boolean) {
        application.dataStore.edit { it[Keys.REGISTRATION_STUDENT_REMINDER_SEEN] = value }
    }

    /**
     * Removes every key at once, so each flow re-emits its default if its value was not already
     * the default.
     */
    suspend fun clear() {
        application.dataStore.edit { it.clear() }
    }

    /**
     * The string names are the keys stored on disk, so renaming one makes values already saved
     * under the old name unreadable.
     */
    private object Keys {
        val IS_PARENT = booleanPreferencesKey("is_parent")
        val IS_LEADER = booleanPreferencesKey("is_leader")
        val IS_SEMINARY_SETUP = booleanPreferencesKey("is_seminary_setup")
        val ALLOW_BYPASS = booleanPreferencesKey("allow_bypass")
        val HAS_SEEN_GRADUATION = booleanPreferencesKey("has_seen_graduation")
        val REGISTRATION_STUDENT_REMINDER_SEEN = booleanPreferencesKey("registration_student_reminder_seen")
        val ACTIVE_STUDENT_ID = longPreferencesKey("active_student_id")
    }
}
