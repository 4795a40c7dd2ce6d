/*
 * Maps a string key to one of two singleton throwables that carry an EventRequestStatus. Only the
 * exact key "Failed" gives Failed, and null or anything else gives Other.
 */
package org.valnoria.sni.institute.datasource.webservice

import org.valnoria.sni.institute.datasource.repository.event.EventRequestStatus

sealed class RequestEventError(
    message: String,
    val status: EventRequestStatus
) : Throwable(message) {
    companion object {
        fun parse(key: String?): RequestEventError {
            return when (key) {
                "Failed" -> Failed
                else -> Other
            }
        }
    }

    object Failed : RequestEventError("Failed", EventRequestStatus.FAILURE)
    object Other : RequestEventError("Other", EventRequestStatus.OTHER)
}
