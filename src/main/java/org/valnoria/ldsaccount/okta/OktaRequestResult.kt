package org.valnoria.ldsaccount.okta

/** How a sign-in request to the authentication service ended. */
enum class OktaRequestResult {
    OK,
    NO_CREDENTIALS,
    NO_INTERNET,
    INVALID_CREDENTIALS,
    INVALID_MFA_VERIFY_FAIL,
    INVALID_MFA_VERIFY_FAIL_UNKNOWN,
    AUTH_SERVICE_RETRY,
    AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST,
    UNKNOWN_FAILURE,
}
