/*
 * Adds an app token header, or an impersonation token header when the token manager reports
 * impersonation, to outgoing OkHttp requests for three app kinds. Expired tokens are refreshed
 * first, and the interceptor thread blocks on that work through runBlocking. If no valid token can
 * be had, the request is never sent and a synthetic response with code 480 is returned instead.
 */
package org.valnoria.sni.core.datasource.webservice.interceptor

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.datasource.SIAppAuthenticator
import org.valnoria.sni.core.datasource.webservice.WebServiceUtil
import org.valnoria.sni.core.datasource.webservice.impersonate.ImpersonationService
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import timber.log.Timber

class SIImpersonateInterceptor(
    private val siApp: SIApp,
    private val siAppAuthenticator: SIAppAuthenticator,
    private val siAppTokenManager: SIAppTokenManager,
    private val impersonationService: ImpersonationService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Only TEACHER, INSTITUTE and SEMINARY get a token header; any other app passes through
        // with an unchanged builder.
        val preAuthenticatedRequest = when(siApp) {
            SIApp.TEACHER,
            SIApp.INSTITUTE,
            SIApp.SEMINARY -> originalRequest.newBuilder().authenticateRequest(siApp)
            else -> originalRequest.newBuilder()
        }

        // A null builder means authentication failed, so chain.proceed is skipped.
        return if (preAuthenticatedRequest == null) {
            WebServiceUtil.okErrorResponse(originalRequest, 480, "Unable to authenticate")
        }
        else {
            chain.proceed(preAuthenticatedRequest.build())
        }
    }

    // Adds the app (or impersonation) token header; returns null when no valid token could be obtained
    private fun Request.Builder.authenticateRequest(siApp: SIApp): Request.Builder? = runBlocking {
        // A failed refresh of the app tokens aborts in both modes, including impersonation.
        if (!siAppTokenManager.isTokenValid(siApp)) {
            if (!siAppAuthenticator.refreshSIAppTokens()) {
                return@runBlocking null
            }
        }

        if (!siAppTokenManager.isImpersonating()) {
            // Checked again because a refresh that reports success may still leave this app's
            // token invalid.
            if (!siAppTokenManager.isTokenValid(siApp)) {
                return@runBlocking null
            }

            // The let returns the builder from addHeader and is the block's last expression, so a
            // null token makes the whole result null and leads to the 480 response.
            siAppTokenManager.getAppToken(siApp)?.let {
                addHeader(it.key, it.value)
            }
        }
        else {
            if (!siAppTokenManager.isImpersonationTokenValid(siApp)) {
                if (!refreshImpersonationToken(siApp)) {
                    return@runBlocking null
                }
            }

            if (!siAppTokenManager.isImpersonationTokenValid(siApp)) {
                return@runBlocking null
            }

            siAppTokenManager.getImpersonationAppToken(siApp)?.let {
                addHeader(it.key, it.value)
            }
        }
    }

    private suspend fun refreshImpersonationToken(siApp: SIApp): Boolean {
        try {
            // execute() makes a synchronous call for the user the token manager holds as
            // impersonated.
            val response = impersonationService.impersonate(siAppTokenManager.getImpersonatedUser()).execute()

            return if (response.isSuccessful) {
                // join waits until the new token is stored, so the validity check that follows can
                // see it.
                siAppTokenManager.updateImpersonationToken(siApp, response.body()).join()
                true
            } else {
                Timber.e("Failed to authenticate user (%s), %s", response.code(), response.message())
                false
            }
        } catch (e: Exception) {
            // After an exception, control falls through to return false.
            Timber.e(e, "Failed to refresh impersonation token")
        }

        return false
    }
}
