/*
 * Holds two fixed composables: lambda2 shows a SettingClickable with literal primary and secondary
 * text, and passes lambda1, a filled Close icon with no content description, as its icon.
 */
package org.valnoria.mobile.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

object ComposableSingletonsSettingClickableKt {
    internal val lambda1: @Composable () -> Unit = { 
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }

    internal val lambda2: @Composable () -> Unit = { 
        SettingClickable(
            primaryText = "Clickable Text",
            onClick = {  },
            secondaryText = "Secondary Clickable Text",
            icon = lambda1
        )
    }
}
