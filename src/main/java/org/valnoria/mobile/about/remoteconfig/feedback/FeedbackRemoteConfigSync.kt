package org.valnoria.mobile.about.remoteconfig.feedback

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import org.valnoria.mobile.about.data.FeedbackLane
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs.Companion.SYNC_INTERVAL_MILLIS
import org.valnoria.mobile.about.remoteconfig.AbstractRemoteConfigSync
import timber.log.Timber

/**
 * Reads the feedback configuration: the address that feedback is sent to ([FeedbackLane.url]
 * names where the configuration is). The app calls [setup] before feedback is sent.
 */
class FeedbackRemoteConfigSync(context: Context) : AbstractRemoteConfigSync(context) {

    @Serializable
    internal data class FeedbackRemoteConfigDto(val feedbackBaseUrl: String? = null)

    private val prefs = AboutRemoteConfigPrefs(context)

    /** Keeps the lane's configuration address and credentials, and reads the configuration when it changed or aged. */
    suspend fun setup(feedbackLane: FeedbackLane) {
        if (prefs.feedbackConfigUrl != feedbackLane.url) {
            prefs.feedbackConfigUrl = feedbackLane.url
            prefs.feedbackSyncTime = 0
        }
        prefs.feedbackUsername = feedbackLane.feedbackUser
        prefs.feedbackPassword = feedbackLane.feedbackPassword
        syncFeedbackIfExpired()
    }

    suspend fun syncFeedbackIfExpired() = withContext(Dispatchers.IO) {
        val url = prefs.feedbackConfigUrl
        if (url.isBlank() || !isConnected || System.currentTimeMillis() - prefs.feedbackSyncTime < SYNC_INTERVAL_MILLIS) {
            return@withContext
        }
        val dto = requestConfig(url, FeedbackRemoteConfigDto.serializer()) ?: return@withContext
        dto.feedbackBaseUrl?.let { prefs.feedbackBaseUrl = it }
        prefs.feedbackSyncTime = System.currentTimeMillis()
        Timber.d("Finished syncing feedback remote config")
    }
}
