/*
 * Shows one tappable settings row as a Material ListItem, with the whole row forwarding taps to
 * the caller's onClick.
 */
package org.valnoria.mobile.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * ListItem is experimental Material API, so calling it needs this opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SettingClickable(
    primaryText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
    icon: (@Composable () -> Unit)? = null
) {
    // A null secondaryText becomes a null slot, so ListItem lays out a single-line row.
    ListItem(
        modifier = modifier.clickable { onClick() },
        icon = { icon?.invoke() },
        secondaryText = secondaryText?.let { { Text(it) } },
        text = { Text(primaryText) }
    )
}

@Preview
@Composable
private fun SettingClickablePreview() {
    Surface (modifier = Modifier.fillMaxWidth()) {
    }
}
