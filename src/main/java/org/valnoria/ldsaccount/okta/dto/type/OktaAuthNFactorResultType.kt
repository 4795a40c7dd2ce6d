package org.valnoria.ldsaccount.okta.dto.type

/** The state of a factor challenge, e.g. a push waiting for the user's answer. */
enum class OktaAuthNFactorResultType {
    WAITING,
    SUCCESS,
    REJECTED,
    TIMEOUT,
    UNKNOWN,
}
