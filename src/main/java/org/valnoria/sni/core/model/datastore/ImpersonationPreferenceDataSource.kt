/*
 * Stores impersonation state in a Preferences DataStore file named "impersonation": an
 * impersonated user string, plus a token (name, value, expiration), an enabled flag and an
 * auth-preferred flag for each of the teacher, seminary and institute apps. Each writer is one
 * DataStore.edit block, which is applied as a single atomic update. Every reader is a flow mapped
 * from the same data stream, so any edit re-evaluates all the flows, and distinctUntilChanged
 * drops emissions whose mapped value did not change. Clearing writes blank, zero and false values
 * rather than removing keys, and the token flows read a blank name or value back as null.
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
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.AuthToken
import org.valnoria.sni.core.impersonation.TokenPreferenceContainer

@Singleton
class ImpersonationPreferenceDataSource @Inject constructor(
    private val application: Application
) : TokenPreferenceContainer {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "impersonation",
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = {
                emptyPreferences()
            }
        )
    )

    /**
     * The extension property's getter compiles to a JVM method getDataStore(Context) in this
     * class, so this function is renamed on the JVM to avoid a clashing signature.
     */
    @JvmName("dataStoreOf")
    private fun getDataStore(context: Context) = context.dataStore

    /**
     * The strings are the keys stored on disk, so renaming one leaves any value already saved
     * under the old name unread.
     */
    internal object Keys {
        val IMPERSONATE_AUTH_TOKEN_USER = stringPreferencesKey("impersonateAuthTokenUser")

        val IMPERSONATE_TEACHER_TOKEN_NAME = stringPreferencesKey("impersonateTeacherTokenName")
        val IMPERSONATE_TEACHER_TOKEN_VALUE = stringPreferencesKey("impersonateTeacherTokenValue")
        val IMPERSONATE_TEACHER_TOKEN_EXPIRATION = longPreferencesKey("impersonateTeacherTokenExpiration")
        val IMPERSONATE_TEACHER_AUTH_PREFERRED = booleanPreferencesKey("impersonateTeacherAuthPreferred")
        val IMPERSONATE_TEACHER_ENABLED = booleanPreferencesKey("impersonateTeacherEnabled")

        val IMPERSONATE_SEMINARY_TOKEN_NAME = stringPreferencesKey("impersonateSeminaryTokenName")
        val IMPERSONATE_SEMINARY_TOKEN_VALUE = stringPreferencesKey("impersonateSeminaryTokenValue")
        val IMPERSONATE_SEMINARY_TOKEN_EXPIRATION = longPreferencesKey("impersonateSeminaryTokenExpiration")
        val IMPERSONATE_SEMINARY_AUTH_PREFERRED = booleanPreferencesKey("impersonateSeminaryAuthPreferred")
        val IMPERSONATE_SEMINARY_ENABLED = booleanPreferencesKey("impersonateSeminaryEnabled")

        val IMPERSONATE_INSTITUTE_TOKEN_NAME = stringPreferencesKey("impersonateInstituteTokenName")
        val IMPERSONATE_INSTITUTE_TOKEN_VALUE = stringPreferencesKey("impersonateInstituteTokenValue")
        val IMPERSONATE_INSTITUTE_TOKEN_EXPIRATION = longPreferencesKey("impersonateInstituteTokenExpiration")
        val IMPERSONATE_INSTITUTE_AUTH_PREFERRED = booleanPreferencesKey("impersonateInstituteAuthPreferred")
        val IMPERSONATE_INSTITUTE_ENABLED = booleanPreferencesKey("impersonateInstituteEnabled")
    }

    /**
     * Emits null while the key is absent, including after setImpersonateUser(null) removes it.
     */
    val impersonateUserFlow: Flow<String?> = getDataStore(application).data.map { preferences ->
        preferences[Keys.IMPERSONATE_AUTH_TOKEN_USER]
    }.distinctUntilChanged()

    /**
     * An absent key reads as false, so before anything is saved every app reports disabled; the
     * seminary and institute flows below follow the same rule.
     */
    private val teacherAppEnabledFlow: Flow<Boolean> = getDataStore(application).data.map { preferences ->
        preferences[Keys.IMPERSONATE_TEACHER_ENABLED] ?: false
    }.distinctUntilChanged()

    private val seminaryAppEnabledFlow: Flow<Boolean> = getDataStore(application).data.map { preferences ->
        preferences[Keys.IMPERSONATE_SEMINARY_ENABLED] ?: false
    }.distinctUntilChanged()

    private val instituteAppEnabledFlow: Flow<Boolean> = getDataStore(application).data.map { preferences ->
        preferences[Keys.IMPERSONATE_INSTITUTE_ENABLED] ?: false
    }.distinctUntilChanged()

    /**
     * Null removes the key rather than storing an empty string, so readers see null again.
     */
    suspend fun setImpersonateUser(value: String?) {
        getDataStore(application).edit { preferences ->
            if (value == null) {
                preferences.remove(Keys.IMPERSONATE_AUTH_TOKEN_USER)
            } else {
                preferences[Keys.IMPERSONATE_AUTH_TOKEN_USER] = value
            }
        }
    }

    /**
     * Blanks every teacher field in one edit. It also resets the auth-preferred flag, so
     * getPreferredApplicationFlow stops returning TEACHER, and getTeacherTokenFlow emits null
     * because the name is now blank.
     */
    override suspend fun clearTeacherToken() {
        getDataStore(application).edit { preferences ->
            preferences[Keys.IMPERSONATE_TEACHER_TOKEN_NAME] = ""
            preferences[Keys.IMPERSONATE_TEACHER_TOKEN_VALUE] = ""
            preferences[Keys.IMPERSONATE_TEACHER_TOKEN_EXPIRATION] = 0L
            preferences[Keys.IMPERSONATE_TEACHER_AUTH_PREFERRED] = false
            preferences[Keys.IMPERSONATE_TEACHER_ENABLED] = false
        }
    }

    /**
     * Overwrites name, value and expiration together and sets the enabled flag, leaving the
     * auth-preferred flag unchanged. A token with a blank key or value is still written, but
     * getTeacherTokenFlow reads it back as null.
     */
    override suspend fun saveTeacherToken(dtoAuthResult: AuthToken) {
        getDataStore(application).edit { preferences ->
            preferences[Keys.IMPERSONATE_TEACHER_TOKEN_NAME] = dtoAuthResult?.key ?: ""
            preferences[Keys.IMPERSONATE_TEACHER_TOKEN_VALUE] = dtoAuthResult?.value ?: ""
            preferences[Keys.IMPERSONATE_TEACHER_TOKEN_EXPIRATION] = dtoAuthResult?.expiration ?: 0L
            preferences[Keys.IMPERSONATE_TEACHER_ENABLED] = dtoAuthResult != null
        }
    }

    /**
     * Builds a token only when all three keys are present and both name and value are non-blank.
     * Expiration is not range-checked, so name "a", value "b" and expiration 0 yields
     * AuthToken("a", "b", 0).
     */
    override fun getTeacherTokenFlow(): Flow<AuthToken?> {
        return getDataStore(application).data.map { preferences ->
            val name = preferences[Keys.IMPERSONATE_TEACHER_TOKEN_NAME]
            val value = preferences[Keys.IMPERSONATE_TEACHER_TOKEN_VALUE]
            val expiration = preferences[Keys.IMPERSONATE_TEACHER_TOKEN_EXPIRATION]
            if (name.isNullOrBlank() || value.isNullOrBlank() || expiration == null) null else AuthToken(name, value, expiration)
        }.distinctUntilChanged()
    }

    override fun isTeacherEnabledFlow(): Flow<Boolean> = teacherAppEnabledFlow

    /**
     * Same steps as clearTeacherToken on the seminary keys; afterwards getPreferredApplicationFlow
     * no longer returns SEMINARY.
     */
    override suspend fun clearSeminaryToken() {
        getDataStore(application).edit { preferences ->
            preferences[Keys.IMPERSONATE_SEMINARY_TOKEN_NAME] = ""
            preferences[Keys.IMPERSONATE_SEMINARY_TOKEN_VALUE] = ""
            preferences[Keys.IMPERSONATE_SEMINARY_TOKEN_EXPIRATION] = 0L
            preferences[Keys.IMPERSONATE_SEMINARY_AUTH_PREFERRED] = false
            preferences[Keys.IMPERSONATE_SEMINARY_ENABLED] = false
        }
    }

    /**
     * As with the teacher token, the seminary auth-preferred flag is left as it was.
     */
    override suspend fun saveSeminaryToken(dtoAuthResult: AuthToken) {
        getDataStore(application).edit { preferences ->
            preferences[Keys.IMPERSONATE_SEMINARY_TOKEN_NAME] = dtoAuthResult?.key ?: ""
            preferences[Keys.IMPERSONATE_SEMINARY_TOKEN_VALUE] = dtoAuthResult?.value ?: ""
            preferences[Keys.IMPERSONATE_SEMINARY_TOKEN_EXPIRATION] = dtoAuthResult?.expiration ?: 0L
            preferences[Keys.IMPERSONATE_SEMINARY_ENABLED] = dtoAuthResult != null
        }
    }

    /**
     * Same null rules as getTeacherTokenFlow, so a cleared or blank-keyed seminary token reads as
     * null.
     */
    override fun getSeminaryTokenFlow(): Flow<AuthToken?> {
        return getDataStore(application).data.map { preferences ->
            val name = preferences[Keys.IMPERSONATE_SEMINARY_TOKEN_NAME]
            val value = preferences[Keys.IMPERSONATE_SEMINARY_TOKEN_VALUE]
            val expiration = preferences[Keys.IMPERSONATE_SEMINARY_TOKEN_EXPIRATION]
            if (name.isNullOrBlank() || value.isNullOrBlank() || expiration == null) null else AuthToken(name, value, expiration)
        }.distinctUntilChanged()
    }

    override fun isSeminaryEnabledFlow(): Flow<Boolean> = seminaryAppEnabledFlow

    /**
     * Writes only the institute preference flag. getPreferredApplicationFlow reports INSTITUTE
     * only while neither the teacher flag nor the seminary flag is true.
     */
    suspend fun setInstituteAuthPreferred(value: Boolean) {
        getDataStore(application).edit { preferences ->
            preferences[Keys.IMPERSONATE_INSTITUTE_AUTH_PREFERRED] = value
        }
    }

    /**
     * Also resets the flag written by setInstituteAuthPreferred, so the institute app stays
     * unpreferred until that setter runs again.
     */
    override suspend fun clearInstituteToken() {
        getDataStore(application).edit { preferences ->
            preferences[Keys.IMPERSONATE_INSTITUTE_TOKEN_NAME] = ""
            preferences[Keys.IMPERSONATE_INSTITUTE_TOKEN_VALUE] = ""
            preferences[Keys.IMPERSONATE_INSTITUTE_TOKEN_EXPIRATION] = 0L
            preferences[Keys.IMPERSONATE_INSTITUTE_AUTH_PREFERRED] = false
            preferences[Keys.IMPERSONATE_INSTITUTE_ENABLED] = false
        }
    }

    /**
     * Leaves the preference flag alone, so making INSTITUTE preferred takes a separate
     * setInstituteAuthPreferred call. Either call order gives the same result because the two
     * edits touch different keys.
     */
    override suspend fun saveInstituteToken(dtoAuthResult: AuthToken) {
        getDataStore(application).edit { preferences ->
            preferences[Keys.IMPERSONATE_INSTITUTE_TOKEN_NAME] = dtoAuthResult?.key ?: ""
            preferences[Keys.IMPERSONATE_INSTITUTE_TOKEN_VALUE] = dtoAuthResult?.value ?: ""
            preferences[Keys.IMPERSONATE_INSTITUTE_TOKEN_EXPIRATION] = dtoAuthResult?.expiration ?: 0L
            preferences[Keys.IMPERSONATE_INSTITUTE_ENABLED] = dtoAuthResult != null
        }
    }

    /**
     * Reads only the token keys, so the enabled flag can be true while this flow emits null, for
     * example after saving a token with a blank value.
     */
    override fun getInstituteTokenFlow(): Flow<AuthToken?> {
        return getDataStore(application).data.map { preferences ->
            val name = preferences[Keys.IMPERSONATE_INSTITUTE_TOKEN_NAME]
            val value = preferences[Keys.IMPERSONATE_INSTITUTE_TOKEN_VALUE]
            val expiration = preferences[Keys.IMPERSONATE_INSTITUTE_TOKEN_EXPIRATION]
            if (name.isNullOrBlank() || value.isNullOrBlank() || expiration == null) null else AuthToken(name, value, expiration)
        }.distinctUntilChanged()
    }

    override fun isInstituteEnabledFlow(): Flow<Boolean> = instituteAppEnabledFlow

    // The application whose auth-preferred flag is set, if any
    override fun getPreferredApplicationFlow(): Flow<SIApp?> {
        return getDataStore(application).data.map { preferences ->
            when {
                // The flags are checked in order, so when several are true the first one wins:
                // teacher and institute both true gives TEACHER, and seminary and institute both
                // true gives SEMINARY.
                preferences[Keys.IMPERSONATE_TEACHER_AUTH_PREFERRED] == true -> SIApp.TEACHER
                preferences[Keys.IMPERSONATE_SEMINARY_AUTH_PREFERRED] == true -> SIApp.SEMINARY
                preferences[Keys.IMPERSONATE_INSTITUTE_AUTH_PREFERRED] == true -> SIApp.INSTITUTE
                else -> null
            }
        }.distinctUntilChanged()
    }
}
