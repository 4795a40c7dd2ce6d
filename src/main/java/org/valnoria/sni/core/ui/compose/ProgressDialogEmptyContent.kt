/*
 * Holds a composable lambda that emits no UI at all.
 */
package org.valnoria.sni.core.ui.compose

import androidx.compose.runtime.Composable

@Suppress("unused")
val ProgressDialogEmptyContent: @Composable () -> Unit = {
    // Intentionally empty
}
