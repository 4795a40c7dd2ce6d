/*
 * Holds the state of a feedback form: sender name and email, seeded from saved preferences, plus
 * category, description, a toast message and a list of image attachments, each kept in a flow the
 * UI observes. Setters copy new text into the field flows. submitFeedback validates the fields,
 * saves name and email back to preferences, passes everything to the feedback utility and posts a
 * success toast. Attachments are accepted only as PNG or JPEG. A remote config sync is started
 * once, when the view model is created.
 */
package org.valnoria.mobile.about.ux.compose.feedback

import android.app.Application
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.valnoria.mobile.about.data.AttachmentItem
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync
import org.valnoria.mobile.about.util.FeedbackDetail
import org.valnoria.mobile.about.util.FeedbackUtil
import org.valnoria.mobile.about.util.MimeTypeUtil
import java.io.File

class FeedbackViewModel(application: Application) : AndroidViewModel(application) {

    private val feedbackRemoteConfig = FeedbackRemoteConfigSync(application)
    private val feedbackUtil = FeedbackUtil(application)
    private val mimeTypeUtil = MimeTypeUtil(application.contentResolver)

    /**
     * Although lazy, it is created during construction, because the name and email flows below
     * read it in their initializers.
     */
    private val aboutPrefs: AboutPrefs by lazy { AboutPrefs(application) }

    private val _nameFlow = MutableStateFlow(FieldData(aboutPrefs.feedbackSenderName))
    val nameFlow = _nameFlow

    private val _emailFlow = MutableStateFlow(FieldData(aboutPrefs.feedbackSenderEmail))
    val emailFlow = _emailFlow

    private val _categoryFlow = MutableStateFlow(FieldData(""))
    val categoryFlow = _categoryFlow

    private val _descriptionFlow = MutableStateFlow(FieldData(""))
    val descriptionFlow = _descriptionFlow

    private val _toastMessageFlow = MutableStateFlow<String?>(null)
    val toastMessageFlow: StateFlow<String?> = _toastMessageFlow

    private val _attachmentListFlow = MutableStateFlow<List<AttachmentItem>>(emptyList())
    val attachmentListFlow: StateFlow<List<AttachmentItem>> = _attachmentListFlow

    /**
     * Runs in viewModelScope, so the sync is cancelled if the view model is cleared before it
     * finishes.
     */
    init {
        viewModelScope.launch {
            feedbackRemoteConfig.syncFeedbackIfExpired()
        }
    }

    fun setName(value: String) {
        // copy keeps the current hasError flag, so an error shown after a submit stays until the
        // next submit validates again.
        _nameFlow.value = nameFlow.value.copy(value = value)
    }

    fun setEmail(value: String) {
        _emailFlow.value = emailFlow.value.copy(value = value.trim())
    }

    fun setCategory(value: String) {
        _categoryFlow.value = categoryFlow.value.copy(value = value)
    }

    fun setDescription(value: String) {
        _descriptionFlow.value = descriptionFlow.value.copy(value = value)
    }

    fun resetToastMessage() {
        _toastMessageFlow.value = null
    }

    /**
     * On an invalid form nothing is sent; the only effect is the error flags set by isFormValid.
     */
    fun submitFeedback(feedbackDetail: FeedbackDetail) {
        if (isFormValid()) {
            aboutPrefs.feedbackSenderName = nameFlow.value.value
            aboutPrefs.feedbackSenderEmail = emailFlow.value.value

            // App attachments are files from feedbackDetail, turned into content URIs readable by
            // the target package; the list is null when feedbackDetail has no attachments.
            feedbackUtil.sendFeedback(
                feedbackDetail = feedbackDetail,
                senderName = nameFlow.value.value,
                senderEmail = emailFlow.value.value,
                category = categoryFlow.value.value,
                description = descriptionFlow.value.value,
                attachments = attachmentListFlow.value,
                appAttachments = feedbackDetail.attachments?.map { AttachmentItem(name = it.name, uri = it.getFileUri(feedbackDetail)) },
            )

            _toastMessageFlow.value = feedbackUtil.getFeedbackSuccessMessage(feedbackDetail.applicationInformation.name)
        }
    }

    /**
     * All three checks run before the result is read, so every bad field is flagged at once. The
     * name is never validated.
     */
    private fun isFormValid(): Boolean {
        _emailFlow.value = emailFlow.value.updateHasError { !feedbackUtil.isEmailValid(it) }
        _categoryFlow.value = categoryFlow.value.updateHasError()
        _descriptionFlow.value = descriptionFlow.value.updateHasError()

        return !emailFlow.value.hasError && !categoryFlow.value.hasError && !descriptionFlow.value.hasError
    }

    /**
     * The default check returns false, so only a blank value counts as an error, and "   " is
     * flagged. The flag is recomputed from scratch, which also clears an old error.
     */
    private fun FieldData.updateHasError(hasError: (String) -> Boolean = { _ -> false }): FieldData =
        copy(
            hasError = value.isBlank() || hasError(value)
        )

    fun addAttachment(uri: Uri) {

        val mimeType = mimeTypeUtil.getMimeType(uri)

        // Any MIME type other than these two exact values is rejected with a toast.
        if (mimeType != MimeTypeUtil.MediaType.PNG.mimeType && mimeType != MimeTypeUtil.MediaType.JPEG.mimeType) {
            _toastMessageFlow.value = feedbackUtil.getAttachmentFailedMessage()
            return
        }

        feedbackUtil.getImageName(uri).apply {

            val mutableAttachmentList = attachmentListFlow.value.toMutableList()
            // Because apply is inline, this return leaves addAttachment itself, so an item equal
            // to one already listed is not added.
            if (mutableAttachmentList.contains(AttachmentItem(this, uri))) {
                return
            }

            mutableAttachmentList.add(AttachmentItem(this, uri))

            // Assigning a new list gives the StateFlow a new value to emit.
            _attachmentListFlow.value = mutableAttachmentList
        }
    }

    fun removeAttachment(name: String) {
        val mutableAttachmentList = attachmentListFlow.value.toMutableList()
        // Removes every item with this name, so attachments that share a name are removed
        // together.
        mutableAttachmentList.removeAll { it.name == name }
        _attachmentListFlow.value = mutableAttachmentList
    }

    private fun File.getFileUri(feedbackDetail: FeedbackDetail): Uri {
        val context = getApplication<Application>()

        // Throws IllegalStateException "Missing authority" when feedbackDetail has no authority.
        // The grant then lets the target package read the file through this URI.
        val fileUri = FileProvider.getUriForFile(context, checkNotNull(feedbackDetail.authority) { "Missing authority" }, this)
        context.grantUriPermission(
            feedbackDetail.applicationInformation.packageName,
            fileUri,
            FLAG_GRANT_READ_URI_PERMISSION
        )

        return fileUri
    }

    data class FieldData(
        val value: String,
        val hasError: Boolean = false,
    )
}
