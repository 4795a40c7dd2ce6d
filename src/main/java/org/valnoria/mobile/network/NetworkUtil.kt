package org.valnoria.mobile.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import javax.inject.Inject

/**
 * Answers whether the device has a usable network connection.
 */
class NetworkUtil @Inject constructor(private val connectivityManager: ConnectivityManager) {

    @Suppress("DEPRECATION")
    val activeNetworkInfo: NetworkInfo?
        get() = connectivityManager.activeNetworkInfo

    /**
     * @param allowMetered when false, a metered connection (e.g. mobile data) counts as not connected
     */
    fun isConnected(allowMetered: Boolean = true): Boolean {
        @Suppress("DEPRECATION")
        val connected = activeNetworkInfo?.isConnected == true ||
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        return connected && (allowMetered || !connectivityManager.isActiveNetworkMetered)
    }
}
