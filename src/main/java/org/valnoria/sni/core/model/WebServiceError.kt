/*
 * Message-only Throwable that ApiResponse builds for failed web service calls.
 */
package org.valnoria.sni.core.model

@Deprecated("Use Store Alpha06 or later")
class WebServiceError(message: String?) : Throwable(message)
