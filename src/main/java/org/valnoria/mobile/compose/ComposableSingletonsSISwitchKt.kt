/*
 * Holds one fixed composable that shows an SISwitch with a literal label, keeping its checked
 * value in remembered state.
 */
package org.valnoria.mobile.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

object ComposableSingletonsSISwitchKt {
    /**
     * The remembered flag starts false, and the third argument inverts it, which triggers
     * recomposition with the new value.
     */
    internal val lambda1: @Composable () -> Unit = { 
        var checked by remember { mutableStateOf(false) }
        SISwitch("Example Switch", checked, { checked = !checked })
    }
}
