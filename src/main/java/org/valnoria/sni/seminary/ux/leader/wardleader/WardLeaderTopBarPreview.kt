package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.compose.runtime.Composable

@Composable
fun WardLeaderTopBarPreview() {
    // loading = true renders the loading state; the search bar stays hidden and callbacks do
    // nothing.
    WardLeaderTopBar(
        WardLeaderTopBarState(
            wardName = "Mountain View 1st Ward",
            loading = true,
            searchBarVisible = false,
            onToggleSearchBar = {},
            onShowFilterBottomSheet = {},
            onShowInfoBottomSheet = {},
        )
    )
}
