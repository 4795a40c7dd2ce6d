/*
 * Draws the filled information icon tinted with the current theme's error colour, with the
 * localized needs attention string as the content description that accessibility services read
 * aloud.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

@Composable
fun YouthListingNeedsAttentionIcon() {
    Icon(
        Icons.Filled.Info,
        stringResource(R.string.needs_attention),
        tint = MaterialTheme.colors.error
    )
}
