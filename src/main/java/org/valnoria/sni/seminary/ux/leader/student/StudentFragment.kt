package org.valnoria.sni.seminary.ux.leader.student

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

/**
 * Top bar with a back arrow. The caller decides what a tap on the arrow does, so this composable
 * holds no navigation logic of its own.
 */
@Composable
private fun StudentFragmentTopBar(
    title: String,
    onNavigationClicked: () -> Unit,
) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(
                onClick = onNavigationClicked,
            ) {
                // The content description comes from a string resource so screen readers announce
                // the arrow in the user's language.
                Icon(
                    imageVector = Icons.Outlined.ArrowBack,
                    contentDescription = stringResource(R.string.back)
                )
            }
        }
    )
}

@Preview
@Composable
private fun StudentFragmentTopBarPreview() {
    // The preview is wrapped in the SEMINARY palette so it renders with theme colors and uses a
    // fixed sample title.
    AppTheme(ColorPalette.SEMINARY) {
        StudentFragmentTopBar(
            title = "Student Name",
            onNavigationClicked = { }
        )
    }
}
