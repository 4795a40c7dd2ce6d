package org.valnoria.sni.core.datasource.webservice

import okhttp3.Interceptor
import okhttp3.Response
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.model.config.RemoteConfig

/**
 * Replaces the placeholder base url with the configured base url of the given app.
 */
class UrlReplaceInterceptor(
    private val oldUrl: String,
    private val siApp: SIApp,
    private val remoteConfig: RemoteConfig
) : Interceptor {

    /**
     * RemoteConfig is read on every request, so a changed base URL applies to the next call.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        val fullUrl = request.url.toString()
        val newBaseUrl = when (siApp) {
            SIApp.TEACHER -> remoteConfig.myClassBaseUrl
            SIApp.SEMINARY -> remoteConfig.seminaryBaseUrl
            SIApp.INSTITUTE -> remoteConfig.instituteBaseUrl
            else -> ""
        }
        val url = fullUrl.replaceFirst(oldUrl, newBaseUrl, false)
        builder.url(url)
        val newRequest = builder.build()

        return chain.proceed(newRequest)
    }
}

/**
 * Replaces the placeholder base url with the configured base url of the authentication service.
 */
class AuthUrlReplaceInterceptor(
    private val oldUrl: String,
    private val remoteConfig: RemoteConfig
) : Interceptor {

    /**
     * This does the same replacement as UrlReplaceInterceptor but always uses the native API base url.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        val fullUrl = request.url.toString()
        val url = fullUrl.replaceFirst(oldUrl, remoteConfig.siNativeApiBaseUrl, false)
        builder.url(url)
        val newRequest = builder.build()

        return chain.proceed(newRequest)
    }
}
