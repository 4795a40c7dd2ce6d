/*
 * Draws a bottom-sheet top app bar with a title and one upper-cased, clickable text action, both
 * tinted with the theme's onPrimary color over the seminaryPrimary background. The preview wraps
 * it in AppTheme, which supplies the colors it reads.
 */
package org.valnoria.mobile.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.LocalAppColors

@Composable
fun BottomSheetAppBar(
    title: String,
    action: String,
    onAction: (() -> Unit)? = null,
) {
    // Read once so the title and the action share the same color.
    val onPrimary = MaterialTheme.colors.onPrimary
    TopAppBar(
        title = {
            Text(
                title,
                color = onPrimary
            )
        },
        actions = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Upper-casing follows the current locale. The click handler stays attached even
                // when onAction is null, in which case a tap does nothing.
                Text(
                    text = action.toUpperCase(Locale.current),
                    modifier = Modifier.clickable { onAction?.invoke() },
                    color = onPrimary,
                )
            }
        },
        backgroundColor = LocalAppColors.current.seminaryPrimary
    )
}

@Composable
@Preview
private fun BottomSheetAppBarPreview() {
    AppTheme {
        // No onAction is passed, so tapping the action does nothing here.
        BottomSheetAppBar(title = "Bottom Sheet", action = "Swipe")
    }
}
