/*
 * Draws the outlined information icon, with the localized information string as the content
 * description that accessibility services read aloud.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

@Composable
fun WardLeaderInfoIcon() {
    Icon(Icons.Outlined.Info, stringResource(R.string.information))
}
