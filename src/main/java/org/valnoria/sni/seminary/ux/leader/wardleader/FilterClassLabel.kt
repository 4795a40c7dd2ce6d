/*
 * Shows the localized class filter string in a plain Text composable with default styling.
 */
package org.valnoria.sni.seminary.ux.leader.wardleader

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.sni.R

@Composable
fun FilterClassLabel() {
    Text(stringResource(R.string.class_filter))
}
