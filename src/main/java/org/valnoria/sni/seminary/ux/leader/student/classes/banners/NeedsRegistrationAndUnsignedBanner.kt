/*
 * Shows a banner with a message and two right-aligned text actions, one to register and one to say
 * the user is not attending the given term. The banner keeps no state and passes each tap to the
 * caller through its callbacks. A preview renders it inside the seminary theme.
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
fun NeedsRegistrationAndUnsignedBanner(term: String, onRegister: () -> Unit, onNotAttending: () -> Unit) {
    // The background colour comes from LocalAppColors, so this needs a provider such as AppTheme
    // above it in the tree.
    Box(
        modifier = Modifier
            .background(LocalAppColors.current.bannerBackground)
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = stringResource(R.string.leader_banner_needs_registration_and_unsigned))

            // Because clickable comes after fillMaxWidth and padding, the whole row width is
            // tappable, but the 8dp vertical padding is not.
            Text(
                text = stringResource(R.string.register),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .clickable(onClick = onRegister),
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Right,
            )

            // The term is only used here, filled into the string resource's format argument.
            Text(
                text = stringResource(R.string.not_attending_action, term),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .clickable(onClick = onNotAttending),
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Right,
            )
        }
    }
}

@Preview
@Composable
private fun NeedsRegistrationAndUnsignedBannerPreview() {
    // AppTheme supplies the colours that LocalAppColors and MaterialTheme read, and the empty
    // lambdas make both actions do nothing.
    AppTheme(ColorPalette.SEMINARY) {
        NeedsRegistrationAndUnsignedBanner("2021-1", {}, {})
    }
}
