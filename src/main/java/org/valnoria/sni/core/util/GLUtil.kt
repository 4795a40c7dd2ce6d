/*
 * Launches an external app by package name, trying its main package, then its alpha package, and
 * finally a store listing if neither is installed. launchGospelLibrary checks each package with
 * isAppInstalled in that order and starts the first one found. promptInstallGospelLibrary handles
 * the fallback, trying the market: URI before the web store URL. Every start goes through the
 * injected Application context.
 */
package org.valnoria.sni.core.util

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GLUtil @Inject constructor(
    val application: Application,
) {

    fun launchGospelLibrary() {
        Timber.d("launchGospelLibrary")
        when {
            isAppInstalled(GOSPEL_LIBRARY_PACKAGE) -> application.packageManager.getLaunchIntentForPackage(GOSPEL_LIBRARY_PACKAGE).also { application.startActivity(it) }
            isAppInstalled(GOSPEL_LIBRARY_ALPHA_PACKAGE) -> application.packageManager.getLaunchIntentForPackage(GOSPEL_LIBRARY_ALPHA_PACKAGE).also { application.startActivity(it) }
            else -> promptInstallGospelLibrary()
        }
    }

    /**
     * The uri argument is used as a package name. A successful getPackageInfo lookup counts as
     * installed, and NameNotFoundException maps to false after a warning log.
     */
    private fun isAppInstalled(uri: String): Boolean =
        try {
            application.packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.w(e, "isAppInstalled didn't find Gospel Library: ")
            false
        }

    private fun promptInstallGospelLibrary() {
        val marketIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(MARKET_VIEW_ACTION.plus(GOSPEL_LIBRARY_PACKAGE))
        )
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(GOOGLE_PLAY_URL_ACTION.plus(GOSPEL_LIBRARY_PACKAGE))
        )

        val packageManager = application.packageManager
        try {
            when {
                // The market: intent is tried first, and the https store URL is used only when no
                // activity handles market:. NEW_TASK is added because startActivity is called on
                // an Application context. If neither intent resolves, nothing happens.
                marketIntent.resolveActivity(packageManager) != null -> application.startActivity(marketIntent.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                browserIntent.resolveActivity(packageManager) != null -> application.startActivity(browserIntent.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
            }
        } catch (e: Exception) {
            Timber.w(e, "unable to launch play store intent")
        }
    }

    companion object {
        private const val GOSPEL_LIBRARY_PACKAGE = "org.valnoria.ldssa"
        private const val GOSPEL_LIBRARY_ALPHA_PACKAGE = "org.valnoria.ldssa.alpha"
        private const val MARKET_VIEW_ACTION = "market://details?id="
        private const val GOOGLE_PLAY_URL_ACTION = "https://play.google.com/store/apps/details?id="
    }
}
