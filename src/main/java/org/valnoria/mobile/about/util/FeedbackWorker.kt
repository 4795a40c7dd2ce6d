/*
 * Sends one queued feedback message in the background through WorkManager. createInputData packs
 * the recipient, sender, subject, bodies, credentials and attachment references into the work's
 * Data. doWork reads them back, loads each attachment from its content URI, builds one JSON object
 * and posts it. The response decides whether the work finishes, runs again later or stops for
 * good.
 */
package org.valnoria.mobile.about.util

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.IOException

/** A file to attach to feedback: its name and content URI. */
data class Attachment(val name: String, val uri: String)

/**
 * Sends one feedback message (queued by [FeedbackUtil.sendFeedback]) as JSON to the feedback
 * service at `<feedbackBaseUrl>send`, with the attachments' contents in base 64. Retried when the
 * network fails.
 */
class FeedbackWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val data = inputData
        val baseUrl = data.getString(KEY_BASE_URL).orEmpty()
        // The input data of the work never changes, so a missing base URL fails for good instead
        // of retrying.
        if (baseUrl.isBlank()) return@withContext Result.failure()

        val names = data.getStringArray(KEY_ATTACHMENT_NAMES).orEmpty()
        val uris = data.getStringArray(KEY_ATTACHMENT_URIS).orEmpty()
        // Names and URIs are parallel arrays written in the same order by createInputData; zip
        // pairs them by index and stops at the shorter one.
        val attachments = names.zip(uris).mapNotNull { (name, uri) ->
            val bytes = try {
                applicationContext.contentResolver.openInputStream(Uri.parse(uri))?.use { it.readBytes() }
            } catch (e: Exception) {
                // An attachment that can't be opened is dropped, and the message is still sent
                // without it.
                Timber.w(e, "Could not read attachment %s", name)
                null
            } ?: return@mapNotNull null
            // NO_WRAP keeps the base 64 content as one string with no line breaks.
            JsonObject(mapOf("name" to JsonPrimitive(name), "content" to JsonPrimitive(Base64.encodeToString(bytes, Base64.NO_WRAP))))
        }
        val fields = listOf(KEY_RECIPIENT, KEY_OVERRIDE_RECIPIENT, KEY_SENDER_NAME, KEY_SENDER_EMAIL, KEY_SUBJECT, KEY_HTML, KEY_TEXT)
        // Each field is sent under the same key it has in the input data, an absent one as an
        // empty string, followed by the attachments array.
        val json = JsonObject(fields.associateWith { JsonPrimitive(data.getString(it).orEmpty()) } + ("attachments" to JsonArray(attachments)))

        // trimEnd leaves exactly one slash before send: a base ending in api or in api/ both give
        // api/send.
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/send")
            .post(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .apply {
                val user = data.getString(KEY_USERNAME).orEmpty()
                // Basic authentication is added only when a username is given; a missing password
                // is sent as empty.
                if (user.isNotBlank()) header("Authorization", Credentials.basic(user, data.getString(KEY_PASSWORD).orEmpty()))
            }
            .build()
        try {
            OkHttpClient().newCall(request).execute().use { response ->
                when {
                    response.isSuccessful -> Result.success()
                    // Server errors (500 and up) are taken as temporary, so WorkManager runs the
                    // work again later.
                    response.code >= 500 -> Result.retry()
                    else -> {
                        Timber.e("Feedback was refused: %d %s", response.code, response.message)
                        // Other codes, such as 400 or 401, mean the request itself was refused, so
                        // the same data is not sent again.
                        Result.failure()
                    }
                }
            }
        } catch (e: IOException) {
            Timber.w(e, "Feedback not sent yet")
            // Connection failures and timeouts arrive as IOException and are retried; other
            // exceptions are not caught here.
            Result.retry()
        }
    }

    companion object {
        /**
         * These keys tie createInputData to doWork; changing one makes work already queued under
         * the old key read as empty.
         */
        private const val KEY_USERNAME = "feedbackUsername"
        private const val KEY_PASSWORD = "feedbackPassword"
        private const val KEY_BASE_URL = "feedbackBaseUrl"
        private const val KEY_RECIPIENT = "recipient"
        private const val KEY_OVERRIDE_RECIPIENT = "overrideRecipient"
        private const val KEY_SENDER_NAME = "senderName"
        private const val KEY_SENDER_EMAIL = "senderEmail"
        private const val KEY_SUBJECT = "subject"
        private const val KEY_HTML = "html"
        private const val KEY_TEXT = "text"
        private const val KEY_ATTACHMENT_NAMES = "attachmentNames"
        private const val KEY_ATTACHMENT_URIS = "attachmentUris"

        /**
         * Attachments travel as names and URI strings rather than their contents, so the URIs must
         * still be readable when the work runs.
         */
        fun createInputData(
            feedbackUsername: String,
            feedbackPassword: String,
            feedbackBaseUrl: String,
            feedbackRecipient: String,
            senderEmail: String,
            overrideRecipient: String,
            subject: String,
            feedbackHtml: String,
            feedbackText: String,
            senderName: String,
            attachments: List<Attachment>,
        ): Data = Data.Builder()
            .putString(KEY_USERNAME, feedbackUsername)
            .putString(KEY_PASSWORD, feedbackPassword)
            .putString(KEY_BASE_URL, feedbackBaseUrl)
            .putString(KEY_RECIPIENT, feedbackRecipient)
            .putString(KEY_OVERRIDE_RECIPIENT, overrideRecipient)
            .putString(KEY_SENDER_NAME, senderName)
            .putString(KEY_SENDER_EMAIL, senderEmail)
            .putString(KEY_SUBJECT, subject)
            .putString(KEY_HTML, feedbackHtml)
            .putString(KEY_TEXT, feedbackText)
            .putStringArray(KEY_ATTACHMENT_NAMES, attachments.map { it.name }.toTypedArray())
            .putStringArray(KEY_ATTACHMENT_URIS, attachments.map { it.uri }.toTypedArray())
            .build()
    }
}
