/*
 * Holds a link-click callback as one stable value.
 */
package org.valnoria.sni.teacher.ux.wise

import androidx.compose.runtime.Stable

@Stable
data class RedirectState(
    val onUrlClicked: (String) -> Unit,
)
