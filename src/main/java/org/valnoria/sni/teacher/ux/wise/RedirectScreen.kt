/*
 * Shows a centered message that the teacher feature is unsupported, above a text button showing a
 * URL from resources. A click does not open the link at once. It stores the URL in the view
 * model's flow, and the recomposition that follows clears it and opens it through the platform URI
 * handler.
 */
package org.valnoria.sni.teacher.ux.wise

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

@Composable
fun RedirectScreen(
    model: RedirectViewModel = hiltViewModel(),
) {
    // Null means no click is pending. A non-null value runs the open block at the end of this
    // composition.
    val urlClicked = model.urlClickedFlow.collectAsState().value
    val wiseUrl = stringResource(R.string.teacher_wise2_url)

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(R.string.teacher_unsupported_message),
            textAlign = TextAlign.Center,
        )
        TextButton(
            onClick = { model.onUrlClicked(wiseUrl) }
        ) {
            Text(wiseUrl)
        }
    }

    // Consume the click once, then hand the URL to the system.
    if (urlClicked != null) {
        // Resetting first puts the flow back to null, so the next recomposition finds nothing
        // pending and does not open the link again.
        model.resetUrlClicked(urlClicked)
        LocalUriHandler.current.openUri(urlClicked)
    }
}

@Composable
private fun RedirectScreenPreview() {
    AppTheme(colorPalette = ColorPalette.TEACHER) {
        RedirectScreen()
    }
}
