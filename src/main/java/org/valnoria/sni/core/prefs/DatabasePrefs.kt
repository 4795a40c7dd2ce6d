/*
 * Keeps a database password in a private SharedPreferences file, encrypted by EncryptUtil on write
 * and decrypted on read. Every password read and write holds DATABASE_PASSWORD_LOCK, a public lock
 * other code can also hold. reset wipes the whole file.
 */
package org.valnoria.sni.core.prefs

import android.app.Application
import android.content.Context.MODE_PRIVATE
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.mobile.commons.prefs.PrefsContainer
import org.valnoria.mobile.util.EncryptUtil

@Singleton
class DatabasePrefs @Inject constructor(
    application: Application,
    private val encryptUtil: EncryptUtil
) : PrefsContainer(DATABASE_PREFS_NAMESPACE) {

    private val dbPreferences =
        application.getSharedPreferences(DATABASE_PREFS_NAMESPACE, MODE_PRIVATE)


    var databasePassword: String
        get() = synchronized(DATABASE_PASSWORD_LOCK) {
            // A null result from decrypt falls back to an empty string, so callers never get null.
            encryptUtil.decrypt(dbPreferences.getString(PREF_DB_PASSWORD, "")) ?: ""
        }
        set(value) {
            synchronized(DATABASE_PASSWORD_LOCK) {
                // The androidx edit block applies asynchronously, so the disk write may finish
                // after the lock is released.
                dbPreferences.edit {
                    putString(PREF_DB_PASSWORD, encryptUtil.encrypt(value))
                }
            }
        }

    fun reset() {
        // commit writes synchronously and removes every key in this file, including the password.
        dbPreferences.edit().clear().commit()
    }

    companion object {
        private const val DATABASE_PREFS_NAMESPACE = "dbPrefs"
        private const val PREF_DB_PASSWORD = "PREF_DPD"

        val DATABASE_PASSWORD_LOCK = Any()
    }
}
