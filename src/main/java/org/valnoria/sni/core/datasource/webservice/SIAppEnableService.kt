/*
 * OkHttp interceptor that forwards each request only while the app is enabled. Otherwise it
 * returns a built 423 response naming the app, and no network call is made.
 */
package org.valnoria.sni.core.datasource.webservice

import okhttp3.Interceptor
import okhttp3.Response

import org.valnoria.sni.SIApp

class SIAppEnableService(
    private val app: SIApp,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (app.enabled) chain.proceed(request) else WebServiceUtil.okErrorResponse(request, HTTP_CODE_LOCKED, "${app.name} is disabled")
    }

    companion object {
        const val HTTP_CODE_LOCKED = 423
    }
}
