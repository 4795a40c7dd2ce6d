/*
 * Keeps the OAuth data of the abstract contract in a private SharedPreferences file. Token and
 * profile strings go through EncryptUtil, and expiration instants are stored as ISO offset
 * date-time strings. The access, ID and client token getters check their expiration first and
 * return an empty string once it has passed, while the ciphertext stays in storage. The nonce and
 * state are held only in memory. signOut wipes the whole file.
 */
package org.valnoria.ldsaccount.okta.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import org.valnoria.mobile.util.EncryptUtil
import timber.log.Timber

internal class OauthPrefs(
    context: Context,
    private val encryptUtil: EncryptUtil
) : AbstractOauthPrefs() {

    /**
     * Every property reads and writes this file directly, so there is no cached copy to keep in
     * sync apart from nonce and state.
     */
    private val sharedPrefs: SharedPreferences = context.getSharedPreferences("OauthConfig", Context.MODE_PRIVATE)

    override var prefsVersion: Int
        get() = sharedPrefs.getInt("prefsVersion", 0)
        set(value) {
            // The KTX edit block applies changes asynchronously by default, but SharedPreferences
            // updates its in-memory map at once, so a read straight after a write sees the new
            // value.
            sharedPrefs.edit {
                putInt("prefsVersion", value)
            }
        }

    /**
     * A missing or unparsable value falls back to DAWN_OF_TIME, which is in the past, so a token
     * that was never given an expiration reads as invalid.
     */
    override var accessTokenExpiration: OffsetDateTime
        get() = sharedPrefs.getString("accessTokenExpiration", null)?.parseOffsetDateTimeString() ?: DAWN_OF_TIME
        set(value) {
            sharedPrefs.edit {
                putString("accessTokenExpiration", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
            }
        }

    override var idTokenExpiration: OffsetDateTime
        get() = sharedPrefs.getString("idTokenExpiration", null)?.parseOffsetDateTimeString() ?: DAWN_OF_TIME
        set(value) {
            sharedPrefs.edit {
                putString("idTokenExpiration", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
            }
        }

    override var refreshTokenInactiveExpiration: OffsetDateTime
        get() = sharedPrefs.getString("refreshTokenInactiveExpiration", null)?.parseOffsetDateTimeString()
            ?: DAWN_OF_TIME
        set(value) {
            sharedPrefs.edit {
                putString("refreshTokenInactiveExpiration", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
            }
        }

    override var refreshTokenExpiration: OffsetDateTime
        get() = sharedPrefs.getString("refreshTokenExpiration", null)?.parseOffsetDateTimeString()
            ?: DAWN_OF_TIME
        set(value) {
            sharedPrefs.edit {
                putString("refreshTokenExpiration", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
            }
        }

    override var clientTokenExpiration: OffsetDateTime
        get() = sharedPrefs.getString("clientTokenExpiration", null)?.parseOffsetDateTimeString() ?: DAWN_OF_TIME
        set(value) {
            sharedPrefs.edit {
                putString("clientTokenExpiration", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value))
            }
        }

    /**
     * Not saved to sharedPrefs, so these values are lost when the process ends, and they must be
     * reset by hand in signOut because clear() does not touch them.
     */
    override var nonce: String = ""
        protected set
    override var state: String = ""
        protected set

    /**
     * Expiry is checked before decrypting, so an expired access token reads as an empty string
     * even though its ciphertext is still stored. A null result from decrypt also becomes an empty
     * string.
     */
    override var accessToken: String
        get() = if (isAccessTokenValid()) encryptUtil.decrypt(sharedPrefs.getString("accessToken", "")) ?: "" else ""
        set(value) {
            sharedPrefs.edit {
                putString("accessToken", encryptUtil.encrypt(value))
            }
        }
    override var idToken: String
        get() = if (isIdTokenValid()) encryptUtil.decrypt(sharedPrefs.getString("idToken", "")) ?: "" else ""
        set(value) {
            sharedPrefs.edit {
                putString("idToken", encryptUtil.encrypt(value))
            }
        }
    override var clientToken: String
        get() = if (isClientTokenValid()) encryptUtil.decrypt(sharedPrefs.getString("clientToken", "")) ?: "" else ""
        set(value) {
            sharedPrefs.edit {
                putString("clientToken", encryptUtil.encrypt(value))
            }
        }
    /**
     * This getter has no expiry gate; checkSignInState and the refresh-token checks handle expiry
     * for it.
     */
    override var refreshToken: String
        get() = encryptUtil.decrypt(sharedPrefs.getString("refreshToken", "")) ?: ""
        set(value) {
            sharedPrefs.edit {
                putString("refreshToken", encryptUtil.encrypt(value))
            }
        }
    override var username: String
        get() = encryptUtil.decrypt(sharedPrefs.getString("username", "")) ?: ""
        set(value) {
            sharedPrefs.edit {
                putString("username", encryptUtil.encrypt(value))
            }
        }
    override var displayName: String
        get() = encryptUtil.decrypt(sharedPrefs.getString("displayName", "")) ?: ""
        set(value) {
            sharedPrefs.edit {
                putString("displayName", encryptUtil.encrypt(value))
            }
        }
    override var churchAccountId: String
        get() = encryptUtil.decrypt(sharedPrefs.getString("churchAccountId", "")) ?: ""
        set(value) {
            sharedPrefs.edit {
                putString("churchAccountId", encryptUtil.encrypt(value))
            }
        }
    override var userEmail: String
        get() = encryptUtil.decrypt(sharedPrefs.getString("userEmail", "")) ?: ""
        set(value) {
            sharedPrefs.edit {
                putString("userEmail", encryptUtil.encrypt(value))
            }
        }
    override var churchCmisId: String
        get() = encryptUtil.decrypt(sharedPrefs.getString("churchCmisId", "")) ?: ""
        set(value) {
            sharedPrefs.edit {
                putString("churchCmisId", encryptUtil.encrypt(value))
            }
        }

    @Deprecated("Remove when WAM migration is no longer supported")
    override var wamOktaAuthFailureCount: Int
        get() = sharedPrefs.getInt("wamOktaAuthFailureCount", 0)
        set(value) {
            sharedPrefs.edit {
                putInt("wamOktaAuthFailureCount", value)
            }
        }

    override fun genNonce(): String {
        nonce = UUID.randomUUID().toString()
        return nonce
    }

    override fun genState(): String {
        state = UUID.randomUUID().toString()
        return state
    }

    override fun signOut() {
        // commit = true writes synchronously, so storage is empty before signOut returns. clear()
        // also removes prefsVersion and wamOktaAuthFailureCount, which then read back as 0.
        sharedPrefs.edit(commit = true) { clear() }
        state = ""
        nonce = ""
    }

    /**
     * The stored expiration is moved 300 seconds earlier than the server's lifetime. For example,
     * expiresIn 3600 gives now plus 3300 seconds. An expiresIn below 300, such as 120, gives now
     * minus 180 seconds, so the token is already invalid.
     */
    override fun setAccessTokenExpiration(expiresIn: Long) {
        accessTokenExpiration = OffsetDateTime.now().plusSeconds(expiresIn - EXPIRATION_OFFSET)
    }

    override fun setIdTokenExpiration(expiresIn: Long) {
        idTokenExpiration = OffsetDateTime.now().plusSeconds(expiresIn - EXPIRATION_OFFSET)
    }

    /**
     * Refresh-token lifespans are stored without the 300-second margin.
     */
    override fun setRefreshTokenInactiveLifespanSeconds(expirationSeconds: Long) {
        refreshTokenInactiveExpiration = OffsetDateTime.now().plusSeconds(expirationSeconds)
    }

    override fun setRefreshTokenLifespanSeconds(expirationSeconds: Long) {
        refreshTokenExpiration = OffsetDateTime.now().plusSeconds(expirationSeconds)
    }

    override fun setClientTokenExpiration(expiresIn: Long) {
        clientTokenExpiration = OffsetDateTime.now().plusSeconds(expiresIn - EXPIRATION_OFFSET)
    }

    /**
     * Blank input and parse failures both return DAWN_OF_TIME, and failures are logged. A corrupt
     * stored value therefore makes the matching token read as expired instead of throwing from a
     * getter.
     */
    private fun String.parseOffsetDateTimeString(): OffsetDateTime {
        val offsetTimeString = this
        return if (offsetTimeString.isBlank()) {
            DAWN_OF_TIME
        } else {
            try {
                OffsetDateTime.parse(offsetTimeString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse time string: $offsetTimeString")
                DAWN_OF_TIME
            }
        }
    }

    companion object {
        private const val EXPIRATION_OFFSET = 300L // 5 minutes
        /**
         * This is the Unix epoch in UTC, the default instant for any expiration that is absent or
         * unreadable.
         */
        private val DAWN_OF_TIME = OffsetDateTime.of(1970, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)
    }
}
