/*
 * Posts the current state token as JSON to the authn "previous" endpoint under the configured base
 * URI and reports whether the server answered with a success status. A failure to parse the URL
 * throws, but any exception raised while sending the request is logged and turned into false.
 */
package org.valnoria.ldsaccount.okta

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.valnoria.ldsaccount.okta.dto.OktaChallengeFactorDto
import org.valnoria.ldsaccount.util.AccountJson

import timber.log.Timber

suspend fun AuthenticationManager.previous(stateToken: String): Boolean {
    val challengeFactorDto = OktaChallengeFactorDto(stateToken = stateToken)
    val factorDtoStr = AccountJson.json.encodeToString(OktaChallengeFactorDto.serializer(), challengeFactorDto)

    // The URL is built before the try block, so a base URI that cannot be parsed throws
    // IllegalStateException to the caller instead of returning false.
    val url = "${oauthConfiguration.baseUri}/api/v1/authn".toHttpUrlOrNull()
        ?.newBuilder()?.apply {
            addPathSegment("previous")
        }?.build() ?: throw IllegalStateException("Could not parse /api/v1/authn")

    val request = Request.Builder()
        .cacheControl(CacheControl.FORCE_NETWORK)
        .url(url.toString())
        .addHeader("Accept-Charset", AuthenticationManager.CHARSET)
        .addHeader("User-Agent", oauthConfiguration.userAgent)
        .post(factorDtoStr.toRequestBody(AuthenticationManager.MEDIA_TYPE_JSON))
        .build()

    val client = createHttpClientBuilder().build()

    // Only the HTTP status matters, so the body is closed without being read to release the
    // connection.
    return try {
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        response.body?.close()
        response.isSuccessful
    } catch (e: Exception) {
        Timber.e(e, "Failed to OKTA AuthN previous")
        false
    }
}
