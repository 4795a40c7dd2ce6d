package org.valnoria.mobile.about.prefs

import android.content.Context
import androidx.core.content.edit
import java.util.UUID

/** The about library's own settings: this installation's id and the sender last used for feedback. */
class AboutPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("AboutPrefs", Context.MODE_PRIVATE)

    /** A random id made on first use, kept until the app's data is cleared. */
    val appInstanceId: String
        get() = prefs.getString(KEY_APP_INSTANCE_ID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit { putString(KEY_APP_INSTANCE_ID, it) } }

    var feedbackSenderName: String
        get() = prefs.getString(KEY_SENDER_NAME, "") ?: ""
        set(value) = prefs.edit { putString(KEY_SENDER_NAME, value) }

    var feedbackSenderEmail: String
        get() = prefs.getString(KEY_SENDER_EMAIL, "") ?: ""
        set(value) = prefs.edit { putString(KEY_SENDER_EMAIL, value) }

    private companion object {
        const val KEY_APP_INSTANCE_ID = "appInstanceId"
        const val KEY_SENDER_NAME = "feedbackSenderName"
        const val KEY_SENDER_EMAIL = "feedbackSenderEmail"
    }
}
