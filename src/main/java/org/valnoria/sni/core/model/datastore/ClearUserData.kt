/*
 * Resets a preferences edit to four kept values by reading them first and writing them back after
 * the wipe.
 */
package org.valnoria.sni.core.model.datastore

import androidx.datastore.preferences.core.MutablePreferences

// Clears all preferences but keeps the app-level values that must survive a user reset
internal fun MutablePreferences.clearUserData() {
    // These are read before clear(), since the wipe drops them; each missing key falls back to
    // false, the default lane name or 0.
    val firstRemoteConfig =
        get(UserPreferenceDataSource.Keys.PREF_INITIAL_REMOTE_CONFIG_COMPLETE) ?: false
    val networkLane = get(UserPreferenceDataSource.Keys.PREF_NETWORK_LANE)
        ?: UserPreferenceDataSource.DEFAULT_NETWORK_LANE.name
    val lastInstalledVersionCode =
        get(UserPreferenceDataSource.Keys.PREF_LAST_INSTALLED_VERSION_CODE) ?: 0
    val workSchedulerVersion = get(UserPreferenceDataSource.Keys.PREF_WORK_SCHEDULER_VERSION) ?: 0

    // Every kept key is written back, so a key that was absent before the reset afterwards holds
    // its fallback, such as 0.
    clear()

    set(
        UserPreferenceDataSource.Keys.PREF_INITIAL_REMOTE_CONFIG_COMPLETE,
        firstRemoteConfig
    )
    set(UserPreferenceDataSource.Keys.PREF_NETWORK_LANE, networkLane)
    set(UserPreferenceDataSource.Keys.PREF_LAST_INSTALLED_VERSION_CODE, lastInstalledVersionCode)
    set(UserPreferenceDataSource.Keys.PREF_WORK_SCHEDULER_VERSION, workSchedulerVersion)
}
