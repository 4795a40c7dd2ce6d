/*
 * Draws a Material top app bar with a text title, a menu icon that reports taps through a
 * callback, and caller-supplied action items. Those actions are wrapped so their content alpha is
 * raised to high. A private preview function is declared for both night and day UI modes.
 */
package org.valnoria.sni.core.ui.fragment

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

/**
 * The actions parameter defaults to an empty lambda, so callers needing only a title and menu may
 * omit it, while onNavigationClicked has no default and must always be given.
 */
@Composable
fun SideDrawerFragmentTopAppBar(
    title: String,
    actions: @Composable() (RowScope.() -> Unit) = {},
    onNavigationClicked: () -> Unit,
) {
    // The menu icon's contentDescription comes from R.string.drawer, so screen readers announce it
    // in the active locale; clickable sits before padding, so the 12dp start inset is also
    // tappable.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            Icon(
                imageVector = Icons.Filled.Menu,
                contentDescription = stringResource(id = R.string.drawer),
                modifier = Modifier
                    .clickable(onClick = onNavigationClicked)
                    .padding(start = 12.dp)
            )
        },
        actions = {
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                // Material's TopAppBar supplies its own content alpha to the actions row, and
                // re-providing ContentAlpha.high here makes the caller's icons and text draw at
                // full opacity instead.
                actions()
            }
        }
    )
}

/**
 * Two Preview annotations render this entry in night and day modes under the SEMINARY palette.
 */
@Composable
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Preview(uiMode = UI_MODE_NIGHT_NO)
private fun SideDrawerFragmentTopAppBarPreview() {
    AppTheme(ColorPalette.SEMINARY) {

    }
}
