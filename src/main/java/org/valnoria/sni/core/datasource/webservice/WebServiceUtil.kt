/*
 * Builds plain-text error responses without a network call. One is a Retrofit Response for call
 * results, and the other is a raw OkHttp Response for interceptors.
 */
package org.valnoria.sni.core.datasource.webservice

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response

object WebServiceUtil {
    private val JSON = "application/json".toMediaType()
    private val TEXT = "text/plain".toMediaType()

    fun <T> errorResponse(code: Int, message: String = ""): Response<T> =
        Response.error(code, message.toResponseBody(TEXT))

    /**
     * OkHttp's builder requires a request, protocol, code and message. The message is also used as
     * the body text.
     */
    fun okErrorResponse(request: Request, code: Int, message: String = ""): okhttp3.Response =
        okhttp3.Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(message)
            .body(message.toResponseBody(TEXT))
            .build()
}
