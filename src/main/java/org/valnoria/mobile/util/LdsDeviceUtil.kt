package org.valnoria.mobile.util

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import javax.inject.Inject

/** Facts about the device and this installation, for feedback and analytics. */
class LdsDeviceUtil @Inject constructor(private val application: Application) {

    /** The package that installed the app (e.g. a store), or "unknown". */
    fun getInstallSource(): String {
        val pm = application.packageManager
        val source = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pm.getInstallSourceInfo(application.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                pm.getInstallerPackageName(application.packageName)
            }
        } catch (e: Exception) {
            null
        }
        return source ?: "unknown"
    }

    /** e.g. "1080x2400 px" */
    fun getDisplaySizeText(context: Context): String =
        context.resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels} px" }

    /** The kind of the active network ("WIFI", "CELLULAR", ...) or "none". */
    fun getNetworkInfoText(): String {
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "none"
        return listOf(
            NetworkCapabilities.TRANSPORT_WIFI to "WIFI",
            NetworkCapabilities.TRANSPORT_CELLULAR to "CELLULAR",
            NetworkCapabilities.TRANSPORT_ETHERNET to "ETHERNET",
            NetworkCapabilities.TRANSPORT_VPN to "VPN",
        ).filter { caps.hasTransport(it.first) }.joinToString { it.second }.ifEmpty { "other" }
    }

    /** The installed version of [packageName], or "not installed". */
    fun getPackageVersionName(packageName: String): String = try {
        application.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        "not installed"
    }
}
