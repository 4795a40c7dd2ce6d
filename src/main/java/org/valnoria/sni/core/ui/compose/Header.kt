/*
 * Draws a section header: bold, uppercased text in the theme's header colour above a divider. The
 * caller's modifier sets the horizontal spacing, and vertical padding is always added on top of
 * it.
 */
package org.valnoria.sni.core.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.LocalAppColors

@Composable
fun Header(
    text: String,
    modifier: Modifier = Modifier.padding(horizontal = 16.dp)
) {
    // The vertical 16dp is chained onto whatever modifier is passed, so replacing the default
    // removes only the horizontal padding.
    Column(modifier = modifier.padding(vertical = 16.dp)) {
        Text(
            text = text.toUpperCase(Locale.current),
            color = LocalAppColors.current.headerText,
            fontWeight = FontWeight.Bold
        )
        Divider(Modifier.padding(top = 8.dp))
    }
}

@Preview
@Composable
private fun HeaderPreview() {
    AppTheme {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The default modifier adds its own 16dp horizontal padding inside this column's 16dp,
            // so the header is inset 32dp on each side.
            Header(
                text = stringResource(R.string.current_term_progress)
            )
        }
    }
}
