/*
 * Hosts the feedback screen: on creation it passes the intent's cmisId to the view model, then
 * draws FeedbackScreen in the settings palette from the view model's feedback detail flow.
 */
package org.valnoria.sni.core.ux.settings.feedback

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.mobile.about.ux.compose.feedback.FeedbackScreen
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {

    private val viewModel: FeedbackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passes 0 when the extra is absent and null when there is no intent, and runs again each
        // time the activity is recreated.
        viewModel.addYouthInformation(this, intent?.getLongExtra("cmisId", 0L))

        setContent {
            AppTheme(colorPalette = ColorPalette.SETTINGS) {
                // Each new value in the flow recomposes the screen below.
                val feedbackDetail by viewModel.feedbackDetailFlow.collectAsState()

                FeedbackScreen(feedbackDetail = feedbackDetail, onBack = { finish() })
            }
        }
    }
}
