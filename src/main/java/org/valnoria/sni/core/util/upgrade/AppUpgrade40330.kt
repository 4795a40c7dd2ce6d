/*
 * Performs the 40330 upgrade cleanup by removing relocated entries from the default preferences,
 * deleting the remote config, oauth, OauthConfig and org.valnoria.pin preference stores, and
 * signing the user out. migrateTo40330 runs these steps in a fixed order on the calling thread,
 * and the sign-out finishes before the oauth stores are removed.
 */
package org.valnoria.sni.core.util.upgrade

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.valnoria.sni.core.datasource.DataStateManager
import timber.log.Timber

/**
 * Do the following when upgrading to 40330:
 * - Clean up the old preferences that were relocated
 * - Sign out current user
 */
class AppUpgrade40330(
    private val application: Application,
    private val dataStateManager: DataStateManager,
) : AppUpgrade {

    /**
     * Resolved once when the object is built, so the application must already be usable as a
     * Context at construction time.
     */
    private val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(application)

    fun migrateTo40330() {
        Timber.d("Begin Migrate Initial to 40330")

        migrateDefaultPrefs()
        migrateRemoteConfigPrefs()
        migrateForgeRockOauthPrefs()
        migratePinPrefs()

        Timber.d("Finished migrating initial to 40330")
    }

    private fun migrateDefaultPrefs() {
        defaultPrefs.edit {
            remove("pref_fingerprint_authentication")
            remove("pref_change_passcode")
            remove("pref_change_pin")
            remove("pref_add_pin")
            remove("pref_remove_pin")
            remove("account_sign_out")
            remove("remote_config_lane")
        }
    }

    private fun migrateRemoteConfigPrefs() {
        // The 40200 step removed only one key from this store; here the whole store is deleted, or
        // emptied with clear() below API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            application.deleteSharedPreferences("${application.packageName}.remote_config")
        } else {
            val remoteConfigPrefs = application.getSharedPreferences("${application.packageName}.remote_config", Context.MODE_PRIVATE)
            remoteConfigPrefs.edit().clear().apply()
        }
    }

    private fun migrateForgeRockOauthPrefs() {
        // runBlocking holds the calling thread until the logout job is joined, so the sign-out
        // completes before its oauth stores are deleted.
        runBlocking {
            // Sign out
            dataStateManager.logout().join()
        }
        if (Build.VERSION.SDK_INT >= 24) {
            application.deleteSharedPreferences("oauth")
            application.deleteSharedPreferences("OauthConfig")
        } else {
            val oauthPrefs = application.getSharedPreferences("oauth", Context.MODE_PRIVATE)
            oauthPrefs.edit().clear().apply()

            val oauthConfigPrefs = application.getSharedPreferences("OauthConfig", Context.MODE_PRIVATE)
            oauthConfigPrefs.edit().clear().apply()
        }
    }

    private fun migratePinPrefs() {
        if (Build.VERSION.SDK_INT >= 24) {
            application.deleteSharedPreferences("org.valnoria.pin")
        } else {
            val pinPrefs = application.getSharedPreferences("org.valnoria.pin", Context.MODE_PRIVATE)
            // Clears contents only, and the empty "org.valnoria.pin" file remains.
            pinPrefs.edit { clear() }
        }
    }
}
