/*
 * Holds two fixed composables: lambda1 shows a SettingHeader with a literal title, and lambda2
 * places that header inside a Surface that fills the available width.
 */
package org.valnoria.mobile.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsSettingHeaderKt {
    internal val lambda1: @Composable () -> Unit = { 
        SettingHeader("Header Text")
    }

    internal val lambda2: @Composable () -> Unit = { 
        Surface(
            modifier = Modifier.fillMaxWidth(),
            content = lambda1
        )
    }
}
