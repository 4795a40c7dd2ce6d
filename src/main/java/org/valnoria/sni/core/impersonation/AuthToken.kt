/*
 * Holds a keyed token whose expiration is an absolute epoch-millisecond time.
 */
package org.valnoria.sni.core.impersonation

import java.util.concurrent.TimeUnit

data class AuthToken(
    val key: String,
    val value: String,
    val expiration: Long,
    val requestPreferredDefault: Boolean = false
) {
    companion object {
        /**
         * Example: 30 minutes gives now plus 1,800,000 ms.
         */
        fun tokenExpiration(minutes: Long) = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(minutes)
    }

    val isValid: Boolean
        get() = expiration > System.currentTimeMillis()
}
