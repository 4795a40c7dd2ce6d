/*
 * Persists three authentication token slots (teacher, seminary, institute) in one Preferences
 * DataStore file and exposes them as flows. Each slot has its own name, value, expiration,
 * preferred and enabled keys. Save methods write all of a slot's keys and set enabled to true,
 * while clear methods overwrite them with empty, zero or false values instead of removing them.
 * Every flow maps the same DataStore data stream, so a write to any slot reaches all of them, and
 * distinctUntilChanged stops a write to one slot from re-emitting unchanged values for the others.
 */
package org.valnoria.sni.core.model.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.AuthToken
import org.valnoria.sni.core.impersonation.TokenPreferenceContainer
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthTokenPreferenceDataSource @Inject constructor(
    private val application: Application
) : TokenPreferenceContainer {

    /**
     * The delegate lazily creates one DataStore for the "authtoken" file. DataStore allows only
     * one active instance per file in a process, so this delegate should stay on a single instance
     * of this class.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "authtoken",
        corruptionHandler = ReplaceFileCorruptionHandler {
            // If the file cannot be read, it is replaced with empty preferences. Every slot then
            // reads as disabled, so the token flows emit null and the preferred application falls
            // back to INSTITUTE.
            Timber.e(it, "AuthTokenPreferenceDataSource Corrupted... recreating...")
            emptyPreferences()
        })

    /**
     * Writes blank values inside a single edit transaction, so readers never see a half-cleared
     * slot. Setting enabled to false is what makes getTeacherTokenFlow emit null.
     */
    override suspend fun clearTeacherToken() {
        application.dataStore.edit { settings ->
            settings[Keys.PREF_TEACHER_AUTH_TOKEN_NAME] = ""
            settings[Keys.PREF_TEACHER_AUTH_TOKEN_VALUE] = ""
            settings[Keys.PREF_TEACHER_AUTH_TOKEN_EXPIRATION] = 0
            settings[Keys.PREF_TEACHER_AUTH_PREFERRED] = false
            settings[Keys.PREF_TEACHER_AUTH_ENABLED] = false
        }
    }

    /**
     * All five keys are written in one atomic edit, so observers see either the old token or the
     * new one, never a mix. A later save simply overwrites the previous one.
     */
    override suspend fun saveTeacherToken(dtoAuthResult: AuthToken) {
        application.dataStore.edit { settings ->
            settings[Keys.PREF_TEACHER_AUTH_TOKEN_NAME] = dtoAuthResult.key
            settings[Keys.PREF_TEACHER_AUTH_TOKEN_VALUE] = dtoAuthResult.value
            settings[Keys.PREF_TEACHER_AUTH_TOKEN_EXPIRATION] = dtoAuthResult.expiration
            settings[Keys.PREF_TEACHER_AUTH_PREFERRED] = dtoAuthResult.requestPreferredDefault
            settings[Keys.PREF_TEACHER_AUTH_ENABLED] = true
        }
    }

    /**
     * A missing key falls back to an empty string or 0, but the token is only returned when the
     * enabled flag is true. Cleared or never-saved slots therefore emit null rather than an empty
     * token.
     */
    override fun getTeacherTokenFlow(): Flow<AuthToken?> {
        return application.dataStore.data.map {
            val enabled = it[Keys.PREF_TEACHER_AUTH_ENABLED] ?: false
            val tokenName = it[Keys.PREF_TEACHER_AUTH_TOKEN_NAME] ?: ""
            val tokenValue = it[Keys.PREF_TEACHER_AUTH_TOKEN_VALUE] ?: ""
            val tokenExpiration = it[Keys.PREF_TEACHER_AUTH_TOKEN_EXPIRATION] ?: 0L
            // Only name, value and expiration are passed in, so the stored preferred flag is not
            // carried back on the returned token.
            if (enabled) AuthToken(tokenName, tokenValue, tokenExpiration) else null
        }.distinctUntilChanged()
    }

    /**
     * Built once and shared, so every caller of isTeacherEnabledFlow gets the same flow object. A
     * missing key counts as false.
     */
    private val teacherAppEnabledFlow: Flow<Boolean> =
        application.dataStore.data.map { settings -> settings[Keys.PREF_TEACHER_AUTH_ENABLED] ?: false }.distinctUntilChanged()
    override fun isTeacherEnabledFlow(): Flow<Boolean> = teacherAppEnabledFlow

    private val seminaryAppEnabledFlow: Flow<Boolean> =
        application.dataStore.data.map { settings -> settings[Keys.PREF_SEMINARY_AUTH_ENABLED] ?: false }.distinctUntilChanged()
    override fun isSeminaryEnabledFlow(): Flow<Boolean> = seminaryAppEnabledFlow

    /**
     * Same clearing scheme as the teacher slot, applied to the seminary keys.
     */
    override suspend fun clearSeminaryToken() {
        application.dataStore.edit { settings ->
            settings[Keys.PREF_SEMINARY_AUTH_TOKEN_NAME] = ""
            settings[Keys.PREF_SEMINARY_AUTH_TOKEN_VALUE] = ""
            settings[Keys.PREF_SEMINARY_AUTH_TOKEN_EXPIRATION] = 0
            settings[Keys.PREF_SEMINARY_AUTH_PREFERRED] = false
            settings[Keys.PREF_SEMINARY_AUTH_ENABLED] = false
        }
    }

    /**
     * Same atomic save as saveTeacherToken, applied to the seminary keys.
     */
    override suspend fun saveSeminaryToken(dtoAuthResult: AuthToken) {
        application.dataStore.edit { settings ->
            settings[Keys.PREF_SEMINARY_AUTH_TOKEN_NAME] = dtoAuthResult.key
            settings[Keys.PREF_SEMINARY_AUTH_TOKEN_VALUE] = dtoAuthResult.value
            settings[Keys.PREF_SEMINARY_AUTH_TOKEN_EXPIRATION] = dtoAuthResult.expiration
            settings[Keys.PREF_SEMINARY_AUTH_PREFERRED] = dtoAuthResult.requestPreferredDefault
            settings[Keys.PREF_SEMINARY_AUTH_ENABLED] = true
        }
    }

    /**
     * Emits null unless the seminary enabled flag is true.
     */
    override fun getSeminaryTokenFlow(): Flow<AuthToken?> {
        return application.dataStore.data.map {
            val enabled = it[Keys.PREF_SEMINARY_AUTH_ENABLED] ?: false
            val tokenName = it[Keys.PREF_SEMINARY_AUTH_TOKEN_NAME] ?: ""
            val tokenValue = it[Keys.PREF_SEMINARY_AUTH_TOKEN_VALUE] ?: ""
            val tokenExpiration = it[Keys.PREF_SEMINARY_AUTH_TOKEN_EXPIRATION] ?: 0L
            if (enabled) AuthToken(tokenName, tokenValue, tokenExpiration) else null
        }.distinctUntilChanged()
    }

    /**
     * A missing institute enabled key reads as false, as it does for the other slots.
     */
    private val instituteAppEnabledFlow: Flow<Boolean> =
        application.dataStore.data.map { settings -> settings[Keys.PREF_INSTITUTE_AUTH_ENABLED] ?: false }.distinctUntilChanged()
    override fun isInstituteEnabledFlow(): Flow<Boolean> = instituteAppEnabledFlow

    /**
     * Same clearing scheme as the teacher slot, applied to the institute keys.
     */
    override suspend fun clearInstituteToken() {
        application.dataStore.edit { settings ->
            settings[Keys.PREF_INSTITUTE_AUTH_TOKEN_NAME] = ""
            settings[Keys.PREF_INSTITUTE_AUTH_TOKEN_VALUE] = ""
            settings[Keys.PREF_INSTITUTE_AUTH_TOKEN_EXPIRATION] = 0
            settings[Keys.PREF_INSTITUTE_AUTH_PREFERRED] = false
            settings[Keys.PREF_INSTITUTE_AUTH_ENABLED] = false
        }
    }

    /**
     * Same atomic save as saveTeacherToken, applied to the institute keys.
     */
    override suspend fun saveInstituteToken(dtoAuthResult: AuthToken) {
        application.dataStore.edit { settings ->
            settings[Keys.PREF_INSTITUTE_AUTH_TOKEN_NAME] = dtoAuthResult.key
            settings[Keys.PREF_INSTITUTE_AUTH_TOKEN_VALUE] = dtoAuthResult.value
            settings[Keys.PREF_INSTITUTE_AUTH_TOKEN_EXPIRATION] = dtoAuthResult.expiration
            settings[Keys.PREF_INSTITUTE_AUTH_PREFERRED] = dtoAuthResult.requestPreferredDefault
            settings[Keys.PREF_INSTITUTE_AUTH_ENABLED] = true
        }
    }

    /**
     * Emits null unless the institute enabled flag is true.
     */
    override fun getInstituteTokenFlow(): Flow<AuthToken?> {
        return application.dataStore.data.map {
            val enabled = it[Keys.PREF_INSTITUTE_AUTH_ENABLED] ?: false
            val tokenName = it[Keys.PREF_INSTITUTE_AUTH_TOKEN_NAME] ?: ""
            val tokenValue = it[Keys.PREF_INSTITUTE_AUTH_TOKEN_VALUE] ?: ""
            val tokenExpiration = it[Keys.PREF_INSTITUTE_AUTH_TOKEN_EXPIRATION] ?: 0L
            if (enabled) AuthToken(tokenName, tokenValue, tokenExpiration) else null
        }.distinctUntilChanged()
    }

    /**
     * Checks run in priority order, and the first match wins. For example, if both teacher and
     * seminary hold tokens, TEACHER is chosen, whatever the seminary preferred flag says.
     */
    override fun getPreferredApplicationFlow(): Flow<SIApp> {
        return application.dataStore.data.map {
            when {
                // TEACHER needs only a non-blank token value and enabled set to true; its
                // preferred flag is not consulted. A cleared slot holds "", which is blank and so
                // fails this check.
                it[Keys.PREF_TEACHER_AUTH_TOKEN_VALUE].isNullOrBlank().not() && it[Keys.PREF_TEACHER_AUTH_ENABLED] == true -> SIApp.TEACHER
                // SEMINARY additionally requires its preferred flag. A seminary token saved with
                // requestPreferredDefault false falls through to INSTITUTE.
                it[Keys.PREF_SEMINARY_AUTH_TOKEN_VALUE].isNullOrBlank().not() && it[Keys.PREF_SEMINARY_AUTH_PREFERRED] == true && it[Keys.PREF_SEMINARY_AUTH_ENABLED] == true -> SIApp.SEMINARY
                else -> SIApp.INSTITUTE
            }
        }.distinctUntilChanged()
    }

    /**
     * Removes every key rather than writing blanks. All reads then use their defaults: tokens are
     * null, enabled flags are false and the preferred application is INSTITUTE.
     */
    suspend fun reset() {
        application.dataStore.edit { settings ->
            settings.clear()
        }
    }

    /**
     * The string names are the on-disk keys, so renaming one orphans data that was already stored
     * under the old name.
     */
    internal object Keys {
        val PREF_TEACHER_AUTH_TOKEN_NAME = stringPreferencesKey("teacherAtn")
        val PREF_TEACHER_AUTH_TOKEN_VALUE = stringPreferencesKey("teacherAtv")
        val PREF_TEACHER_AUTH_TOKEN_EXPIRATION = longPreferencesKey("teacherExpiration")
        val PREF_TEACHER_AUTH_PREFERRED = booleanPreferencesKey("instituteAuthPreferred")
        val PREF_TEACHER_AUTH_ENABLED = booleanPreferencesKey("teacherAuthEnabled")

        val PREF_SEMINARY_AUTH_TOKEN_NAME = stringPreferencesKey("seminaryAtn")
        val PREF_SEMINARY_AUTH_TOKEN_VALUE = stringPreferencesKey("seminaryAtv")
        val PREF_SEMINARY_AUTH_TOKEN_EXPIRATION = longPreferencesKey("seminaryExpiration")
        val PREF_SEMINARY_AUTH_PREFERRED = booleanPreferencesKey("seminaryAuthPreferred")
        val PREF_SEMINARY_AUTH_ENABLED = booleanPreferencesKey("seminaryAuthEnabled")

        val PREF_INSTITUTE_AUTH_TOKEN_NAME = stringPreferencesKey("instituteAtn")
        val PREF_INSTITUTE_AUTH_TOKEN_VALUE = stringPreferencesKey("instituteAtv")
        val PREF_INSTITUTE_AUTH_TOKEN_EXPIRATION = longPreferencesKey("instituteExpiration")
        val PREF_INSTITUTE_AUTH_PREFERRED = booleanPreferencesKey("instituteAuthPreferred")
        val PREF_INSTITUTE_AUTH_ENABLED = booleanPreferencesKey("instituteAuthEnabled")
    }
}
