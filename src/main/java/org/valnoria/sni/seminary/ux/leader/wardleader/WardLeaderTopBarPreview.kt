/*
 * Renders WardLeaderTopBar with a fixed ward title, the action and filter flags both false, and
 * callbacks that do nothing when invoked.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.compose.runtime.Composable

@Composable
private fun WardLeaderTopBarPreview() {
    WardLeaderTopBar(
        WardLeaderTopBarState(
            title = "Mountain View 1st Ward",
            actionsAreVisible = false,
            filterIsActive = false,
            onShowInformation = {},
            onShowFilter = {},
            onNavigate = {},
        )
    )
}
