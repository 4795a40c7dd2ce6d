/*
 * Adds an app token header to outgoing OkHttp requests for the teacher, institute and seminary
 * apps, and refreshes tokens first when the token manager reports them invalid. intercept picks
 * the path by app. authenticateRequest blocks the calling thread in runBlocking while it checks,
 * refreshes, checks again and reads the token. A null builder from that path becomes a 480 error
 * response instead of a network call, while other apps pass through unchanged.
 */
package org.valnoria.sni.core.datasource.webservice.interceptor

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.valnoria.sni.SIApp
import org.valnoria.sni.core.datasource.SIAppAuthenticator
import org.valnoria.sni.core.datasource.webservice.WebServiceUtil
import org.valnoria.sni.core.impersonation.SIAppTokenManager

class SIAppOAuthInterceptor(
    private val siApp: SIApp,
    private val siAppAuthenticator: SIAppAuthenticator,
    private val siAppTokenManager: SIAppTokenManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val authenticatedRequest: Request.Builder? = when (siApp) {
            SIApp.TEACHER, SIApp.INSTITUTE, SIApp.SEMINARY -> authenticateRequest(request.newBuilder(), siApp)
            else -> request.newBuilder()
        }

        return authenticatedRequest?.let {
            chain.proceed(it.build())
        } ?: run {
            // The request is not sent; the caller gets WebServiceUtil's error response with code
            // 480.
            WebServiceUtil.okErrorResponse(request, 480, "Unable to authenticate")
        }
    }

    private fun authenticateRequest(requestBuilder: Request.Builder, siApp: SIApp): Request.Builder? = runBlocking {
        if (!siAppTokenManager.isTokenValid(siApp)) {
            siAppAuthenticator.refreshSIAppTokens()
        }

        // A second check covers a refresh that still left no valid token; returning null here
        // makes intercept answer 480.
        if (!siAppTokenManager.isTokenValid(siApp)) {
            return@runBlocking null
        }

        // If getAppToken returns null, let yields null too, so a missing token after a valid check
        // also ends in the 480 response.
        siAppTokenManager.getAppToken(siApp)?.let { token ->
            requestBuilder.addHeader(token.key, token.value)
        }
    }
}
