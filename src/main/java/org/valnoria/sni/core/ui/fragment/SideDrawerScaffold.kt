/*
 * Builds a Material Scaffold whose drawer slot hosts SideDrawer, with the caller supplying the
 * ScaffoldState, an optional top bar, the body content and a navigation callback. The drawer's
 * navigation events go straight back out through onNavigate.
 */
package org.valnoria.sni.core.ui.fragment

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.ui.compose.SideDrawer
import org.valnoria.sni.core.ui.compose.SideDrawerViewModel
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

/**
 * topBar defaults to an empty composable, and content receives the PaddingValues that Scaffold
 * computes for its bars, which the body should apply to avoid sitting under them.
 */
@Composable
fun SideDrawerScaffold(
    app: SIApp,
    scaffoldState: ScaffoldState,
    onNavigate: ((Context, SideDrawerViewModel.NavigateEvent) -> Unit),
    topBar: @Composable (() -> Unit) = { },
    content: @Composable ((PaddingValues) -> Unit),
) {

    // SideDrawer is handed scaffoldState.drawerState, so it gets the same DrawerState that this
    // Scaffold drives rather than a separate one.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = topBar,
        drawerContent = {
            SideDrawer(
                drawerState = scaffoldState.drawerState,
                app = app,
                onNavigationClicked = onNavigate
            )
        },
        content = content
    )

}

@Composable
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Preview(uiMode = UI_MODE_NIGHT_NO)
private fun SideDrawerScaffoldPreview() {
    // The preview pair renders under the INSTITUTE palette in night and day modes.
    AppTheme(ColorPalette.INSTITUTE) {

    }
}
