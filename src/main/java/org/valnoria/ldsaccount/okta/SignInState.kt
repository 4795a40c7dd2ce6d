package org.valnoria.ldsaccount.okta

enum class SignInState {
    SIGNED_IN,
    SIGNED_OUT,
    /** Signed in once, but the refresh token can no longer be used. */
    EXPIRED,
}
