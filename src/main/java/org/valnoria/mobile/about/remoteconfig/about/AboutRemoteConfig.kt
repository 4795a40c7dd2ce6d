/*
 * Fetches the about config from a stored URL and saves its legal config URL. setup stores a
 * changed non-blank URL, then syncs on the IO dispatcher; any failure leaves stored values as they
 * were.
 */
package org.valnoria.mobile.about.remoteconfig.about

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs
import org.valnoria.mobile.about.remoteconfig.AbstractRemoteConfigSync
import timber.log.Timber

class AboutRemoteConfig(
    context: Context
) : AbstractRemoteConfigSync(context) {

    companion object {
        const val DEFAULT_ABOUT_REMOTE_CONFIG_URL = "https://config.example/mobile/config/android/v1/about.json"
    }

    private val aboutRemoteConfigPrefs = AboutRemoteConfigPrefs(context)

    fun setup(remoteConfigFileUrl: String) {
        // Only a URL that differs from the stored one triggers work; a blank one is not stored,
        // but it still triggers a sync of the existing URL.
        if (aboutRemoteConfigPrefs.aboutMasterRemoteConfigUrl != remoteConfigFileUrl) {
            if (!remoteConfigFileUrl.isBlank()) {
                aboutRemoteConfigPrefs.aboutMasterRemoteConfigUrl = remoteConfigFileUrl
            }

            GlobalScope.launch(Dispatchers.IO) {
                syncAboutRemoteConfigIfExpired()
            }
        }
    }

    internal fun syncAboutRemoteConfigIfExpired() {
        // isConnected comes from the base class; when offline, nothing is fetched.
        if (!isConnected) {
            Timber.d("About sync skipped")
            return
        }

        Timber.d("Starting sync for about remote config")

        try {
            // A null result becomes an IllegalStateException, caught below, so prefs stay
            // untouched; a null legal URL keeps the previous value.
            val aboutRemoteConfigDto = checkNotNull(
                requestConfig(
                    aboutRemoteConfigPrefs.aboutMasterRemoteConfigUrl,
                    AboutRemoteConfigDto.serializer()
                )
            ) { "Unable to find or parse the required configuration" }

            // Sync legal remote config
            aboutRemoteConfigPrefs.legalRemoteConfigUrl =
                aboutRemoteConfigDto.legalRemoteConfigUrl ?: aboutRemoteConfigPrefs.legalRemoteConfigUrl

            Timber.d("Finished syncing about remote config")

        } catch (e: Exception) {
            Timber.d(e, "Unable to refresh about remote config")
        }
    }
}
