/*
 * Holds one fixed composable that draws a BottomSheetAppBar, reading both its title and its action
 * text from string resources whenever it composes.
 */
package org.valnoria.mobile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

object ComposableSingletonsBottomSheetAppBarKt {
    internal val lambda1: @Composable () -> Unit = { 
        BottomSheetAppBar(
            title = stringResource(R.string.edit_contact),
            action = stringResource(R.string.save)
        )
    }
}
