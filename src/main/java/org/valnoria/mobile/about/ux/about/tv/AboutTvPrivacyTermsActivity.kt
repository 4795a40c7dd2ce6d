/*
 * Shows a scrollable text page for a URL passed in the launching intent: getIntent stores the URL
 * as an extra, and onCreate sets up the TextView and starts a loader. The loader's callbacks build
 * AboutTvPrivacyTermsLoader from that extra and put its result, or a fallback message, into the
 * view.
 */
package org.valnoria.mobile.about.ux.about.tv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.loader.AboutTvPrivacyTermsLoader

import timber.log.Timber

/**
 * AboutTvPrivacyTermsActivity will display the contents of the provided url.
 */
class AboutTvPrivacyTermsActivity : AppCompatActivity() {

    private lateinit var textView: TextView
    private val loaderCallbacks = LoaderCallbacks()

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("Starting Tv Privacy and Terms Activity")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.about_tv_terms_privacy_activity)
        textView = findViewById(R.id.about_text_view)
        // Lets the TextView scroll its own content when the text is longer than the view.
        textView.movementMethod = ScrollingMovementMethod()

        // initLoader reuses an existing loader with this id, for example after a configuration
        // change, so onCreateLoader runs only when none exists yet.
        LoaderManager.getInstance(this)
            .initLoader(LOADER_ID, null, loaderCallbacks)
    }

    private inner class LoaderCallbacks : LoaderManager.LoaderCallbacks<String?> {
        override fun onCreateLoader(id: Int, args: Bundle?): Loader<String?> {
            // getStringExtra yields null when the intent was not built by getIntent, and that null
            // is passed to the loader as is.
            return AboutTvPrivacyTermsLoader(applicationContext, intent.getStringExtra(EXTRA_URL))
        }

        override fun onLoadFinished(loader: Loader<String?>, data: String?) {
            // Null, empty or whitespace-only text such as "  " counts as a failed fetch and shows
            // the fallback string centred instead.
            val isBlankData = data.isNullOrBlank()
            textView.text = if (isBlankData) getString(R.string.unable_to_fetch_policy) else data
            textView.gravity = if (isBlankData) Gravity.CENTER_HORIZONTAL else Gravity.TOP or Gravity.START
        }

        override fun onLoaderReset(loader: Loader<String?>) {}
    }

    companion object {
        private const val LOADER_ID = 0
        private const val EXTRA_URL = "EXTRA_URL"

        /**
         * Factory method used to construct the launching Intent for this activity.
         *
         * @param context the context to wrap.
         * @param url     the url to fetch.
         * @return an intent
         */
        fun getIntent(context: Context, url: String): Intent =
            Intent(context, AboutTvPrivacyTermsActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
            }
    }
}
