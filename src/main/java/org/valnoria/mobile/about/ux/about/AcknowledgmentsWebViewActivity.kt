/*
 * Shows a bundled HTML asset in a full-screen WebView, with the file name passed in the intent
 * that getIntent builds.
 */
package org.valnoria.mobile.about.ux.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import org.valnoria.mobile.about.R

/** Shows the licences of the libraries the app uses, from its HTML asset. */
class AcknowledgmentsWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.about_acknowledgements)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl("file:///android_asset/" + intent.getStringExtra(EXTRA_FILENAME).orEmpty())
    }

    companion object {
        private const val EXTRA_FILENAME = "EXTRA_FILENAME"

        /**
         * getIntent keeps the extra's key private to this class.
         */
        fun getIntent(context: Context, licenseHtmlAssetFilename: String): Intent =
            Intent(context, AcknowledgmentsWebViewActivity::class.java).putExtra(EXTRA_FILENAME, licenseHtmlAssetFilename)
    }
}
