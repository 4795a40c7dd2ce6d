package org.valnoria.mobile.about.remoteconfig

import android.content.Context
import androidx.core.content.edit
import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfig

/**
 * What the about library's remote configurations said: where the legal configuration is, the
 * terms and privacy links with their update dates, the copyright year, and where and as whom
 * feedback is sent.
 */
class AboutRemoteConfigPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("AboutRemoteConfigPrefs", Context.MODE_PRIVATE)

    private fun string(key: String, default: String = "") = prefs.getString(key, default) ?: default
    private fun put(key: String, value: String?) = prefs.edit { putString(key, value) }

    var aboutMasterRemoteConfigUrl: String
        get() = string("aboutMasterRemoteConfigUrl", AboutRemoteConfig.DEFAULT_ABOUT_REMOTE_CONFIG_URL)
        set(value) = put("aboutMasterRemoteConfigUrl", value)
    var legalRemoteConfigUrl: String
        get() = string("legalRemoteConfigUrl")
        set(value) = put("legalRemoteConfigUrl", value)

    var termsUrlValue: String
        get() = string("termsUseUrl", DEFAULT_TERMS_URL)
        set(value) = put("termsUseUrl", value)
    var termsUpdatedValue: String
        get() = string("termsUpdated")
        set(value) = put("termsUpdated", value)
    var privacyUrlValue: String
        get() = string("privacyPolicyUrl", DEFAULT_PRIVACY_URL)
        set(value) = put("privacyPolicyUrl", value)
    var privacyUpdatedValue: String
        get() = string("privacyUpdated")
        set(value) = put("privacyUpdated", value)
    /** 0 when unknown. */
    var copyrightYearValue: Int
        get() = prefs.getInt("copyrightYear", 0)
        set(value) = prefs.edit { putInt("copyrightYear", value) }
    /** When the legal configuration was last read, in epoch milliseconds. */
    var legalSyncTime: Long
        get() = prefs.getLong("legalSyncTime", 0)
        set(value) = prefs.edit { putLong("legalSyncTime", value) }

    fun getTermsUseUrl(): String = termsUrlValue
    fun getTermsUpdated(): String = termsUpdatedValue
    fun getPrivacyPolicyUrl(): String = privacyUrlValue
    fun getPrivacyUpdated(): String = privacyUpdatedValue
    fun getCopyrightYear(): Int? = copyrightYearValue.takeIf { it > 0 }

    /** Where the feedback configuration is read from. */
    var feedbackConfigUrl: String
        get() = string("feedbackConfigUrl")
        set(value) = put("feedbackConfigUrl", value)
    var feedbackBaseUrl: String
        get() = string("feedbackBaseUrl")
        set(value) = put("feedbackBaseUrl", value)
    /** As the app's remote configuration holds it (encrypted). */
    var feedbackUsername: String
        get() = string("feedbackUsername")
        set(value) = put("feedbackUsername", value)
    var feedbackPassword: String
        get() = string("feedbackPassword")
        set(value) = put("feedbackPassword", value)
    var feedbackSyncTime: Long
        get() = prefs.getLong("feedbackSyncTime", 0)
        set(value) = prefs.edit { putLong("feedbackSyncTime", value) }

    companion object {
        const val DEFAULT_TERMS_URL = "https://platform.example/services/platform/v3/resources/terms-of-use"
        const val DEFAULT_PRIVACY_URL = "https://platform.example/services/platform/v3/resources/privacy-policy"
        /** How long a read configuration is used before it is read again. */
        const val SYNC_INTERVAL_MILLIS = 24L * 60 * 60 * 1000
    }
}
