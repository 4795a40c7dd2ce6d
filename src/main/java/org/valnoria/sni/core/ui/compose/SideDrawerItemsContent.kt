/*
 * Holds a composable lambda rendering DrawerItems for SEMINARY, with a callback that does nothing.
 */
package org.valnoria.sni.core.ui.compose

import androidx.compose.runtime.Composable
import org.valnoria.sni.SIApp

@Suppress("unused")
val SideDrawerItemsContent: @Composable () -> Unit = {
    DrawerItems(SIApp.SEMINARY, true, true, true, true, { _, _ -> })
}
