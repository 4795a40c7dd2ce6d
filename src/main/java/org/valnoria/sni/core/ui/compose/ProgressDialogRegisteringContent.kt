/*
 * Holds a composable lambda that shows ProgressDialogContent with the registering string and true.
 */
package org.valnoria.sni.core.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

@Suppress("unused")
val ProgressDialogRegisteringContent: @Composable () -> Unit = {
    ProgressDialogContent(stringResource(R.string.registering), true)
}
