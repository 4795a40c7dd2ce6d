/*
 * Sends either a challenge or a verification for one factor of an Okta authentication transaction,
 * identified by the state token, to factors/{factorId}/verify. It then maps the HTTP outcome onto
 * an OktaSignInResult. A success status gives OK only when the parsed body has SUCCESS status and
 * a non-empty session token. A 429 asks the caller to retry, and other error statuses carry a
 * parsed error DTO. Exceptions raised inside the try block, including JSON decoding errors, become
 * AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST.
 */
package org.valnoria.ldsaccount.okta

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.valnoria.ldsaccount.okta.dto.OktaAuthNResponseDto
import org.valnoria.ldsaccount.okta.dto.OktaChallengeFactorDto
import org.valnoria.ldsaccount.okta.dto.OktaVerifyErrorDto
import org.valnoria.ldsaccount.okta.dto.OktaVerifyFactorDto
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType
import org.valnoria.ldsaccount.util.AccountJson

import timber.log.Timber

suspend fun AuthenticationManager.sendOrVerifyFactor(passCode: String?, stateToken: String, factorId: String): OktaSignInResult {
    // Without a pass code the factor is challenged (code sent), otherwise it is verified
    val evidenceDtoStr = if (passCode.isNullOrBlank()) {
        val challengeFactorDto = OktaChallengeFactorDto(stateToken = stateToken)
        AccountJson.json.encodeToString(OktaChallengeFactorDto.serializer(), challengeFactorDto)
    } else {
        val verifyFactorDto = OktaVerifyFactorDto(stateToken = stateToken, answer = passCode)
        AccountJson.json.encodeToString(OktaVerifyFactorDto.serializer(), verifyFactorDto)
    }

    // factorId is added as an encoded path segment, so id "abc" gives
    // .../api/v1/authn/factors/abc/verify; a parse failure throws before the try block.
    val url = "${oauthConfiguration.baseUri}/api/v1/authn/factors".toHttpUrlOrNull()
        ?.newBuilder()?.apply {
            addPathSegment(factorId)
            addPathSegment("verify")
        }?.build() ?: throw IllegalStateException("Could not parse /api/v1/authn/factors")

    val request = Request.Builder()
        .cacheControl(CacheControl.FORCE_NETWORK)
        .url(url.toString())
        .addHeader("Accept-Charset", AuthenticationManager.CHARSET)
        .addHeader("User-Agent", oauthConfiguration.userAgent)
        .post(evidenceDtoStr.toRequestBody(AuthenticationManager.MEDIA_TYPE_JSON))
        .build()

    val client = createHttpClientBuilder().build()

    return try {
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        // use closes the response on every exit from this block, including the early non-local
        // returns.
        response.use {
            // A missing body returns UNKNOWN_FAILURE straight out of the whole function.
            val responseBody = response.body?.string() ?: return OktaSignInResult(OktaRequestResult.UNKNOWN_FAILURE)

            if (response.isSuccessful) {
                val responseDto = AccountJson.json.decodeFromString(OktaAuthNResponseDto.serializer(), responseBody)
                if (OktaAuthNStatusType.SUCCESS == responseDto.status
                    && !responseDto.sessionToken.isNullOrEmpty()
                ) {
                    return OktaSignInResult(
                        requestResult = OktaRequestResult.OK,
                        resultData = responseDto
                    )
                }
                // Any other 2xx outcome, such as a non-SUCCESS status or an empty token, lands
                // here, with the DTO attached so the caller can read its status.
                return OktaSignInResult(
                    requestResult = OktaRequestResult.INVALID_MFA_VERIFY_FAIL_UNKNOWN,
                    resultData = responseDto
                )
            }

            // Rate limiting is checked before the error body is decoded, so a 429 result never
            // depends on that body parsing.
            if (response.code == 429) {
                return OktaSignInResult(OktaRequestResult.AUTH_SERVICE_RETRY)
            }

            // If the error body is not valid OktaVerifyErrorDto JSON, decoding throws and the
            // catch below returns AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST.
            val verifyDto = AccountJson.json.decodeFromString(OktaVerifyErrorDto.serializer(), responseBody)
            Timber.e("Failed to OKTA AuthN sendOrVerify. Code: ${response.code}  Response Message: ${response.message}  VerifyDto: $verifyDto")
            return OktaSignInResult(
                requestResult = OktaRequestResult.INVALID_MFA_VERIFY_FAIL,
                errorDto = verifyDto
            )
        }
    } catch (e: Exception) {
        Timber.e(e, "Failed to OKTA AuthN sendOrVerify")
        OktaSignInResult(OktaRequestResult.AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST)
    }
}
