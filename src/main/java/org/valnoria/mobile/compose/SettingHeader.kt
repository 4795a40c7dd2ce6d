/*
 * Draws a settings section title in the theme's body2 style, tinted by default with the theme's
 * primary color.
 */
package org.valnoria.mobile.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
fun SettingHeader(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary
) {
    // Padding is chained after the caller's modifier, so the 72dp start inset sits inside any
    // padding the caller adds.
    Text(
        modifier = modifier.padding(start = 72.dp, top = 16.dp, bottom = 4.dp),
        text = text,
        color = color,
        style = MaterialTheme.typography.body2
    )
}

@Preview
@Composable
private fun HeaderPreview() {
    AppTheme {
    }
}
