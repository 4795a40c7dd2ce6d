// Stand-in for org.valnoria.dev.library.MobileDevUtil (the library of the outside developer app, not served by any
// registry). The developer app grants dev mode to an app; here its setting is the Java system properties
//   sni.dev.grant=true              grants dev mode (anything else, or unset: no grant, requestDevInfo returns null)
//   sni.dev.expire=<epoch millis>   when the grant ends (default: one day after the request)
//   sni.dev.httpLogLevel=<level>    NONE, BASIC, HEADERS or BODY (default NONE)
package org.valnoria.dev.library

import android.content.Context
import java.util.concurrent.TimeUnit
import timber.log.Timber

object MobileDevUtil {
    enum class HttpLogLevel { NONE, BASIC, HEADERS, BODY }

    data class DevInfo(
        val packageName: String,
        val devModeEnabled: Boolean,
        val expireTs: Long,
        val httpLogLevel: HttpLogLevel,
    ) {
        val isExpired: Boolean get() = expireTs <= System.currentTimeMillis()
    }

    /** The grant the developer app gives packageName, or null when it gives none. */
    @Suppress("UNUSED_PARAMETER")
    fun requestDevInfo(context: Context, packageName: String, logErrors: Boolean): DevInfo? {
        if (System.getProperty("sni.dev.grant") != "true") return null
        return try {
            DevInfo(
                packageName = packageName,
                devModeEnabled = true,
                expireTs = System.getProperty("sni.dev.expire")?.toLong()
                    ?: (System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)),
                httpLogLevel = HttpLogLevel.valueOf(System.getProperty("sni.dev.httpLogLevel") ?: "NONE"),
            )
        } catch (e: IllegalArgumentException) {
            if (logErrors) Timber.e(e, "Bad developer app setting")
            null
        }
    }
}
