/*
 * Draws the back arrow from the default icon set, which is the filled set, with the localized back
 * string as its content description for accessibility.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

@Composable
fun FilterBackIcon() {
    Icon(Icons.Default.ArrowBack, stringResource(R.string.back))
}
