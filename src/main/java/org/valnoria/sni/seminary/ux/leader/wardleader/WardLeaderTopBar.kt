/*
 * Renders the ward leader app bar from one WardLeaderTopBarState: the title, a menu button wired
 * to onNavigate, and, only when actionsAreVisible is true, a filter button and an information
 * button. Each tap goes to a callback held in the state, so the bar keeps no state of its own and
 * redraws from whatever state value the caller passes. A preview at the end shows the bar with its
 * actions visible and the filter active.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme

@Composable
internal fun WardLeaderTopBar(
    state: WardLeaderTopBarState
) {
    TopAppBar(
        title = { Text(state.title) },
        navigationIcon = {
            IconButton(content = {
                Icon(imageVector = Icons.Default.Menu, contentDescription = null)
            }, onClick = state.onNavigate)
        },
        actions = {
            if (state.actionsAreVisible) {
                // Raises the content alpha to high so both action icons draw at full opacity
                // instead of the medium emphasis TopAppBar gives its actions by default.
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.high
                ) {
                    // When filterIsActive is true the icon is the outlined variant; otherwise it
                    // is the filled one.
                    IconButton(
                        onClick = state.onShowFilter,
                        content = {
                            Icon(
                                imageVector = if (state.filterIsActive) Icons.Outlined.FilterList else Icons.Default.FilterList,
                                contentDescription = stringResource(id = R.string.class_filter)
                            )
                        },
                    )

                    IconButton(
                        content = {
                            Icon(
                                imageVector = Icons.Default.Info,
                                contentDescription = stringResource(id = R.string.class_filter)
                            )
                        },
                        onClick = state.onShowInformation,
                    )
                }
            }
        }
    )
}

@Preview(apiLevel = 31)
@Composable
private fun WardLeaderTopBarPreview() {
    // Wrapped in AppTheme so the preview draws under the app's own theme.
    AppTheme {
        WardLeaderTopBar(
            state = WardLeaderTopBarState(
                title = "Active Missionary",
                actionsAreVisible = true,
                filterIsActive = true,
                onShowInformation = {},
                onShowFilter = {},
                onNavigate = {}
            )
        )
    }
}
