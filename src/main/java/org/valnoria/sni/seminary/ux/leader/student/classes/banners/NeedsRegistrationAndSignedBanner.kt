/*
 * Draws a prompt banner with a message and two right-aligned tappable actions, register and not
 * attending, that only forward taps to the caller's callbacks. The banner holds no state, so the
 * caller decides what each tap does and when to stop showing it.
 */
package org.valnoria.sni.seminary.ux.leader.student.classes.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
fun NeedsRegistrationAndSignedBanner(
    term: String,
    onRegister: () -> Unit,
    onNotAttending: () -> Unit,
) {
    // The background is applied before the vertical padding, so the banner colour also fills that
    // 8dp band above and below the content.
    Box(
        modifier = Modifier
            .background(LocalAppColors.current.bannerBackground)
            .padding(vertical = 8.dp)
    ) {
        // The horizontal inset sits on the inner column, so the text is indented while the
        // background still runs edge to edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.leader_banner_needs_registration_and_signed),
            )

            // Because clickable comes after fillMaxWidth and padding, the tap area is the full row
            // width but leaves out the 8dp vertical padding.
            Text(
                text = stringResource(R.string.register),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .clickable { onRegister() },
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Right,
            )

            // The term string is substituted as the format argument of this label.
            Text(
                text = stringResource(R.string.not_attending_action, term),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .clickable { onNotAttending() },
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Right,
            )
        }
    }
}

@Preview
@Composable
private fun NeedsRegistrationAndSignedBannerPreview() {
    // The theme wrapper supplies the palette the banner reads through LocalAppColors and
    // MaterialTheme.
    AppTheme(ColorPalette.SEMINARY) {
        NeedsRegistrationAndSignedBanner(
            term = "Fall 2023 - 2024",
            onRegister = {},
            onNotAttending = {},
        )
    }
}
