package org.valnoria.sni.core.util.upgrade

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource

@Singleton
class AppUpgradeUtil @Inject constructor(
    private val prefs: UserPreferenceDataSource,
) {

    suspend fun upgradeApp() {
        // This stores a fixed version code rather than reading it from the running build.
        prefs.setLastInstalledVersionCode(40494)
    }
}
