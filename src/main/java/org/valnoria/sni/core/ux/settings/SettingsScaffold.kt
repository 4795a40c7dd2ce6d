/*
 * Builds the shared frame for settings screens: a Material scaffold whose top bar shows the given
 * title and a back arrow that calls onBack. The caller's content runs with the scaffold's inner
 * padding as its receiver, and a tablet preview shows the frame inside the app theme.
 */
package org.valnoria.sni.core.ux.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
fun SettingsScaffold(
    title: String,
    onBack: () -> Unit,
    content: @Composable PaddingValues.() -> Unit
) {
    // The scaffold hands its inner padding to the content lambda as the receiver, so content can
    // keep clear of the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = title)
                },
                navigationIcon = {
                    IconButton(onBack) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Up",
                        )
                    }
                }
            )
        },
        content = { content(it) }
    )
}

@Preview(name = "Settings scaffold", showBackground = true, backgroundColor = 0xFFFFFFFF, device = Devices.PIXEL_TABLET)
@Composable
private fun SettingScaffoldPreview() {
    AppTheme {
        // The empty onBack lambda makes the back arrow do nothing in the preview.
        SettingsScaffold(title = "SNI Settings", { }) {
            // Here this is the scaffold's PaddingValues, so the text is placed below the top bar.
            Text("", Modifier.padding(this))
        }
    }
}
