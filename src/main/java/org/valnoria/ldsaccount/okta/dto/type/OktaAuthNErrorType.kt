package org.valnoria.ldsaccount.okta.dto.type

/** An error code from the authentication service; codes this app does not handle are UNSUPPORTED. */
enum class OktaAuthNErrorType(val errorCode: String) {
    UNSUPPORTED(""),
}
