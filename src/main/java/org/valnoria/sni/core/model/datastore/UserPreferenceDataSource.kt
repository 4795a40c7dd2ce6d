/*
 * Keeps per-user settings in one Preferences DataStore file named "user", with suspend setters and
 * read flows for most of them. Each flow maps the whole preferences snapshot to one value, uses a
 * default when the key is absent, and drops repeats with distinctUntilChanged, so collectors see
 * only real changes. A few suspend helpers combine stored values with the injected token manager
 * and logging interceptor: choosing the current app, deciding whether to show the PIN, and
 * applying developer settings. Clearing functions remove groups of keys in single edit
 * transactions.
 */
package org.valnoria.sni.core.model.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import androidx.datastore.preferences.preferencesDataStore
import java.time.Instant
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.dev.library.MobileDevUtil
import org.valnoria.sni.BuildConfig
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.NetworkLane
import org.valnoria.sni.seminary.datasource.webservice.dto.UserRole
import timber.log.Timber

@Singleton
class UserPreferenceDataSource @Inject constructor(
    private val application: Application,
    private val siAppTokenManager: SIAppTokenManager,
    private val httpLoggingInterceptor: HttpLoggingInterceptor
) {
    /**
     * A corrupted file is replaced with empty preferences instead of failing reads, so after
     * corruption every flow below emits its default value.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "user",
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        )
    )

    suspend fun setAllowBiometricForPin(value: Boolean) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_ALLOW_BIOMETRIC_FOR_PIN] = value }
    }

    /**
     * An absent key reads as false, so biometric unlock stays off until it is set explicitly.
     */
    val allowBiometricForPinFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_ALLOW_BIOMETRIC_FOR_PIN] ?: false
    }.distinctUntilChanged()



    suspend fun setCurrentApp(value: SIApp) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_CURRENT_APP] = value.name }
    }

    /**
     * An absent key yields TEACHER, but a stored string that matches no SIApp constant makes
     * valueOf throw inside the flow; getCurrentSIApp catches that case.
     */
    val currentAppFlow = application.dataStore.data.map { pref ->
        SIApp.valueOf(pref[Keys.PREF_CURRENT_APP] ?: SIApp.TEACHER.name)
    }.distinctUntilChanged()



    suspend fun setStartDrawerOpened(value: Boolean) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_START_DRAWER_OPENED] = value }
    }

    val startDrawerOpenedFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_START_DRAWER_OPENED] ?: true
    }.distinctUntilChanged()



    suspend fun setSelectedProgramId(value: Long) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_SELECTED_PROGRAM] = value }
    }

    /**
     * An absent key reads as 0L.
     */
    val selectedProgramIdFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_SELECTED_PROGRAM] ?: 0L
    }.distinctUntilChanged()



    /**
     * An absent key reads as 0L, the same default as the selected program.
     */
    val selectedEventIdFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_SELECTED_EVENT] ?: 0L
    }.distinctUntilChanged()



    /**
     * All four fields are written in one edit transaction, so a collector of
     * getNavigationPrefsFlow never sees a mix of old and new navigation values.
     */
    suspend fun setNavigation(id: String, level: String, seminary: Boolean, display: String) {
        application.dataStore.edit { prefs ->
            prefs[Keys.PREF_NAVIGATION_ID] = id
            prefs[Keys.PREF_NAVIGATION_LEVEL] = level
            prefs[Keys.PREF_NAVIGATION_SEMINARY] = seminary
            prefs[Keys.PREF_NAVIGATION_DISPLAY] = display
        }
    }

    /**
     * Each missing field falls back on its own to the root id, root level, seminary true and class
     * display. NavigationPrefs is a data class, so distinctUntilChanged compares all four fields.
     */
    val getNavigationPrefsFlow = application.dataStore.data.map { pref ->
        NavigationPrefs(
            id = pref[Keys.PREF_NAVIGATION_ID] ?: NAVIGATION_ROOT_ID,
            level = pref[Keys.PREF_NAVIGATION_LEVEL] ?: NAVIGATION_ROOT_LEVEL,
            seminary = pref[Keys.PREF_NAVIGATION_SEMINARY] ?: true,
            display = pref[Keys.PREF_NAVIGATION_DISPLAY] ?: NAVIGATION_CLASS,
        )
    }.distinctUntilChanged()



    suspend fun setShowWelcomeScreen(value: Boolean) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_SHOW_WELCOME_SCREEN] = value }
    }

    val showWelcomeScreenFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_SHOW_WELCOME_SCREEN] ?: true
    }.distinctUntilChanged()



    suspend fun setBackgroundTimestamp(value: Long) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_BACKGROUND_TIMESTAMP] = value }
    }

    /**
     * An absent timestamp reads as 0, the epoch start, so showPin returns true until a background
     * time has been stored.
     */
    private val backgroundTimestampFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_BACKGROUND_TIMESTAMP] ?: DAWN_OF_TIME_LONG
    }.distinctUntilChanged()



    suspend fun setIgnoreMaintenanceMode(value: Boolean) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_IGNORE_MAINTENANCE_MODE] = value }
    }

    val ignoreMaintenanceModeFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_IGNORE_MAINTENANCE_MODE] ?: false
    }.distinctUntilChanged()



    suspend fun setWorkSchedulerVersion(value: Int) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_WORK_SCHEDULER_VERSION] = value }
    }

    /**
     * An absent key reads as -1.
     */
    val workSchedulerVersionFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_WORK_SCHEDULER_VERSION] ?: -1
    }.distinctUntilChanged()



    suspend fun setLastInstalledVersionCode(value: Int) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_LAST_INSTALLED_VERSION_CODE] = value }
    }

    /**
     * An absent key reads as -1, the same default as the work scheduler version.
     */
    val lastInstalledVersionCodeFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_LAST_INSTALLED_VERSION_CODE] ?: -1
    }.distinctUntilChanged()



    /**
     * Private, so within this class only setMobileDevPrefs writes this key.
     */
    private suspend fun setDeveloperMode(value: Boolean) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_DEVELOPER_MODE] = value }
    }

    val developerModeFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_DEVELOPER_MODE] ?: false
    }.distinctUntilChanged()



    val bypassPinFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_BYPASS_PIN] ?: false
    }.distinctUntilChanged()



    suspend fun setNetworkLane(value: NetworkLane) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_NETWORK_LANE] = value.name }
    }

    /**
     * The default comes from BuildConfig. As with currentAppFlow, a stored name that matches no
     * NetworkLane constant makes valueOf throw inside the flow.
     */
    val networkLaneFlow = application.dataStore.data.map { pref ->
        NetworkLane.valueOf(pref[Keys.PREF_NETWORK_LANE] ?: DEFAULT_NETWORK_LANE.name)
    }.distinctUntilChanged()



    suspend fun setInitialRemoteConfigComplete(value: Boolean) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_INITIAL_REMOTE_CONFIG_COMPLETE] = value }
    }

    val initialRemoteConfigCompleteFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_INITIAL_REMOTE_CONFIG_COMPLETE] ?: false
    }.distinctUntilChanged()



    /**
     * While the start-drawer flag is true (its default when absent), the token manager's default
     * app is chosen and stored. Otherwise the stored app is returned. Any exception, including a
     * bad stored name in currentAppFlow, falls back to getDefaultApp and stores that result. The
     * write in the catch block is not itself guarded.
     */
    suspend fun getCurrentSIApp(): SIApp {
        try {
            if (startDrawerOpenedFlow.first()) {
                val app = siAppTokenManager.getDefaultApplication()
                setCurrentApp(app)
                return app
            } else {
                return currentAppFlow.first()
            }
        } catch (e: Exception) {
            val app = getDefaultApp()
            setCurrentApp(app)
            return app
        }
    }

    /**
     * Checks TEACHER, then INSTITUTE, then SEMINARY and returns the first enabled one. If none is
     * enabled, it returns INSTITUTE.
     */
    private suspend fun getDefaultApp(): SIApp {
        return if (siAppTokenManager.isAppEnabled(SIApp.TEACHER)) {
            SIApp.TEACHER
        } else if (siAppTokenManager.isAppEnabled(SIApp.INSTITUTE)) {
            SIApp.INSTITUTE
        } else if (siAppTokenManager.isAppEnabled(SIApp.SEMINARY)) {
            SIApp.SEMINARY
        } else {
            SIApp.INSTITUTE
        }
    }



    // The pin is shown again once the app has been in the background for more than an hour
    suspend fun showPin(): Boolean {
        val now = System.currentTimeMillis()
        val backgroundTimestamp = backgroundTimestampFlow.first()
        // With a stored time of 1000000 and a current time of 4600001, the gap is 3600001 ms, just
        // over 3600000, so this returns true. A gap of exactly 3600000 returns false.
        return now - backgroundTimestamp > TimeUnit.HOURS.toMillis(1)
    }

    suspend fun setMobileDevPrefs() {
        // Mobile Dev App Support
        val devInfo = MobileDevUtil.requestDevInfo(application, "org.valnoria.sni", false)
        // A null result means no dev info was returned, so developer mode is written as false
        // rather than left at its previous value.
        if (devInfo != null) {
            // Developer mode is stored as true only when it is enabled and not expired. The log
            // line still reports the raw enabled flag and the expiry time.
            val devMode = devInfo.devModeEnabled && !devInfo.isExpired
            Timber.i("devMode: [${devInfo.devModeEnabled}]  expire: [${Instant.ofEpochMilli(devInfo.expireTs)}]")
            setDeveloperMode(devMode)
        } else {
            setDeveloperMode(false)
        }

        // The dev library's log level is matched to OkHttp's Level by enum name. A missing
        // devInfo, a null level or a name with no match falls through to NONE.
        val level = devInfo?.httpLogLevel?.name
            ?.let {
                try {
                    HttpLoggingInterceptor.Level.valueOf(it)
                } catch (e: Exception) {
                    null
                }
            }
            ?: HttpLoggingInterceptor.Level.NONE

        // This sets the level on the injected interceptor instance, so every client sharing that
        // instance logs at this level from the next request on.
        httpLoggingInterceptor.level = level
    }

    suspend fun clearUserData() {
        // Every user key is removed; the network lane and the app-level markers stay (see ClearUserData.kt).
        application.dataStore.edit { prefs -> prefs.clearUserData() }
    }

    /**
     * Removes only the four navigation keys, in one transaction, after which
     * getNavigationPrefsFlow emits the root defaults.
     */
    suspend fun clearNavigation() {
        application.dataStore.edit { prefs ->
            prefs.remove(Keys.PREF_NAVIGATION_ID)
            prefs.remove(Keys.PREF_NAVIGATION_LEVEL)
            prefs.remove(Keys.PREF_NAVIGATION_SEMINARY)
            prefs.remove(Keys.PREF_NAVIGATION_DISPLAY)
        }
    }

    suspend fun setIsParent(value: Boolean) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_IS_PARENT] = value }
    }

    val isParentFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_IS_PARENT] ?: false
    }.distinctUntilChanged()


    suspend fun setUserRole(value: UserRole) {
        application.dataStore.edit { prefs -> prefs[Keys.PREF_USER_ROLE] = value.name }
    }

    /**
     * Unlike currentAppFlow and networkLaneFlow, an unknown role string maps to NONE through
     * runCatching instead of making the flow throw. An absent key also gives NONE.
     */
    val userRoleFlow = application.dataStore.data.map { pref ->
        pref[Keys.PREF_USER_ROLE]?.let { roleStr ->
            runCatching { UserRole.valueOf(roleStr) }.getOrNull()
        } ?: UserRole.NONE
    }.distinctUntilChanged()

    /**
     * This is the value that getNavigationPrefsFlow emits. It is compared by value, so identical
     * field sets do not cause a new emission.
     */
    data class NavigationPrefs(
        val id: String,
        val level: String,
        val seminary: Boolean,
        val display: String,
    )

    companion object {
        // Epoch milliseconds used as the background timestamp default.
        const val DAWN_OF_TIME_LONG = 0L
        internal val DEFAULT_NETWORK_LANE = BuildConfig.DEFAULT_NETWORK_LANE
        // LocalDateTime form of the epoch start, with no time zone attached.
        val DAWN_OF_TIME: LocalDateTime = LocalDateTime.of(1970, 1, 1, 0, 0)
        const val NAVIGATION_ROOT_ID = "0"
        const val NAVIGATION_ROOT_LEVEL = "root"
        const val NAVIGATION_CLASS = "cls"
    }

    /**
     * The string given to each key is the name stored in the file. Changing a string leaves the
     * old value unreachable, and the matching flow then reads its default.
     */
    internal object Keys {
        val PREF_ALLOW_BIOMETRIC_FOR_PIN = booleanKey("allowBiometricForPin")
        val PREF_CURRENT_APP = stringKey("currentApp")
        val PREF_START_DRAWER_OPENED = booleanKey("startDrawerOpened")
        val PREF_SELECTED_PROGRAM = longKey("selectedProgram")
        val PREF_SELECTED_EVENT = longKey("selectedEvent")
        val PREF_NAVIGATION_ID = stringKey("navigationId")
        val PREF_NAVIGATION_LEVEL = stringKey("navigationLevel")
        val PREF_NAVIGATION_SEMINARY = booleanKey("navigationSeminary")
        val PREF_NAVIGATION_DISPLAY = stringKey("navigationDisplay")
        val PREF_SHOW_WELCOME_SCREEN = booleanKey("showWelcomeScreen")
        val PREF_BACKGROUND_TIMESTAMP = longKey("backgroundTimestamp")
        /**
         * The stored name carries a "dev" prefix that the constant name does not.
         */
        val PREF_IGNORE_MAINTENANCE_MODE = booleanKey("devIgnoreMaintenanceMode")
        val PREF_WORK_SCHEDULER_VERSION = intKey("workSchedulerVersion")
        val PREF_LAST_INSTALLED_VERSION_CODE = intKey("lastInstalledVersionCode")
        val PREF_BYPASS_PIN = booleanKey("bypassPin")
        val PREF_DEVELOPER_MODE = booleanKey("developerMode")
        val PREF_NETWORK_LANE = stringKey("networkLane")
        val PREF_INITIAL_REMOTE_CONFIG_COMPLETE = booleanKey("initialRemoteConfigComplete")
        val PREF_IS_PARENT = booleanKey("isParent")
        val PREF_USER_ROLE = stringKey("userRole")
    }
}
