package org.valnoria.ldsaccount.okta.dto.type

/** Where an authentication transaction stands. */
enum class OktaAuthNStatusType {
    UNAUTHENTICATED,
    PASSWORD_REQUIRED,
    MFA_REQUIRED,
    MFA_CHALLENGE,
    SUCCESS,
    UNKNOWN,
}
