/*
 * Rewrites request URLs, swapping a placeholder prefix for the base URL that the remote config
 * gives for the current app, then sends the rewritten request on.
 */
package org.valnoria.sni.core.datasource.webservice.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.valnoria.sni.SIApp
import org.valnoria.sni.core.model.config.RemoteConfig

class SIBaseURlInterceptor(
    private val remoteConfig: RemoteConfig,
    private val siApp: SIApp,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url

        // Apps other than the three listed map to an empty string, so the placeholder is simply
        // removed from the URL.
        val baseUrl = when (siApp) {
            SIApp.TEACHER -> remoteConfig.myClassBaseUrl
            SIApp.INSTITUTE -> remoteConfig.instituteBaseUrl
            SIApp.SEMINARY -> remoteConfig.seminaryBaseUrl
            else -> ""
        }

        // The replacement works on the full URL text. For example,
        // placeholder_base_url/auth/impersonatetoken becomes baseUrl directly followed by
        // auth/impersonatetoken, and no slash is inserted between them.
        return chain.proceed(
            request.newBuilder()
                .url(
                    url.toString().replace(PLACE_HOLDER_URL, baseUrl),
                )
                .build(),
        )
    }

    companion object {
        /**
         * A URL that lacks this exact text, trailing slash included, passes through unchanged.
         */
        const val PLACE_HOLDER_URL = "https://placeholder_base_url/"
    }
}
