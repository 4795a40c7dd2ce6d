/*
 * Defines the storage contract for OAuth sign-in data: token strings, their expiration instants,
 * user profile fields, and a per-request nonce and state. Sign-in status and each token's validity
 * are worked out here by comparing the current time with the stored expiration instants.
 * Subclasses supply only the storage behind each property and the setters that turn a lifespan
 * into an instant.
 */
package org.valnoria.ldsaccount.okta.prefs

import java.time.OffsetDateTime
import java.util.UUID
import org.valnoria.ldsaccount.okta.SignInState

internal abstract class AbstractOauthPrefs {

    abstract var accessToken: String
    abstract var idToken: String
    abstract var clientToken: String
    abstract var refreshToken: String

    protected abstract var prefsVersion: Int

    protected abstract var accessTokenExpiration: OffsetDateTime
    protected abstract var idTokenExpiration: OffsetDateTime
    protected abstract var refreshTokenInactiveExpiration: OffsetDateTime
    protected abstract var refreshTokenExpiration: OffsetDateTime
    protected abstract var clientTokenExpiration: OffsetDateTime
    /**
     * Only subclasses can assign nonce and state; callers get new values through genNonce and
     * genState, which store a random UUID string and return it.
     */
    abstract var nonce: String
        protected set
    abstract var state: String
        protected set
    abstract var username: String
    abstract var displayName: String

    abstract var churchAccountId: String

    abstract var userEmail: String

    abstract var churchCmisId: String

    @Deprecated("Remove when WAM migration is no longer supported")
    abstract var wamOktaAuthFailureCount: Int

    open fun genNonce(): String {
        nonce = UUID.randomUUID().toString()
        return nonce
    }

    open fun genState(): String {
        state = UUID.randomUUID().toString()
        return state
    }

    /**
     * A blank refresh token gives SIGNED_OUT whatever the expirations say. Otherwise SIGNED_IN
     * needs now to be before both the inactivity deadline and the absolute deadline. For example,
     * a stored refresh token whose inactive expiration passed an hour ago, while its absolute
     * expiration is a month ahead, gives EXPIRED.
     */
    fun checkSignInState(): SignInState {
        val now = OffsetDateTime.now()

        return when {
            refreshToken.isBlank() -> SignInState.SIGNED_OUT
            now.isBefore(refreshTokenInactiveExpiration) && now.isBefore(refreshTokenExpiration) -> SignInState.SIGNED_IN
            else -> SignInState.EXPIRED
        }
    }

    /**
     * These checks use isBefore, so a token counts as invalid from its exact expiration instant
     * onward.
     */
    fun isAccessTokenValid(): Boolean {
        return OffsetDateTime.now().isBefore(accessTokenExpiration)
    }

    fun isIdTokenValid(): Boolean {
        return OffsetDateTime.now().isBefore(idTokenExpiration)
    }

    fun isClientTokenValid(): Boolean {
        return OffsetDateTime.now().isBefore(clientTokenExpiration)
    }

    fun isRefreshTokenValid(): Boolean {
        return OffsetDateTime.now().isBefore(refreshTokenExpiration)
    }

    fun isRefreshTokenActive(): Boolean {
        return OffsetDateTime.now().isBefore(refreshTokenInactiveExpiration)
    }

    abstract fun signOut()

    abstract fun setAccessTokenExpiration(expiresIn: Long)

    abstract fun setIdTokenExpiration(expiresIn: Long)

    abstract fun setClientTokenExpiration(expiresIn: Long)

    /**
     * Both refresh-token setters take a lifespan in seconds counted from the moment of the call.
     */
    abstract fun setRefreshTokenInactiveLifespanSeconds(expirationSeconds: Long)
    abstract fun setRefreshTokenLifespanSeconds(expirationSeconds: Long)
}
