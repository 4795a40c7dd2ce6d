package org.valnoria.mobile.about.remoteconfig.legal

import android.content.Context
import kotlinx.serialization.Serializable
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs.Companion.SYNC_INTERVAL_MILLIS
import org.valnoria.mobile.about.remoteconfig.AbstractRemoteConfigSync
import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfig
import timber.log.Timber

/** Reads the legal configuration (terms and privacy links, their update dates, copyright year). */
class LegalRemoteConfigSync(private val context: Context) : AbstractRemoteConfigSync(context) {

    /**
     * Every field is optional, so a configuration missing a key still decodes, and that value
     * stays as stored.
     */
    @Serializable
    internal data class LegalRemoteConfigDto(
        val termsOfUseUrl: String? = null,
        val termsUpdated: String? = null,
        val privacyPolicyUrl: String? = null,
        val privacyUpdated: String? = null,
        val copyrightYear: Int? = null,
    )

    private val prefs = AboutRemoteConfigPrefs(context)

    /** Blocking: reads the configuration when it was last read more than a day ago. */
    fun syncLegalIfExpired() {
        /**
         * For example, if the last sync was 23 hours ago, the call returns without any request.
         */
        if (!isConnected || System.currentTimeMillis() - prefs.legalSyncTime < SYNC_INTERVAL_MILLIS) return
        if (prefs.legalRemoteConfigUrl.isBlank()) AboutRemoteConfig(context).syncAboutRemoteConfigIfExpired()
        val url = prefs.legalRemoteConfigUrl.takeIf { it.isNotBlank() } ?: return
        /**
         * A failed request leaves legalSyncTime unchanged, so the next call tries again.
         */
        val dto = requestConfig(url, LegalRemoteConfigDto.serializer()) ?: return
        dto.termsOfUseUrl?.let { prefs.termsUrlValue = it }
        dto.termsUpdated?.let { prefs.termsUpdatedValue = it }
        dto.privacyPolicyUrl?.let { prefs.privacyUrlValue = it }
        dto.privacyUpdated?.let { prefs.privacyUpdatedValue = it }
        dto.copyrightYear?.let { prefs.copyrightYearValue = it }
        prefs.legalSyncTime = System.currentTimeMillis()
        Timber.d("Finished syncing legal remote config")
    }
}
