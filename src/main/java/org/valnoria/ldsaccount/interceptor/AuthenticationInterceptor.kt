/*
 * An OkHttp interceptor that attaches a bearer token to every request it passes on to the network.
 * When no user session exists and migration is allowed, it first tries to turn a WAM session into
 * an OAuth one, blocking on the coroutine. A signed-in user gets the user token; otherwise the
 * application signs in and a client token is used. If any step fails, it returns a locally built
 * text/plain error response instead of calling chain.proceed, so the request is never sent.
 */
package org.valnoria.ldsaccount.interceptor

import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.valnoria.ldsaccount.okta.AuthenticationManager
import timber.log.Timber

class AuthenticationInterceptor(
    private val authenticationManager: AuthenticationManager,
    private val allowWamMigration: Boolean = true
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        var isSignedIn = authenticationManager.isSignedIn(false)

        // Migration is tried only with no OAuth session, the flag on, and a WAM session present;
        // any other case goes straight to the sign-in check below.
        if (!isSignedIn && allowWamMigration && authenticationManager.isSignedInWithWam()) {
            // Once the attempt limit is exceeded, the request fails at once with no further
            // migration attempt.
            if (!authenticationManager.wamToOktaMigrationAuthFailureCountExceeded()) {
                val migrationSuccess = runBlocking {
                    authenticationManager.migrateWamToOauth()
                }
                if (!migrationSuccess) {
                    Timber.i("Failed to migrate wam credentials")
                    return errorResponse(originalRequest, AuthenticationManager.HTTP_NOT_AUTHENTICATED, "No Credentials - Failed to migrate WAM credentials")
                } else {
                    Timber.i("migrate wam credentials")
                    // Marking the user as signed in sends the code into the user-token branch
                    // below.
                    isSignedIn = true
                }
            } else {
                val message = "No Credentials - Failed to migrate WAM credentials - Exceeded max number migration attempts"
                Timber.w(message)
                return errorResponse(originalRequest, AuthenticationManager.HTTP_NOT_AUTHENTICATED, message)
            }
        }

        if (isSignedIn) {
            val userToken = runBlocking { authenticationManager.getUserToken() }
            if (userToken.isNullOrBlank()) {
                // A missing user token produces an error response and does not fall back to the
                // client token.
                return errorResponse(originalRequest, 481, "Unable add oauthToken to request (oauthToken is null or blank)")
            } else {
                return processOauthRequest(chain, userToken)
            }
        } else {
            val clientToken = getClientToken()
            if (clientToken.isNullOrBlank()) {
                return errorResponse(originalRequest, AuthenticationManager.HTTP_CLIENT_NOT_AUTHENTICATED, "Unable to sign-in and authenticate client credentials")
            } else {
                return processOauthRequest(chain, clientToken)
            }
        }
    }

    private fun getClientToken(): String? {
        // The && short-circuits, so signInApplication runs only when the app is not already signed
        // in; a false result gives null, which intercept turns into a client-not-authenticated
        // response.
        if (!authenticationManager.isAppSignedIn() && !runBlocking { authenticationManager.signInApplication() }) {
            return null
        }

        return runBlocking { authenticationManager.getClientToken() }
    }

    private fun processOauthRequest(chain: Interceptor.Chain, accessToken: String): Response {
        // addHeader appends, so any Authorization header already on the request stays alongside
        // this one.
        val request = chain
            .request()
            .newBuilder()
            .addHeader("Authorization", "Bearer $accessToken")
            .build()

        return chain.proceed(request)
    }

    companion object {
        /**
         * Parsed once; toMediaTypeOrNull gives null rather than throwing for a malformed type.
         */
        private val TEXT: MediaType? = "text/plain".toMediaTypeOrNull()
    }

    // Builds a local failure response instead of sending the request
    private fun errorResponse(request: Request, code: Int, message: String = ""): Response {
        // The message serves as both the body and the status message; build() requires the request
        // and protocol set here.
        val body = message.toResponseBody(TEXT)
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(message)
            .body(body)
            .build()
    }

}
