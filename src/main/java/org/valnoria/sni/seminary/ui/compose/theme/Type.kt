/*
 * Supplies the default Material Typography to AppTheme and previews AppTheme with empty content.
 */
package org.valnoria.sni.seminary.ui.compose.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

val typography = Typography()

@Preview
@Composable
private fun TypographyPreview() {
    AppTheme {
    }
}
