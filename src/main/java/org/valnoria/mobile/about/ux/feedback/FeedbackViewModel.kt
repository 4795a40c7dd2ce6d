/*
 * Keeps the state of a feedback form: the attachments the user picked and a success flag, both as
 * LiveData. Creating the model starts a remote-config sync in viewModelScope. The caller must
 * assign feedbackDetail before submitFeedback. submitFeedback passes the picked attachments to
 * FeedbackUtil, along with the detail's own files turned into shared URIs, and then raises the
 * success event. The add and remove methods write LiveData.value, so they must run on the main
 * thread.
 */
package org.valnoria.mobile.about.ux.feedback

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch
import org.valnoria.mobile.about.data.AttachmentItem
import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.about.util.FeedbackUtil

internal class FeedbackViewModel(application: Application) : AndroidViewModel(application) {

    private val feedbackRemoteConfig: FeedbackRemoteConfigSync = FeedbackRemoteConfigSync(application)
    /**
     * Nothing here assigns it, so reading it before the caller does throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedbackDetail: FeedbackDetail

    val onFeedbackSuccessEvent = MutableLiveData<Boolean>()
    private val feedbackUtil: FeedbackUtil = FeedbackUtil(application)
    val attachmentListLiveData = MutableLiveData<List<AttachmentItem>>()

    init {
        viewModelScope.launch {
            feedbackRemoteConfig.syncFeedbackIfExpired()
        }
    }

    fun submitFeedback(senderName: String, senderEmail: String, category: String, description: String) {
        feedbackUtil.sendFeedback(
            feedbackDetail,
            senderName,
            senderEmail,
            category,
            description,
            attachmentListLiveData.value,
            feedbackDetail.attachments?.map { AttachmentItem(name = it.name, uri = getFileUri(it)) }
        )
        // This is set only after sendFeedback returns without throwing.
        onFeedbackSuccessEvent.value = true
    }

    /**
     * Turns a file from feedbackDetail.attachments into a FileProvider URI and grants the detail's
     * package read access to it. A null authority throws IllegalStateException and stops the whole
     * submit.
     */
    private fun getFileUri(file: File): Uri {
        val application = getApplication<Application>()
        val authority = feedbackDetail.authority
            ?: throw IllegalStateException("Missing authority")
        return FileProvider.getUriForFile(application, authority, file).also { uri ->
            application.grantUriPermission(feedbackDetail.applicationInformation.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    fun addAttachment(uri: Uri) {
        val name = feedbackUtil.getImageName(uri)
        val imageItem = AttachmentItem(name = name, uri = uri)
        val attachmentList = attachmentListLiveData.value?.toMutableList() ?: mutableListOf()
        // An item equal to one already in the list is skipped, so picking the same image twice
        // adds it only once.
        if (attachmentList.contains(imageItem)) return

        attachmentList.add(imageItem)
        attachmentListLiveData.value = attachmentList
    }

    fun removeAttachment(name: String) {
        // With no list yet there is nothing to remove, so the LiveData is not updated.
        val attachmentList = attachmentListLiveData.value?.toMutableList() ?: return

        attachmentList.removeAll { item ->
            item.name == name
        }

        attachmentListLiveData.value = attachmentList
    }

}
