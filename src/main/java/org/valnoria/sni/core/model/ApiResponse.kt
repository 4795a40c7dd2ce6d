/*
 * Wraps the outcome of a Retrofit call as a NetworkBoundResource.NetworkResponse holding the HTTP
 * code, the parsed body, and an error with its message. Success is judged only from the stored
 * code, so the constructors that have no real failing status store 500 to mark a failure. The
 * Response constructor sorts a call into success, success without a body, or failure, and for
 * failures getWebServiceError builds the error from the error body or the status message.
 */
package org.valnoria.sni.core.model

import java.io.IOException
import org.valnoria.mobile.network.NetworkBoundResource
import retrofit2.Response
import timber.log.Timber

@Deprecated("Use Store Alpha06 or later")
class ApiResponse<T> : NetworkBoundResource.NetworkResponse<T> {

    val code: Int

    override val data: T?

    override val error: Throwable?

    override val errorResponse: String?

    override val successful: Boolean
        get() = code in 200..299

    constructor(error: Throwable?) {
        this.code = 500
        this.data = null
        this.error = error
        this.errorResponse = error?.message
    }

    constructor(code: Int, data: T?, error: Throwable? = null) {
        this.code = code
        this.data = data
        this.error = error
        this.errorResponse = error?.message
    }

    /**
     * Example: a 204 with a null body gives code 204 and null data when allowNullBody is true, but
     * code 500 and a WebServiceError when it is false.
     */
    constructor(response: Response<out T?>?, allowNullBody: Boolean = false) {
        // A null response counts as unsuccessful.
        val isSuccessful = response?.isSuccessful == true

        val body: T? = response?.body()
        if (isSuccessful && allowNullBody) {
            code = response?.code() ?: 500
            data = body
            error = null
            errorResponse = null
        } else if (isSuccessful && body != null) {
            code = response?.code() ?: 500
            data = body
            error = null
            errorResponse = null
        } else if (isSuccessful && body == null) {
            code = 500
            data = null
            error = getWebServiceError(response)
            errorResponse = error?.message
        } else {
            code = response?.code() ?: 500
            error = getWebServiceError(response)
            errorResponse = error?.message
            data = null
        }
    }

    companion object {
        /**
         * errorBody().string() consumes the body, so it can be read only once. A null response
         * yields a WebServiceError with a null message.
         */
        fun getWebServiceError(response: Response<*>?): WebServiceError {
            var result: String? =
                if (response?.errorBody() != null) {
                    try {
                        response.errorBody()!!.string()
                    } catch (e: IOException) {
                        Timber.e(e, "error while parsing response")
                        null
                    }
                } else {
                    null
                }
            // fall back to the HTTP status message when the error body is empty
            if (result.isNullOrBlank()) {
                result = response?.message()
            }

            return WebServiceError(result)
        }
    }
}
