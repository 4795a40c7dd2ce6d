/*
 * Fetches a page on a background thread, turns its HTML into plain text, and caches the outcome so
 * later starts re-deliver it without a new request.
 */
package org.valnoria.mobile.about.loader

import android.content.Context
import androidx.core.text.HtmlCompat
import androidx.loader.content.AsyncTaskLoader
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/** Fetches the page at [url] and gives its text (HTML turned to plain text); null when it can't. */
class AboutTvPrivacyTermsLoader(context: Context, private val url: String?) : AsyncTaskLoader<String?>(context) {
    private var result: String? = null
    private var loaded = false

    override fun onStartLoading() {
        // After the first delivery, a restart re-delivers the cached text, even a null one,
        // instead of fetching again.
        if (loaded) deliverResult(result) else forceLoad()
    }

    override fun loadInBackground(): String? {
        val pageUrl = url ?: return null
        return try {
            OkHttpClient().newCall(Request.Builder().url(pageUrl).build()).execute().use { response ->
                response.body?.string()?.takeIf { response.isSuccessful }
                    ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }
            }
        } catch (e: Exception) {
            // Any failure, such as a URL that can't be parsed or a network error, is logged and
            // yields null.
            Timber.e(e, "Could not load %s", pageUrl)
            null
        }
    }

    override fun deliverResult(data: String?) {
        result = data
        loaded = true
        super.deliverResult(data)
    }
}
