/*
 * Holds the app's common preferences as delegated properties over the "COMMON_NAMESPACE"
 * container, mostly through SharedPref plus two enum delegates that store their value by constant
 * name. Some state is derived rather than just read: currentSIApp consults the token manager and
 * caches the answer in the stored app value, showPin compares the stored background time with a
 * one-hour limit, and setMobileDevPrefs copies developer info into developerMode and the HTTP
 * logger's level. clearUserData clears the container but writes back four values read beforehand.
 */
package org.valnoria.sni.core.prefs

import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.Instant
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.dev.library.MobileDevUtil
import org.valnoria.mobile.commons.prefs.PrefsContainer
import org.valnoria.sni.BuildConfig
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.NetworkLane
import timber.log.Timber

/**
 * One instance per injection scope, so all callers share these delegates and the same
 * HttpLoggingInterceptor whose level setMobileDevPrefs changes.
 */
@Singleton
class Prefs @Inject constructor(
    private val application: Application,
    private val siAppTokenManager: SIAppTokenManager,
    private val httpLoggingInterceptor: HttpLoggingInterceptor,
    val preferences: SharedPreferences,
) : PrefsContainer("COMMON_NAMESPACE") {

    var allowBiometricForPin by SharedPref(default = true, PREF_ALLOW_BIOMETRIC_FOR_PIN)

    /**
     * Backing value for currentSIApp, kept private so reads go through that getter, which may
     * overwrite it. A missing or unrecognized stored name reads as SIApp.UNKNOWN.
     */
    private var currentApp by SIAppPref(PREF_CURRENT_APP, container = this, defaultValue = SIApp.UNKNOWN)
    var startDrawerOpened by SharedPref(default = true, PREF_START_DRAWER_OPENED)

    var selectedProgramId by SharedPref(default = 0L, PREF_SELECTED_PROGRAM)
    var selectedEventId by SharedPref(default = 0L, PREF_SELECTED_EVENT)

    var navigationId by SharedPref(default = NAVIGATION_ROOT_ID, PREF_NAVIGATION_ID)
    var navigationLevel by SharedPref(default = NAVIGATION_ROOT_LEVEL, PREF_NAVIGATION_LEVEL)
    var navigationSeminary by SharedPref(default = false, PREF_NAVIGATION_SEMINARY)
    var navigationDisplay by SharedPref(default = "", PREF_NAVIGATION_DISPLAY)

    var showWelcomeScreen by SharedPref(default = true, PREF_SHOW_WELCOME_SCREEN)

    /**
     * Epoch milliseconds; the default of 0 makes showPin return true until a real time is stored.
     */
    var backgroundTimestamp by SharedPref(DAWN_OF_TIME_LONG, PREF_BACKGROUND_TIMESTAMP)
    val ignoreMaintenanceMode by SharedPref(false, PREF_IGNORE_MAINTENANCE_MODE)
    var workSchedulerVersion by SharedPref(default = 0, PREF_WORK_SCHEDULER_VERSION)
    var lastInstalledVersionCode by SharedPref(default = 0, PREF_LAST_INSTALLED_VERSION_CODE)
    var developerMode by SharedPref(default = false, PREF_DEVELOPER_MODE)
    var bypassPin by SharedPref(default = false, PREF_BYPASS_PIN)
    /**
     * Stored under the fixed "networkLane" key rather than the property name, with its default
     * taken from the build configuration.
     */
    var networkLane by NetworkLanePref(PREF_NETWORK_LANE, container = this, defaultValue = DEFAULT_NETWORK_LANE)
    var initialRemoteConfigComplete by SharedPref(default = false, PREF_INITIAL_REMOTE_CONFIG_COMPLETE)

    var currentSIApp: SIApp
        get() {
            return try {
                // When startDrawerOpened is true, the token manager's default application wins and
                // is written into currentApp on every read; otherwise the last stored value is
                // returned as is. Any exception, including one from the token manager, falls back
                // to defaultApp and stores that too.
                if (startDrawerOpened) {
                    siAppTokenManager.getDefaultApplication()
                        .also { currentApp = it }
                } else {
                    currentApp
                }
            } catch (e: Exception) {
                defaultApp.also { currentApp = it }
            }
        }
        set(value) {
            currentApp = value
        }

    private val defaultApp: SIApp
        get() {
            // Picks the first enabled app in the order TEACHER, INSTITUTE, SEMINARY; if none is
            // enabled the result is INSTITUTE, so this getter never yields UNKNOWN.
            return when {
                siAppTokenManager.isAppEnabled(SIApp.TEACHER) -> SIApp.TEACHER
                siAppTokenManager.isAppEnabled(SIApp.INSTITUTE) -> SIApp.INSTITUTE
                siAppTokenManager.isAppEnabled(SIApp.SEMINARY) -> SIApp.SEMINARY
                else -> SIApp.INSTITUTE
            }
        }

    /**
     * True once more than one hour (3,600,000 ms) has passed since backgroundTimestamp. For
     * example, a timestamp 30 minutes old gives 1,800,000, which is not above the limit, so the
     * result is false; exactly one hour is also false because the comparison is strict.
     */
    fun showPin(): Boolean =
        System.currentTimeMillis() - backgroundTimestamp > TimeUnit.HOURS.toMillis(1)

    fun setMobileDevPrefs() {
        val devInfoDto = MobileDevUtil.requestDevInfo(application, "org.valnoria.sni", false)
        // Developer mode ends up on only when dev info was returned, its flag is enabled and it
        // has not expired; a null result turns it off.
        developerMode = devInfoDto?.let { dto ->
            val devModeEnabled = dto.devModeEnabled
            Timber.i("devMode: [$devModeEnabled]  expire: [${Instant.ofEpochMilli(dto.expireTs)}]")
            devModeEnabled && !dto.isExpired
        } ?: false
        // Unknown log level names fall back to NONE
        httpLoggingInterceptor.level = devInfoDto?.httpLogLevel?.name?.let {
            // A null dev info or a null log level also reaches NONE through the elvis below.
            try {
                HttpLoggingInterceptor.Level.valueOf(it)
            } catch (e: Exception) {
                null
            }
        } ?: HttpLoggingInterceptor.Level.NONE
    }

    fun clearUserData() {
        // Preserve some information
        val initialRemoteConfigComplete = initialRemoteConfigComplete
        val networkLane = networkLane
        val lastInstalledVersionCode = lastInstalledVersionCode
        val workSchedulerVersion = workSchedulerVersion

        // Order matters here: the four values are read into locals before clear() and written back
        // through their delegates after it. Any new setting that must survive a user-data clear
        // has to be added to both the save group and the restore group.
        clear()

        // Restore preserved preferences
        this.initialRemoteConfigComplete = initialRemoteConfigComplete
        this.networkLane = networkLane
        this.lastInstalledVersionCode = lastInstalledVersionCode
        this.workSchedulerVersion = workSchedulerVersion
    }

    fun clearCurrentAppPref() {
        // Deletes only the currentApp entry, leaving every other preference in place.
        preferences.edit {
            remove(PREF_CURRENT_APP)
        }
    }

    fun clearNavigation() {
        // The four navigation keys are removed inside a single edit, so they are dropped together
        // rather than one at a time.
        preferences.edit {
            remove(PREF_NAVIGATION_LEVEL)
            remove(PREF_NAVIGATION_ID)
            remove(PREF_NAVIGATION_SEMINARY)
            remove(PREF_NAVIGATION_DISPLAY)
        }
    }

    companion object {
        /**
         * Local date-time of the Unix epoch start, the counterpart of DAWN_OF_TIME_LONG = 0.
         */
        val DAWN_OF_TIME: LocalDateTime = LocalDateTime.of(1970, 1, 1, 0, 0)

        const val DAWN_OF_TIME_LONG = 0L

        const val DEV_KEY_WORK_MANAGER_MONITOR = "devWorkManagerMonitor"

        const val PREF_NETWORK_LANE = "networkLane"
        private const val PREF_CURRENT_APP = "currentApp"
        private const val PREF_START_DRAWER_OPENED = "startDrawerOpened"
        private const val PREF_SELECTED_PROGRAM = "selectedProgram"
        private const val PREF_SELECTED_EVENT = "selectedEvent"
        private const val PREF_NAVIGATION_ID = "navigationId"
        const val NAVIGATION_ROOT_ID = "0"
        private const val PREF_NAVIGATION_LEVEL = "navigationLevel"
        const val NAVIGATION_ROOT_LEVEL = "root"
        const val NAVIGATION_CLASS = "cls"
        private const val PREF_NAVIGATION_SEMINARY = "navigationSeminary"
        private const val PREF_NAVIGATION_DISPLAY = "navigationDisplay"
        private const val PREF_SHOW_WELCOME_SCREEN = "showWelcomeScreen"
        private const val PREF_BACKGROUND_TIMESTAMP = "backgroundTimestamp"
        const val PREF_IGNORE_MAINTENANCE_MODE = "devIgnoreMaintenanceMode"
        private const val PREF_LAST_INSTALLED_VERSION_CODE = "lastInstalledVersionCode"
        private const val PREF_WORK_SCHEDULER_VERSION = "workSchedulerVersion"
        private const val PREF_DEVELOPER_MODE = "developerMode"
        private const val PREF_BYPASS_PIN = "bypassPin"
        private const val PREF_INITIAL_REMOTE_CONFIG_COMPLETE = "initialRemoteConfigComplete"
        private const val PREF_ALLOW_BIOMETRIC_FOR_PIN = "allowBiometricForPin"

        /**
         * Read from the build configuration once, when the companion object initializes.
         */
        private val DEFAULT_NETWORK_LANE = BuildConfig.DEFAULT_NETWORK_LANE

        val PIN_BYPASS_AUTH_IDS: HashSet<String> = hashSetOf(
            "1000000000000001",
            "1000000000000002",
        )
    }
}
