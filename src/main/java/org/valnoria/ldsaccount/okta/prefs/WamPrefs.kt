/*
 * Stores a username and password, each encrypted with EncryptUtil, in private preferences. The
 * getters decrypt on every read and fall back to blank, hasCredentials needs both values to be
 * non-blank, and reset clears the whole store.
 */
package org.valnoria.ldsaccount.okta.prefs

import android.content.Context
import androidx.core.content.edit
import org.valnoria.mobile.util.EncryptUtil

/**
 * Credentials kept by the older sign-in, read once to move the user to OAuth sign-in.
 */
@Deprecated("Remove when no longer supporting WAM -> Okta migrations")
class WamPrefs(context: Context, private val encryptUtil: EncryptUtil) {

    private val prefs = context.getSharedPreferences("WamPrefs", Context.MODE_PRIVATE)

    /**
     * A missing key, or a null result from decrypt, gives an empty string.
     */
    val username: String
        get() = encryptUtil.decrypt(prefs.getString(KEY_USERNAME, null)) ?: ""

    val password: String
        get() = encryptUtil.decrypt(prefs.getString(KEY_PASSWORD, null)) ?: ""

    fun hasCredentials(): Boolean = username.isNotBlank() && password.isNotBlank()

    fun saveCredentials(username: String, password: String) {
        prefs.edit {
            putString(KEY_USERNAME, encryptUtil.encrypt(username))
            putString(KEY_PASSWORD, encryptUtil.encrypt(password))
        }
    }

    fun reset() {
        prefs.edit { clear() }
    }

    private companion object {
        const val KEY_USERNAME = "username"
        const val KEY_PASSWORD = "password"
    }
}
