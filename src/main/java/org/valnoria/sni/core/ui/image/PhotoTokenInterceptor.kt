/*
 * Adds the SEMINARY impersonation header to each outgoing image request whenever the token manager
 * supplies one.
 */
package org.valnoria.sni.core.ui.image

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.impersonation.SIAppTokenManager

class PhotoTokenInterceptor(private val tokenManager: SIAppTokenManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // The calling thread waits here for the lookup; a null result becomes two nulls, so the
        // request proceeds unchanged.
        val (name, value) = runBlocking { tokenManager.getImpersonatableHeader(SIApp.SEMINARY) ?: Pair(null, null) }
        if (name != null && value != null) {
            builder.addHeader(name, value)
        }

        return chain.proceed(builder.build())
    }
}
