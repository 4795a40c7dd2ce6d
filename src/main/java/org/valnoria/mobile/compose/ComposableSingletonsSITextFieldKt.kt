/*
 * Holds one fixed RowScope composable that shows the literal text Click, usable as Button content.
 */
package org.valnoria.mobile.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsSITextFieldKt {
    internal val lambda1: @Composable RowScope.() -> Unit = { 
        Text("Click")
    }
}
