/*
 * Draws the filled back arrow icon, with the localized back string as the content description that
 * accessibility services read aloud.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

@Composable
fun WardLeaderBackIcon() {
    Icon(Icons.Filled.ArrowBack, stringResource(R.string.back))
}
