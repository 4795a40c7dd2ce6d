/*
 * Caches the sign-in service's OpenID endpoint addresses in private shared preferences.
 * updateIfNeeded runs on the IO dispatcher and skips the fetch while the stored copy is unexpired,
 * came from the same well-known address and has a token address. Otherwise it downloads and
 * decodes the JSON and writes all five keys in one edit. The getters read the preferences
 * directly, so they return blank until a fetch has succeeded, and forceExpire zeroes the expiry so
 * the next update fetches again.
 */
package org.valnoria.ldsaccount.okta.config

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.valnoria.ldsaccount.util.AccountJson
import org.valnoria.mobile.network.NetworkUtil
import timber.log.Timber

/**
 * The sign-in service's OpenID configuration (authorize, token and user info addresses), fetched
 * from its well-known address and kept for a day.
 */
class OauthWellKnowns(context: Context, private val networkUtil: NetworkUtil) {

    /**
     * UP_TO_DATE covers both a cached hit and a fresh download. NO_INTERNET means nothing was
     * fetched and any old values remain.
     */
    enum class ConfigUpdateStatus { UP_TO_DATE, NO_INTERNET, FAILED }

    /**
     * A field missing from the JSON decodes to its blank default instead of failing.
     */
    @Serializable
    private data class OpenIdConfigurationDto(
        @SerialName("authorization_endpoint") val authorizationEndpoint: String = "",
        @SerialName("token_endpoint") val tokenEndpoint: String = "",
        @SerialName("userinfo_endpoint") val userInfoEndpoint: String = "",
    )

    private val prefs = context.getSharedPreferences("OauthWellKnowns", Context.MODE_PRIVATE)

    val authorizationUrl: String get() = prefs.getString(KEY_AUTHORIZATION, "") ?: ""
    val tokenUrl: String get() = prefs.getString(KEY_TOKEN, "") ?: ""
    val userInfoUrl: String get() = prefs.getString(KEY_USER_INFO, "") ?: ""

    /** Fetches the configuration when it is missing, older than a day, or from another service. */
    suspend fun updateIfNeeded(configuration: OauthConfiguration): ConfigUpdateStatus = withContext(Dispatchers.IO) {
        // Example: a copy written an hour ago for the same wellKnownUri with a non-blank token
        // address is fresh. A configuration with another baseUri yields another wellKnownUri and
        // so forces a refetch.
        val fresh = System.currentTimeMillis() < prefs.getLong(KEY_EXPIRES, 0) &&
            prefs.getString(KEY_SOURCE, null) == configuration.wellKnownUri && tokenUrl.isNotBlank()
        if (fresh) return@withContext ConfigUpdateStatus.UP_TO_DATE
        if (!networkUtil.isConnected()) return@withContext ConfigUpdateStatus.NO_INTERNET

        try {
            val request = Request.Builder().url(configuration.wellKnownUri)
                .addHeader("User-Agent", configuration.userAgent).build()
            // use closes the response on every path, including the early FAILED return.
            OkHttpClient().newCall(request).execute().use { response ->
                val body = response.body?.string()
                if (!response.isSuccessful || body == null) {
                    Timber.e("Failed to get OpenID configuration. Code ${response.code}")
                    return@withContext ConfigUpdateStatus.FAILED
                }
                val dto = AccountJson.json.decodeFromString(OpenIdConfigurationDto.serializer(), body)
                // The source and expiry are written in the same edit as the addresses, so a later
                // freshness check compares against matching values.
                prefs.edit {
                    putString(KEY_AUTHORIZATION, dto.authorizationEndpoint)
                    putString(KEY_TOKEN, dto.tokenEndpoint)
                    putString(KEY_USER_INFO, dto.userInfoEndpoint)
                    putString(KEY_SOURCE, configuration.wellKnownUri)
                    putLong(KEY_EXPIRES, System.currentTimeMillis() + MAX_AGE_MILLIS)
                }
                ConfigUpdateStatus.UP_TO_DATE
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get OpenID configuration")
            ConfigUpdateStatus.FAILED
        }
    }

    /** The next [updateIfNeeded] fetches the configuration again. */
    fun forceExpire() {
        prefs.edit { putLong(KEY_EXPIRES, 0) }
    }

    private companion object {
        const val KEY_AUTHORIZATION = "authorizationUrl"
        const val KEY_TOKEN = "tokenUrl"
        const val KEY_USER_INFO = "userInfoUrl"
        const val KEY_SOURCE = "source"
        const val KEY_EXPIRES = "expires"
        const val MAX_AGE_MILLIS = 24L * 60 * 60 * 1000
    }
}
