/*
 * Stores the current build's version code in user preferences as the last installed version
 * whenever upgradeApp runs.
 */
package org.valnoria.sni.core.util.upgrade

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.BuildConfig
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Singleton
class AppUpgradeUtil @Inject constructor(
    private val prefs: UserPreferenceDataSource,
) {

    suspend fun upgradeApp() {
        prefs.setLastInstalledVersionCode(BuildConfig.VERSION_CODE)
    }
}
