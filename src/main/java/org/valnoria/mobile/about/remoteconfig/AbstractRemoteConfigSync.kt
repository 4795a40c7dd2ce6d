/*
 * Fetches a JSON config file over HTTP and decodes it with a serializer the caller supplies, as a
 * base for subclasses. One cached client, one parser and one connectivity check are built at
 * construction and shared by every request. requestConfig runs the call synchronously and blocks
 * the calling thread. Any network or parse failure is logged and turns into null.
 */
package org.valnoria.mobile.about.remoteconfig

import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.mobile.network.NetworkUtil
import timber.log.Timber

open class AbstractRemoteConfigSync(context: Context) {
    private val okHttpClient: OkHttpClient
    private val json: Json
    private val connectivityManager: ConnectivityManager
    private val networkUtil: NetworkUtil

    init {
        // The response cache lives in an "about" folder under the app cache directory and is
        // capped at 3072 bytes.
        okHttpClient = OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, "about"), 3072))
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.HEADERS
            })
            .build()
        // Fields the target type does not declare are skipped rather than failing the decode.
        json = Json { ignoreUnknownKeys = true }
        connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkUtil = NetworkUtil(connectivityManager)
    }

    protected val isConnected: Boolean
        get() = networkUtil.isConnected()

    internal fun <T> requestConfig(
        configFileUrl: String,
        serializer: KSerializer<T>
    ): T? {
        try {
            val request = Request.Builder()
                .url(configFileUrl)
                .addHeader("Accept", "application/json")
                .get()
                .build()

            // use closes the response on every path, including the early return from inside the
            // block.
            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)).use { response ->
                if (response.isSuccessful) {
                    val responseString = response.body?.string()
                    if (responseString != null) {
                        return parseConfigResponse(responseString, serializer)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Request config failed for url: $configFileUrl")
        }

        // Reached on a non-success status, a null body, or a caught exception.
        return null
    }

    private fun <T> parseConfigResponse(rawResponse: String, serializer: KSerializer<T>): T? {
        try {
            return json.decodeFromString(serializer, rawResponse)
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse config response")
        }
        return null
    }
}
