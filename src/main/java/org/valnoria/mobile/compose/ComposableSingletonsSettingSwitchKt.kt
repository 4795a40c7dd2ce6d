/*
 * Holds one fixed composable that draws the filled Close icon with a null content description, so
 * the icon gets no accessibility label.
 */
package org.valnoria.mobile.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

object ComposableSingletonsSettingSwitchKt {
    internal val lambda1: @Composable () -> Unit = { 
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}
