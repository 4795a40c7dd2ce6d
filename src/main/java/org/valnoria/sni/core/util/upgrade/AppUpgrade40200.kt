/*
 * Performs a one-time migration of local state for the 40200 upgrade by deleting the seminary
 * database and reshaping several SharedPreferences stores. isUpgradeTo40200 detects legacy state
 * by probing the default preferences for a fixed set of old keys. migrateInitialTo40200 does not
 * check that itself; it runs the private steps in a fixed order. The auth-token and impersonate
 * steps read every old value into locals, remove the old keys from the default preferences, and
 * write the values under new camelCase keys in separate package-named preference files. The
 * remaining steps only delete, clear or rename.
 */
package org.valnoria.sni.core.util.upgrade

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import java.io.File
import org.dbtools.android.room.util.DatabaseUtil
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import timber.log.Timber

/**
 * Do the following when upgrading to 40200:
 * - Clean up the old preferences
 * - Clean up the old seminary database
 */
class AppUpgrade40200(
    private val application: Application,
    private val seminaryDatabaseWrapper: SeminaryDatabaseWrapper,
) : AppUpgrade {

    /**
     * Returns true when any one of twelve legacy keys is present, so a single leftover key is
     * enough; presence is tested with contains, so a key stored with a default-looking value such
     * as 0 or an empty string still counts.
     */
    fun isUpgradeTo40200(): Boolean {
        val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(application)
        return defaultPrefs.contains("PREF_SHOW_WELCOME_SCREEN") ||
            defaultPrefs.contains("PREF_CURRENT_APP") ||
            defaultPrefs.contains("PREF_START_DRAWER_OPENED") ||
            defaultPrefs.contains("PREF_VERSION") ||
            defaultPrefs.contains("PREF_SELECTED_PROGRAM") ||
            defaultPrefs.contains("PREF_SELECTED_EVENT") ||
            defaultPrefs.contains("PREF_BACKGROUND_TIMESTAMP") ||
            defaultPrefs.contains("PREF_NAVIGATION_ID") ||
            defaultPrefs.contains("PREF_NAVIGATION_LEVEL") ||
            defaultPrefs.contains("PREF_NAVIGATION_SEMINARY") ||
            defaultPrefs.contains("PREF_NAVIGATION_DISPLAY") ||
            defaultPrefs.contains("WORK_SCHEDULER_VERSION")
    }

    /**
     * Runs the steps in sequence on the calling thread, closing and deleting the database before
     * any preference work. Each edit block from core-ktx writes to disk asynchronously but updates
     * the in-memory values at once, so later steps that read the default preferences already see
     * earlier removals.
     */
    fun migrateInitialTo40200() {
        Timber.d("Begin Migrate Initial to 40200")

        migrateInitialTo40200SeminaryDatabase()
        migrateInitialTo40200AuthConfigPrefs()
        migrateInitialTo40200RemoteConfigPrefs()
        migrateInitialTo40200AuthTokenPrefs()
        migrateInitialTo40200ImpersonatePrefs()
        migrateInitialTo40200DefaultPrefs()

        Timber.d("Finished migrating initial to 40200")
    }

    /**
     * Discards the whole AuthConfig store. deleteSharedPreferences exists only from API 24; older
     * devices empty the store with clear() instead, which leaves an empty file behind.
     */
    private fun migrateInitialTo40200AuthConfigPrefs() {
        if (Build.VERSION.SDK_INT >= 24) {
            application.deleteSharedPreferences("AuthConfig")
        } else {
            val authConfigPrefs = application.getSharedPreferences("AuthConfig", Context.MODE_PRIVATE)
            authConfigPrefs.edit().clear().apply()
        }
    }

    private fun migrateInitialTo40200RemoteConfigPrefs() {
        // Removes only config_pref_version from the package-scoped remote_config store; all other
        // entries there are kept.
        val remoteConfigPrefs = application.getSharedPreferences("${application.packageName}.remote_config", Context.MODE_PRIVATE)
        remoteConfigPrefs.edit {
            remove("config_pref_version")
        }
    }

    private fun migrateInitialTo40200AuthTokenPrefs() {
        val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(application)

        // Every old value is read into a local before the removal below, because reading after the
        // edit would return only the defaults; a missing key yields its default (empty string, 0
        // or false).
        val teacherAtn = defaultPrefs.getString("PREF_TEACHER_ATN", "")
        val teacherAtv = defaultPrefs.getString("PREF_TEACHER_ATV", "")
        val teacherExpiration = defaultPrefs.getLong("PREF_TEACHER_EXPIRATION", 0)
        val teacherAuthEnabled = defaultPrefs.getBoolean("PREF_TEACHER_AUTH_ENABLED", false)
        val seminaryAtn = defaultPrefs.getString("PREF_SEMINARY_ATN", "")
        val seminaryAtv = defaultPrefs.getString("PREF_SEMINARY_ATV", "")
        val seminaryExpiration = defaultPrefs.getLong("PREF_SEMINARY_EXPIRATION", 0)
        val seminaryAuthEnabled = defaultPrefs.getBoolean("PREF_SEMINARY_AUTH_ENABLED", false)
        val instituteAtn = defaultPrefs.getString("PREF_INSTITUTE_ATN", "")
        val instituteAtv = defaultPrefs.getString("PREF_INSTITUTE_ATV", "")
        val instituteExpiration = defaultPrefs.getLong("PREF_INSTITUTE_EXPIRATION", 0)
        val instituteAuthEnabled = defaultPrefs.getBoolean("PREF_INSTITUTE_AUTH_ENABLED", false)
        val instituteAuthPreferred = defaultPrefs.getBoolean("PREF_INSTITUTE_AUTH_PREFERRED", false)

        defaultPrefs.edit {
            remove("PREF_TEACHER_ATN")
            remove("PREF_TEACHER_ATV")
            remove("PREF_TEACHER_EXPIRATION")
            remove("PREF_TEACHER_AUTH_ENABLED")
            remove("PREF_SEMINARY_ATN")
            remove("PREF_SEMINARY_ATV")
            remove("PREF_SEMINARY_EXPIRATION")
            remove("PREF_SEMINARY_AUTH_ENABLED")
            remove("PREF_INSTITUTE_ATN")
            remove("PREF_INSTITUTE_ATV")
            remove("PREF_INSTITUTE_EXPIRATION")
            remove("PREF_INSTITUTE_AUTH_ENABLED")
            remove("PREF_INSTITUTE_AUTH_PREFERRED")
        }

        val authTokenPrefs = application.getSharedPreferences("${application.packageName}.AuthTokenPrefs", Context.MODE_PRIVATE)

        // All thirteen values are written unconditionally, so afterwards the new store holds every
        // key even when the old one was absent, e.g. a device with no teacher login gets
        // teacherAtn = "", teacherExpiration = 0 and teacherAuthEnabled = false.
        authTokenPrefs.edit {
            putString("teacherAtn", teacherAtn)
            putString("teacherAtv", teacherAtv)
            putLong("teacherExpiration", teacherExpiration)
            putBoolean("teacherAuthEnabled", teacherAuthEnabled)
            putString("seminaryAtn", seminaryAtn)
            putString("seminaryAtv", seminaryAtv)
            putLong("seminaryExpiration", seminaryExpiration)
            putBoolean("seminaryAuthEnabled", seminaryAuthEnabled)
            putString("instituteAtn", instituteAtn)
            putString("instituteAtv", instituteAtv)
            putLong("instituteExpiration", instituteExpiration)
            putBoolean("instituteAuthEnabled", instituteAuthEnabled)
            putBoolean("instituteAuthPreferred", instituteAuthPreferred)
        }
    }

    private fun migrateInitialTo40200ImpersonatePrefs() {
        val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(application)
        // These are the sixteen legacy keys removed below; the reads that follow use the same
        // names, so the list and the reads must change together.
        val keys = listOf(
            "IMPERSONATE_AUTH_TOKEN_USER",
            "IMPERSONATE_TEACHER_TOKEN_NAME",
            "IMPERSONATE_TEACHER_TOKEN_VALUE",
            "IMPERSONATE_TEACHER_TOKEN_EXPIRATION",
            "IMPERSONATE_TEACHER_AUTH_PREFERRED",
            "IMPERSONATE_TEACHER_ENABLED",
            "IMPERSONATE_SEMINARY_TOKEN_NAME",
            "IMPERSONATE_SEMINARY_TOKEN_VALUE",
            "IMPERSONATE_SEMINARY_TOKEN_EXPIRATION",
            "IMPERSONATE_SEMINARY_AUTH_PREFERRED",
            "IMPERSONATE_SEMINARY_ENABLED",
            "IMPERSONATE_INSTITUTE_TOKEN_NAME",
            "IMPERSONATE_INSTITUTE_TOKEN_VALUE",
            "IMPERSONATE_INSTITUTE_TOKEN_EXPIRATION",
            "IMPERSONATE_INSTITUTE_AUTH_PREFERRED",
            "IMPERSONATE_INSTITUTE_ENABLED",
        )

        val authTokenUser = defaultPrefs.getString("IMPERSONATE_AUTH_TOKEN_USER", "")
        val impersonateTeacherTokenName = defaultPrefs.getString("IMPERSONATE_TEACHER_TOKEN_NAME", "")
        val impersonateTeacherTokenValue = defaultPrefs.getString("IMPERSONATE_TEACHER_TOKEN_VALUE", "")
        val impersonateTeacherTokenExpiration = defaultPrefs.getLong("IMPERSONATE_TEACHER_TOKEN_EXPIRATION", 0)
        val impersonateTeacherAuthPreferred = defaultPrefs.getBoolean("IMPERSONATE_TEACHER_AUTH_PREFERRED", false)
        val impersonateTeacherEnabled = defaultPrefs.getBoolean("IMPERSONATE_TEACHER_ENABLED", false)
        val impersonateSeminaryTokenName = defaultPrefs.getString("IMPERSONATE_SEMINARY_TOKEN_NAME", "")
        val impersonateSeminaryTokenValue = defaultPrefs.getString("IMPERSONATE_SEMINARY_TOKEN_VALUE", "")
        val impersonateSeminaryTokenExpiration = defaultPrefs.getLong("IMPERSONATE_SEMINARY_TOKEN_EXPIRATION", 0)
        val impersonateSeminaryAuthPreferred = defaultPrefs.getBoolean("IMPERSONATE_SEMINARY_AUTH_PREFERRED", false)
        val impersonateSeminaryEnabled = defaultPrefs.getBoolean("IMPERSONATE_SEMINARY_ENABLED", false)
        val impersonateInstituteTokenName = defaultPrefs.getString("IMPERSONATE_INSTITUTE_TOKEN_NAME", "")
        val impersonateInstituteTokenValue = defaultPrefs.getString("IMPERSONATE_INSTITUTE_TOKEN_VALUE", "")
        val impersonateInstituteTokenExpiration = defaultPrefs.getLong("IMPERSONATE_INSTITUTE_TOKEN_EXPIRATION", 0)
        val impersonateInstituteAuthPreferred = defaultPrefs.getBoolean("IMPERSONATE_INSTITUTE_AUTH_PREFERRED", false)
        val impersonateInstituteEnabled = defaultPrefs.getBoolean("IMPERSONATE_INSTITUTE_ENABLED", false)

        // The old keys are removed whether or not anything is transferred, so when no impersonate
        // account is enabled the stored values are simply discarded.
        defaultPrefs.edit {
            keys.forEach { remove(it) }
        }

        // Only transfer the impersonate prefs if we have at least 1 impersonate account
        if (impersonateInstituteEnabled || impersonateSeminaryEnabled || impersonateTeacherEnabled) {
            // If, say, only IMPERSONATE_SEMINARY_ENABLED was true, all sixteen values are still
            // copied, including the teacher and institute ones holding their defaults.
            val impersonatePrefs = application.getSharedPreferences("${application.packageName}.ImpersonatePrefs", Context.MODE_PRIVATE)

            impersonatePrefs.edit {
                putString("impersonateAuthTokenUser", authTokenUser)
                putString("impersonateTeacherTokenName", impersonateTeacherTokenName)
                putString("impersonateTeacherTokenValue", impersonateTeacherTokenValue)
                putLong("impersonateTeacherTokenExpiration", impersonateTeacherTokenExpiration)
                putBoolean("impersonateTeacherAuthPreferred", impersonateTeacherAuthPreferred)
                putBoolean("impersonateTeacherEnabled", impersonateTeacherEnabled)
                putString("impersonateSeminaryTokenName", impersonateSeminaryTokenName)
                putString("impersonateSeminaryTokenValue", impersonateSeminaryTokenValue)
                putLong("impersonateSeminaryTokenExpiration", impersonateSeminaryTokenExpiration)
                putBoolean("impersonateSeminaryAuthPreferred", impersonateSeminaryAuthPreferred)
                putBoolean("impersonateSeminaryEnabled", impersonateSeminaryEnabled)
                putString("impersonateInstituteTokenName", impersonateInstituteTokenName)
                putString("impersonateInstituteTokenValue", impersonateInstituteTokenValue)
                putLong("impersonateInstituteTokenExpiration", impersonateInstituteTokenExpiration)
                putBoolean("impersonateInstituteAuthPreferred", impersonateInstituteAuthPreferred)
                putBoolean("impersonateInstituteEnabled", impersonateInstituteEnabled)
            }
        }
    }

    private fun migrateInitialTo40200DefaultPrefs() {
        val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(application)

        // These five keys are dropped without being carried over; PREF_VERSION is also one of the
        // keys isUpgradeTo40200 probes.
        defaultPrefs.edit {
            remove("PREF_DEVELOPER_MODE")
            remove("dev_ignore_maintenance_mode")
            remove("PREF_VERSION")
            remove("PREF_BYPASS_PIN")
            remove("dev_http_log_level")
        }

        // Each call passes the old key, the new camelCase key and a default of the type named by
        // the helper, e.g. PREF_SELECTED_PROGRAM goes through renameLongKey with 0 and
        // WORK_SCHEDULER_VERSION through renameIntKey with 0.
        defaultPrefs.renameStringKey("PREF_CURRENT_APP", "currentApp", "UNKNOWN")
        defaultPrefs.renameBoolKey("PREF_START_DRAWER_OPENED", "startDrawerOpened", true)
        defaultPrefs.renameLongKey("PREF_SELECTED_PROGRAM", "selectedProgram", 0)
        defaultPrefs.renameLongKey("PREF_SELECTED_EVENT", "selectedEvent", 0)
        defaultPrefs.renameBoolKey("PREF_SHOW_WELCOME_SCREEN", "showWelcomeScreen", true)
        defaultPrefs.renameLongKey("PREF_BACKGROUND_TIMESTAMP", "backgroundTimestamp", 0)
        defaultPrefs.renameStringKey("PREF_NAVIGATION_ID", "navigationId", "0")
        defaultPrefs.renameStringKey("PREF_NAVIGATION_LEVEL", "navigationLevel", "root")
        defaultPrefs.renameBoolKey("PREF_NAVIGATION_SEMINARY", "navigationSeminary", false)
        defaultPrefs.renameStringKey("PREF_NAVIGATION_DISPLAY", "navigationDisplay", "")
        defaultPrefs.renameIntKey("WORK_SCHEDULER_VERSION", "workSchedulerVersion", 0)
    }

    private fun migrateInitialTo40200SeminaryDatabase() {
        // Closes the seminary database through its wrapper before its files are deleted.
        seminaryDatabaseWrapper.closeDatabase(false)
        // getDatabasePath with any name resolves to a file inside the app's database directory;
        // only the parent directory is used, so no database called dummy needs to exist.
        val deleteDatabasePath = application.getDatabasePath("dummy").parentFile
        val dbFile = File(deleteDatabasePath, "seminary")
        // Hands the seminary file in that directory to DatabaseUtil.deleteDatabaseFiles.
        DatabaseUtil.deleteDatabaseFiles(dbFile)
    }
}
