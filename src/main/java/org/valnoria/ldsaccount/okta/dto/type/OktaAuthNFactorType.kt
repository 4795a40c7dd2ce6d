package org.valnoria.ldsaccount.okta.dto.type

/** A second-step factor, with the name the authentication service gives it. */
enum class OktaAuthNFactorType(val serializedName: String) {
    PASSWORD("password"),
    SMS("sms"),
    TOTP("token:software:totp"),
    PUSH("push"),
    UNKNOWN("unknown"),
}
