/*
 * Builds user feedback reports and queues them for background delivery. sendFeedback gathers the
 * attachments and renders the same report twice, as HTML and as plain text, through
 * createFeedback. createFeedback appends each section to one shared StringBuilder, and the
 * htmlFormat flag picks "<br/>" or "\n" line breaks and whether headers are bold. The finished
 * strings, the decrypted credentials from remote-config prefs and the chosen recipient go to a
 * one-time FeedbackWorker job that waits for a connected network. The companion object holds the
 * email pattern and the storage and WebView formatting helpers.
 */
package org.valnoria.mobile.about.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.text.HtmlCompat
import androidx.webkit.WebViewCompat
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.Locale
import java.util.regex.Pattern
import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.data.AttachmentItem
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.util.EncryptUtil
import org.valnoria.mobile.util.LdsDeviceUtil
import org.valnoria.mobile.util.LdsStorageUtil

class FeedbackUtil(private val application: Application) {
    /**
     * Created once per FeedbackUtil and reused by every report this instance builds.
     */
    private val deviceUtil = LdsDeviceUtil(application)
    private val ldsStorageUtil = LdsStorageUtil()
    private val aboutRemoteConfigPrefs = AboutRemoteConfigPrefs(application)
    private val encryptUtil = EncryptUtil()

    fun getFeedbackSuccessMessage(appName: String): String {
        return application.getString(R.string.feedback_submit_success, appName)
    }

    fun getAttachmentFailedMessage(): String {
        return application.getString(R.string.feedback_form_attachment_failed)
    }

    /**
     * Blank input is rejected before the regex runs, and matches() requires the whole string to
     * fit EMAIL_ADDRESS_PATTERN, not just a substring.
     */
    fun isEmailValid(email: String): Boolean = email.isNotBlank() && EMAIL_ADDRESS_PATTERN.matcher(email).matches()

    fun getImageName(selectedImageUri: Uri): String {
        @Suppress("NAME_SHADOWING")
        var selectedImageUri = selectedImageUri
        // The provider authority is rewritten before querying, so the query goes to the rewritten
        // URI rather than the one passed in.
        if (selectedImageUri.toString().startsWith("content://com.android.gallery3d.provider")) {
            // use the com.google provider, not the com.android provider.
            selectedImageUri = Uri.parse(selectedImageUri.toString().replace("com.android.gallery3d", "com.google.android.gallery3d"))
        }

        // A null cursor from the resolver, or an empty one, yields ""; use closes the cursor on
        // every path.
        return application.contentResolver.query(
            selectedImageUri,
            arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME),
            null, null, null
        )?.use { cursor ->

            if (!cursor.moveToFirst()) return@use ""
            val columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            if (selectedImageUri.toString().startsWith("content://")) {
                cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME))
            } else {
                cursor.getString(columnIndex)
            }
        } ?: ""
    }

    fun sendFeedback(
        feedbackDetail: FeedbackDetail,
        senderName: String,
        senderEmail: String,
        category: String,
        description: String,
        attachments: List<AttachmentItem>? = null,
        appAttachments: List<AttachmentItem>? = null
    ): Boolean {
        // User attachments are added before app attachments, and only each item's name and URI
        // string travel to the worker.
        val pendingAttachments = ArrayList<Attachment>()
        attachments?.forEach {
            pendingAttachments.add(Attachment(it.name, it.uri.toString()))
        }
        appAttachments?.forEach {
            pendingAttachments.add(Attachment(it.name, it.uri.toString()))
        }

        // The same content is rendered twice so the worker receives both an HTML body and a
        // plain-text body.
        val feedbackHtml = createFeedback(application, description, feedbackDetail, true)
        val feedbackText = createFeedback(application, description, feedbackDetail, false)
        // For example, name "Notes", versionName "2.1" and category "Bug" give "Notes: Android:
        // 2.1: Bug".
        val feedbackSubject = "${feedbackDetail.applicationInformation.name}: Android: ${feedbackDetail.applicationInformation.versionName}: $category"

        // The job is held by WorkManager until a connected network is available, so a report made
        // offline is sent later.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val workRequest = OneTimeWorkRequest.Builder(FeedbackWorker::class.java)
            .setConstraints(constraints)
            .setInputData(
                FeedbackWorker.createInputData(
                    feedbackUsername = encryptUtil.decrypt(aboutRemoteConfigPrefs.feedbackUsername) ?: "",
                    feedbackPassword = encryptUtil.decrypt(aboutRemoteConfigPrefs.feedbackPassword) ?: "",
                    feedbackBaseUrl = aboutRemoteConfigPrefs.feedbackBaseUrl,
                    feedbackRecipient = getRecipientAddress(description, feedbackDetail.feedbackEmail),
                    senderEmail = senderEmail,
                    overrideRecipient = feedbackDetail.feedbackEmail,
                    subject = feedbackSubject,
                    feedbackHtml = feedbackHtml,
                    feedbackText = feedbackText,
                    senderName = senderName,
                    attachments = pendingAttachments
                )
            )
            .build()
        WorkManager.getInstance(application).enqueue(workRequest)

        // True only reflects that the request was enqueued; delivery and its success or failure
        // happen later in the worker.
        return true
    }

    fun getRecipientAddress(description: String, default: String): String {
        // pull out the sendto: if included for debugging
        val regex = Regex("sendto: *([^@]*@[^ ]*)", RegexOption.IGNORE_CASE)
        val matchResult = regex.find(description)
        return if (matchResult != null) {
            val recipientEmail = matchResult.groupValues[1]
            // A captured address without a dotted domain, such as "a@b", fails isEmailValid, so
            // the default is used.
            if (isEmailValid(recipientEmail)) recipientEmail else default
        } else {
            default
        }
    }

    private fun createFeedback(
        context: Context,
        description: String?,
        feedbackDetail: FeedbackDetail,
        htmlFormat: Boolean
    ): String {
        val builder = StringBuilder()
        if (htmlFormat) {
            builder.append("<html>")
            builder.append("<body>")
        }

        // A null description leaves out the Description section entirely.
        description?.let { getDescription(builder, it, htmlFormat) }
        addSystemInfo(context, builder, htmlFormat)
        addAppInfo(
            builder,
            feedbackDetail.applicationInformation.versionName,
            feedbackDetail.applicationInformation.versionCode,
            feedbackDetail.applicationInformation.buildTime,
            feedbackDetail.applicationInformation.packageName,
            htmlFormat
        )
        addAdditionalDetails(builder, feedbackDetail, htmlFormat)
        if (htmlFormat) {
            // In HTML mode the custom details are inserted as raw markup. In text mode they are
            // converted with HtmlCompat so no tags reach the plain body.
            builder.append(feedbackDetail.customAdditionalDetailsHtml ?: "")
        } else {
            builder.append(
                feedbackDetail.customAdditionalDetailsHtml?.let {
                    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                } ?: ""
            )
        }

        if (htmlFormat) {
            builder.append("<br/>")
            builder.append("</body>")
            builder.append("<br/>")
            builder.append("</html>")
        }
        return builder.toString()
    }

    private fun getDescription(builder: StringBuilder, description: String, htmlFormat: Boolean) {
        if (htmlFormat) {
            // Only the HTML body has its newlines converted to <br/>; the text body keeps the
            // description unchanged.
            val desc = description.replace("\n", "<br/>")
            builder.append("<b>Description</b><br/>")
            builder.append("$desc<br/><br/>")
            builder.append("<br/><br/>")
        } else {
            builder.append(formatHeader("Description", htmlFormat))
            builder.append("\n")
            builder.append(description)
            builder.append("\n\n")
        }
    }

    private fun addSystemInfo(
        context: Context,
        builder: StringBuilder,
        htmlFormat: Boolean
    ) {
        // "<br/>" in HTML mode and "\n" in text mode, shared by every line of the section.
        val newlineChar = getNewlineChar(htmlFormat)
        builder.append(formatHeader("System Info", htmlFormat))
        builder.append(newlineChar)

        builder.append("Android version: ${Build.VERSION.RELEASE} (SDK: ${Build.VERSION.SDK_INT})").append(newlineChar)
        builder.append("Kernel: ${System.getProperty("os.version")}").append(newlineChar)
        builder.append("WebView implementation: ${getCurrentWebViewInfo(application, deviceUtil)}").append(newlineChar)
        builder.append("Device name: ${Build.DEVICE}").append(newlineChar)
        builder.append("Device manufacturer: ${Build.MANUFACTURER}").append(newlineChar)
        builder.append("Device brand: ${Build.BRAND}").append(newlineChar)
        builder.append("Device model: ${Build.MODEL}").append(newlineChar)
        builder.append("Device display: ${deviceUtil.getDisplaySizeText(context)}").append(newlineChar)
        builder.append("Screen density: ${context.resources.displayMetrics.density}").append(newlineChar)
        builder.append("Device locale: ").append(Locale.getDefault().displayLanguage).append(newlineChar)
        // For example, 2147483648 total and 1073741824 available bytes give "2048.00M (1024.00M
        // free)".
        builder.append("Internal Storage: ").append(formatStorage(ldsStorageUtil.totalInternalStorageSize, ldsStorageUtil.availableInternalStorageSize))
            .append(newlineChar)
        builder.append("External Storage: ").append(formatStorage(ldsStorageUtil.totalExternalStorageSize, ldsStorageUtil.availableExternalStorageSize))
            .append(newlineChar)

        builder.append("Network: ${deviceUtil.getNetworkInfoText()}")
        // A new NetworkUtil is built on each call from the system ConnectivityManager.
        val networkUtil = NetworkUtil(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        builder.append(newlineChar)
        builder.append("Network details: ${networkUtil.activeNetworkInfo}")
        builder.append(newlineChar + newlineChar)
    }

    private fun addAppInfo(
        builder: StringBuilder,
        versionName: String,
        versionCode: Int,
        buildTime: String,
        packageName: String,
        htmlFormat: Boolean
    ) {
        val newlineChar = getNewlineChar(htmlFormat)
        builder.append(formatHeader("Application Information", htmlFormat))
        builder.append(newlineChar)

        builder.append("Version: $versionName").append(newlineChar)
        builder.append("Version Code: $versionCode").append(newlineChar)
        builder.append("Build Time: $buildTime").append(newlineChar)
        builder.append("Package: $packageName").append(newlineChar)
        builder.append("Install Source: ${deviceUtil.getInstallSource()}").append(newlineChar + newlineChar)
    }

    private fun addAdditionalDetails(
        builder: StringBuilder,
        feedbackDetail: FeedbackDetail,
        htmlFormat: Boolean
    ) {
        val newlineChar = getNewlineChar(htmlFormat)
        val additionalDetails = feedbackDetail.additionalDetails

        // A null or empty map omits the header as well, so no empty section appears.
        if (additionalDetails.isNullOrEmpty()) {
            return
        }

        builder.append(formatHeader("Additional Details", htmlFormat))

        for ((key, value) in additionalDetails) {
            // Each entry begins with a line break, which also separates the header from the first
            // entry. Entries follow the map's iteration order.
            builder.append(newlineChar).append(key).append(": ").append(value)
        }
        builder.append(newlineChar + newlineChar)
    }

    private fun formatHeader(text: String, htmlFormat: Boolean): String {
        return getBoldStartChar(htmlFormat) + text + getBoldEndChar(htmlFormat)
    }

    private fun getBoldEndChar(htmlFormat: Boolean): String = if (htmlFormat) "</b>" else ""

    private fun getBoldStartChar(htmlFormat: Boolean): String = if (htmlFormat) "<b>" else ""

    private fun getNewlineChar(htmlFormat: Boolean): String = if (htmlFormat) DETAIL_LINE_START else "\n"

    companion object {
        /**
         * The local part allows 1 to 256 listed characters. The domain needs a label that starts
         * alphanumerically, followed by at least one dot-separated label, so "user@host" is
         * rejected.
         */
        private val EMAIL_ADDRESS_PATTERN = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
        )
        /**
         * Bytes in one mebibyte (1024 × 1024).
         */
        private const val ONE_MB = 1048576L
        private const val DEBUG_SENDTO_START = "sendto:"
        private const val DETAIL_LINE_START = "<br/>"
        private const val FORMAT_MB = "%.2fM"
        /**
         * Positional arguments: the total size first, then the free size in parentheses.
         */
        private const val FORMAT_STORAGE_TOTAL_AVAILABLE = "%1\$s (%2\$s free)"

        fun formatStorage(totalByteSize: Long, availableByteSize: Long): String {
            return String.format(FORMAT_STORAGE_TOTAL_AVAILABLE, formatMemorySize(totalByteSize), formatMemorySize(availableByteSize))
        }

        fun formatMemorySize(byteSize: Long): String {
            // For example, 1572864 bytes gives "1.50M". String.format uses the default locale, so
            // the decimal separator can differ by device.
            return String.format(FORMAT_MB, byteSize.toFloat() / ONE_MB)
        }

        fun getCurrentWebViewInfo(context: Context, deviceUtil: LdsDeviceUtil): String {
            // WebViewCompat can return null. In that case the version name of a fixed package is
            // reported under the "Bundled Webview" label.
            val webViewPackageInfo = WebViewCompat.getCurrentWebViewPackage(context)
            return if (webViewPackageInfo != null) {
                "Package: [${webViewPackageInfo.packageName}]  Version: [${webViewPackageInfo.versionName}]"
            } else {
                "Package: [Bundled Webview] Version: [${deviceUtil.getPackageVersionName("com.google.android.webview")}]"
            }
        }
    }
}
