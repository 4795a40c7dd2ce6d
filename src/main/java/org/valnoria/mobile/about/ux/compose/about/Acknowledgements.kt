/*
 * Shows acknowledgements HTML, passed in as a string, in a WebView inside a settings page; both
 * the system back and the top-bar arrow call onBack.
 */
package org.valnoria.mobile.about.ux.compose.about

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.ui.compose.SettingScaffold

/** The licences of the libraries the app uses, from its HTML asset. */
@Composable
fun Acknowledgements(htmlAcknowledgements: String, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    SettingScaffold(title = stringResource(R.string.about_acknowledgements), onBack = onBack) {
        // The WebView is created once, and update loads the HTML text directly, with no base URL,
        // whenever it runs.
        AndroidView(
            factory = { WebView(it) },
            update = { it.loadDataWithBaseURL(null, htmlAcknowledgements, "text/html", "UTF-8", null) },
        )
    }
}
