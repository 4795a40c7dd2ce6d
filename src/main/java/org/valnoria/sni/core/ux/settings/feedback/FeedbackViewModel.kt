/*
 * Builds the feedback details a settings feedback screen consumes, and can attach a zipped JSON
 * snapshot of one youth's ward data. Two state flows drive feedbackDetailFlow: a flag set once the
 * feedback remote-config step ends, and the current attachment file. Whenever either changes, the
 * detail is rebuilt from resources, fixed build metadata and remoteConfig. The sync starts from
 * init, while addYouthInformation may run any number of times, each run replacing the attachment.
 */
package org.valnoria.sni.core.ux.settings.feedback

import android.app.Activity
import android.content.Context
import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.valnoria.mobile.about.data.FeedbackLane
import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync
import org.valnoria.mobile.about.util.AdditionalDetails
import org.valnoria.mobile.about.util.ApplicationInformation
import org.valnoria.mobile.about.util.Categories
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.R
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.base.ViewModelNav
import org.valnoria.sni.core.ui.base.ViewModelNavImpl
import org.valnoria.sni.seminary.datasource.database.leader.WardInfoPlus
import org.valnoria.sni.seminary.datasource.repository.leader.LeaderRepository
import timber.log.Timber

@HiltViewModel
internal class FeedbackViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val feedbackRemoteConfigSync: FeedbackRemoteConfigSync,
    private val leaderRepository: LeaderRepository,
    private val prefs: UserPreferenceDataSource,
    private val networkUtil: NetworkUtil,
    private val remoteConfig: RemoteConfig,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    /**
     * Used only as a trigger: the combine below ignores its value, but its change to true rebuilds
     * the detail so remoteConfig is read again after the sync step.
     */
    private val _feedbackConfigSynced = MutableStateFlow(false)
    /**
     * Holds the zip to attach, or null for none; null yields a detail with no attachments and no
     * provider authority.
     */
    private val _dataFile = MutableStateFlow<File?>(null)

    /**
     * Both sources start with a value, so combine emits at once and again on each change; a
     * non-null file becomes a one-element attachment list.
     */
    val feedbackDetailFlow: StateFlow<FeedbackDetail> = combine(_feedbackConfigSynced, _dataFile) { _, dataFile ->
        getFeedbackDetail(dataFile?.let { arrayListOf(it) })
            .also {
                // A blank feedback address is logged here. The initial value passed to stateInDefault
                // is not checked.
                if (it.feedbackEmail.isBlank()) {
                    Timber.e("Feedback email must be a valid email address")
                }
            }
    }.stateInDefault(viewModelScope, getFeedbackDetail())

    init {
        syncFeedbackConfig()
    }

    /**
     * Returns the launched Job and leaves the attachment unchanged when cmisId is null or either
     * repository lookup finds nothing. For cmisId 123 the archive holds one entry named 123.json.
     */
    fun addYouthInformation(activity: Activity, cmisId: Long?) = viewModelScope.launch(Dispatchers.IO) {
        cmisId ?: return@launch
        val wardInfo = leaderRepository.getWardByCmisId(cmisId) ?: return@launch
        val youthInfo = leaderRepository.youthInfoByCmisId(cmisId) ?: return@launch
        val wardInfoPlus = WardInfoPlus(wardInfo, listOf(youthInfo))
        val json = Json.encodeToString(wardInfoPlus)
        // Reuses data.zip in the activity's external cache, so repeated calls overwrite the same
        // path; a new temp file is created only when that cache directory is unavailable.
        val zipFile = activity.getTempFile("data.zip") ?: File.createTempFile("data", ".zip")
        if (!zipString(json, "$cmisId.json", zipFile)) {
            zipFile.delete()
            // The failed file was just deleted, so if the flow still names that same path it is
            // cleared rather than left pointing at a missing file.
            if (_dataFile.value == zipFile) _dataFile.value = null
            return@launch
        }
        _dataFile.value = zipFile
    }

    private fun getFeedbackDetail(attachments: ArrayList<File>? = null): FeedbackDetail {
        // The provider authority is read only when there are attachments, so the two fields are
        // either both set or both null.
        val fileProviderAuthority = if (attachments != null) {
            context.getString(R.string.file_provider)
        } else {
            null
        }

        return FeedbackDetail(
            getFeedbackApplicationInformation(),
            remoteConfig.feedbackEmail,
            getFeedbackCategories(),
            getFeedbackAdditionalDetails(),
            null,
            attachments,
            fileProviderAuthority,
        )
    }

    private fun getFeedbackApplicationInformation(): ApplicationInformation = ApplicationInformation(
        context.getString(R.string.app_name_short),
        "3.6.0 (40494.10)",
        40494,
        // build date in epoch millis
        DateUtils.formatDateTime(context, 1650988517418L, DATE_FORMAT_FLAGS),
        "org.valnoria.sni"
    )

    private fun getFeedbackCategories(): Categories = Categories(
        arrayListOf(
            context.getString(R.string.feedback_category_how_do_i),
            context.getString(R.string.feedback_category_compliment),
            context.getString(R.string.feedback_category_account_issues),
            context.getString(R.string.feedback_category_feature_request),
            context.getString(R.string.feedback_category_issue_bug),
            context.getString(R.string.feedback_category_other)
        )
    )

    private fun getFeedbackAdditionalDetails(): AdditionalDetails = AdditionalDetails(
        arrayListOf(
            Pair("Git Sha", "5beecb6e")
        )
    )

    private fun syncFeedbackConfig() = viewModelScope.launch(Dispatchers.IO) {
        // When offline, the remote setup is skipped but the flag is still set, so the detail is
        // rebuilt with whatever remoteConfig already holds.
        if (!networkUtil.isConnected()) {
            _feedbackConfigSynced.value = true
            return@launch
        }

        // Reads only the current lane; later lane changes do not rerun this setup.
        val networkLane = prefs.networkLaneFlow.first()
        feedbackRemoteConfigSync.setup(
            FeedbackLane(
                networkLane.feedbackConfigUrl,
                remoteConfig.encryptedFeedbackUsername,
                remoteConfig.encryptedFeedbackPassword
            )
        )
        _feedbackConfigSynced.value = true
    }

    private fun zipString(str: String, zipEntryName: String, dstFile: File): Boolean {
        return try {
            // use closes the stream, which finishes the entry and the archive, so true is returned
            // only after the file is complete. Only IOException becomes false.
            ZipOutputStream(BufferedOutputStream(FileOutputStream(dstFile))).use { zos ->
                val zipEntry = ZipEntry(zipEntryName)
                zos.putNextEntry(zipEntry)
                // Kotlin's toByteArray encodes the JSON as UTF-8.
                zos.write(str.toByteArray())
                zos.flush()
            }
            true
        } catch (e: IOException) {
            Timber.e(e, "Failed to zip string")
            false
        }
    }

    private fun Activity.getTempFile(fileName: String): File? {
        // A null result makes the caller fall back to a system temp file.
        val tempDir = externalCacheDir ?: return null
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }

        return File(tempDir, fileName)
    }

    companion object {
        /**
         * Formats a timestamp with its date, year and time of day.
         */
        const val DATE_FORMAT_FLAGS = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME
    }
}
