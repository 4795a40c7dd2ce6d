package org.valnoria.mobile.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** A modal drawer that slides in from the end side instead of the start. */
@Composable
fun ModalDrawerEnd(
    drawerContent: @Composable ColumnScope.() -> Unit,
    drawerState: DrawerState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val direction = LocalLayoutDirection.current
    val flipped = if (direction == LayoutDirection.Ltr) LayoutDirection.Rtl else LayoutDirection.Ltr
    // The drawer is laid out in the flipped direction, so its start is the screen's end; its
    // content and the screen keep the real direction.
    CompositionLocalProvider(LocalLayoutDirection provides flipped) {
        ModalDrawer(
            drawerContent = { CompositionLocalProvider(LocalLayoutDirection provides direction) { drawerContent() } },
            modifier = modifier,
            drawerState = drawerState,
        ) {
            CompositionLocalProvider(LocalLayoutDirection provides direction, content = content)
        }
    }
}

@Composable
fun rememberDrawerEndState(initialValue: DrawerValue): DrawerState = rememberDrawerState(initialValue)
