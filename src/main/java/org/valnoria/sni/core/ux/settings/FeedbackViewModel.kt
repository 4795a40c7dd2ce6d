/*
 * Builds the data for the feedback screen and tells the activity to show it. Creation starts two
 * coroutines that are not ordered against each other. One refreshes the remote feedback
 * configuration on the IO dispatcher when the network is connected. The other assembles a
 * FeedbackDetail from the remote email, localized categories and fixed build details, then sends
 * ShowFeedback through the channel the activity reads. The detail therefore uses whatever
 * feedbackEmail remoteConfig holds when the second coroutine runs.
 */
package org.valnoria.sni.core.ux.settings

import android.content.Context
import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import org.valnoria.mobile.about.data.FeedbackLane
import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync
import org.valnoria.mobile.about.util.AdditionalDetails
import org.valnoria.mobile.about.util.ApplicationInformation
import org.valnoria.mobile.about.util.Categories
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.prefs.Prefs

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefs: Prefs,
    private val remoteConfig: RemoteConfig,
    private val networkUtil: NetworkUtil,
    private val feedbackRemoteConfigSync: FeedbackRemoteConfigSync
) : ViewModel() {

    /**
     * Each event is one instruction to the activity, and ShowFeedback carries the complete detail
     * the fragment is built from.
     */
    sealed class Event {
        data class ShowFeedback(val feedbackDetail: FeedbackDetail) : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    /**
     * Only the receiving side is exposed, so the activity can read events but only this class
     * sends them.
     */
    val eventChannel: ReceiveChannel<Event>
        get() = _eventChannel

    init {
        syncFeedbackConfig()
        prepareSendFeedback()
    }

    /**
     * Without a connection the sync is skipped and is not retried here. The lane pairs the
     * configured URL with credentials read from remoteConfig.
     */
    private fun syncFeedbackConfig(): Job = viewModelScope.launch(Dispatchers.IO) {
        if (networkUtil.isConnected()) {
            feedbackRemoteConfigSync.setup(
                FeedbackLane(
                    url = prefs.networkLane.feedbackConfigUrl,
                    feedbackUser = remoteConfig.encryptedFeedbackUsername,
                    feedbackPassword = remoteConfig.encryptedFeedbackPassword
                )
            )
        }
    }

    private fun prepareSendFeedback(): Job = viewModelScope.launch(Dispatchers.Default) {
        val feedbackDetail = FeedbackDetail(
            applicationInformation = feedbackApplicationInformation,
            feedbackEmail = remoteConfig.feedbackEmail,
            categories = feedbackCategories,
            additionalDetails = feedbackAdditionalDetails,
            captureUri = null
        )

        // A blank email ends the coroutine early, so ShowFeedback is
        // never sent and the feedback fragment is not shown.
        if (feedbackDetail.feedbackEmail.isBlank()) return@launch

        _eventChannel.sendAsync(Event.ShowFeedback(feedbackDetail))
    }

    /**
     * Recomputed on every access. The name comes from resources, while the version, version code,
     * build time and application id are fixed literals. The time is formatted with
     * DATE_FORMAT_FLAGS for the context's locale.
     */
    private val feedbackApplicationInformation: ApplicationInformation
        get() = ApplicationInformation(
            name = context.getString(R.string.app_name_short),
            version = "3.4.2 (40475.8)",
            versionCode = 40475,
            buildTimestamp = DateUtils.formatDateTime(
                context,
                1633373817115L,
                DATE_FORMAT_FLAGS
            ),
            applicationId = "org.valnoria.sni"
        )

    /**
     * Resolved from the application context, so the labels follow its locale at the moment
     * prepareSendFeedback builds the detail.
     */
    private val feedbackCategories: Categories
        get() = Categories(
            arrayListOf(
                context.getString(R.string.feedback_category_how_do_i),
                context.getString(R.string.feedback_category_compliment),
                context.getString(R.string.feedback_category_account_issues),
                context.getString(R.string.feedback_category_feature_request),
                context.getString(R.string.feedback_category_issue_bug),
                context.getString(R.string.feedback_category_other)
            )
        )

    /**
     * Extra key and value pairs that travel with the feedback beside the application information.
     */
    private val feedbackAdditionalDetails: AdditionalDetails
        get() = AdditionalDetails(
            arrayListOf(
                "Git Sha" to "986e0f83"
            )
        )

    companion object {
        // The flags are combined by bitwise or, so the formatted build time shows the time, the
        // date and the year together.
        const val DATE_FORMAT_FLAGS = DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
    }
}
