/*
 * Shows a banner with a message and two right-aligned, primary-coloured text actions. Tapping the
 * first calls onRegister. Tapping the second calls onNotAttending. The composable holds no state,
 * and the caller owns both callbacks and supplies the term shown in the second label.
 */
package org.valnoria.sni.seminary.ux.leader.student.classes.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette
import org.valnoria.sni.seminary.ui.compose.theme.LocalAppColors

@Composable
fun RegisteredAndUnsignedBanner(
    term: String,
    onRegister: () -> Unit,
    onNotAttending: () -> Unit
) {
    // The background colour comes from LocalAppColors, so it follows whichever palette the
    // enclosing AppTheme provides. The horizontal inset is applied by the inner Column instead.
    Box(
        modifier = Modifier
            .background(color = LocalAppColors.current.bannerBackground)
            .padding(vertical = 8.dp, horizontal = 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(R.string.leader_banner_registered_and_unsigned))

            // The label reads from the update string, but a tap runs onRegister. fillMaxWidth
            // stretches the tappable row across the banner while the text sits at the right.
            Text(
                text = stringResource(R.string.update),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp, horizontal = 0.dp)
                    .clickable(onClick = onRegister),
                textAlign = TextAlign.Right,
                color = MaterialTheme.colors.primary
            )

            // The term is passed as a format argument, so the preview's "Fall 20XX" is inserted
            // into the not_attending_action string.
            Text(
                text = stringResource(R.string.not_attending_action, term),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp, horizontal = 0.dp)
                    .clickable(onClick = onNotAttending),
                textAlign = TextAlign.Right,
                color = MaterialTheme.colors.primary
            )
        }
    }
}

/**
 * Renders the banner inside the SEMINARY palette with no-op callbacks.
 */
@Preview
@Composable
private fun RegisteredAndUnsignedBannerPreview() {
    AppTheme(ColorPalette.SEMINARY) {
        RegisteredAndUnsignedBanner(term = "Fall 20XX", onRegister = {}, onNotAttending = {})
    }
}
