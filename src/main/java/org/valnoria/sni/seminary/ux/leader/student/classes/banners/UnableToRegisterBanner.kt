/*
 * Shows a fixed banner with a localized message about being unable to register, on the theme's
 * banner background, plus a design-time preview. The outer Box adds the background and vertical
 * padding, and the inner Column adds the horizontal inset around the text.
 */
package org.valnoria.sni.seminary.ux.leader.student.classes.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette
import org.valnoria.sni.seminary.ui.compose.theme.LocalAppColors

@Composable
fun UnableToRegisterBanner() {
    // Colors come from the nearest LocalAppColors provider, so the caller's theme decides the
    // banner color.
    val colors = LocalAppColors.current
    // Background is applied before padding, so the 8 dp vertical padding is also filled with
    // bannerBackground.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .background(colors.bannerBackground)
            .padding(
                horizontal = 0.dp,
                vertical = 8.dp
            )
    ) {
        // Text sits 16 dp in from the colored edges on each side.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 0.dp
            )
        ) {
            Text(
                stringResource(R.string.leader_banner_unable_to_register)
            )
        }
    }
}

@Composable
@Preview
private fun UnableToRegisterBannerPreview() {
    // Wrapping in AppTheme gives the preview a LocalAppColors value, using the SEMINARY palette.
    AppTheme(ColorPalette.SEMINARY) {
        UnableToRegisterBanner()
    }
}
